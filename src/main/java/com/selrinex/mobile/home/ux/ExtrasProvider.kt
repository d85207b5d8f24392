/*
 * Adapts an optional extras producer into a Function0 that always yields non-null creation extras.
 */
package com.selrinex.mobile.home.ux

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

// Returns the producer's creation extras, falling back to the activity's defaults when none are supplied.
class ExtrasProvider(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val activity: ComponentActivity,
) : Function0<CreationExtras> {
    /**
     * Falls back both when the producer itself is null and when it returns null.
     */
    override fun invoke(): CreationExtras = extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
}
