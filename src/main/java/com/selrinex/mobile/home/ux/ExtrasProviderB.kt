/*
 * Turns an optional extras producer into a Function0 whose result is never null.
 */
package com.selrinex.mobile.home.ux

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

// Returns the producer's creation extras, falling back to the activity's defaults when none are supplied.
class ExtrasProviderB(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val activity: ComponentActivity,
) : Function0<CreationExtras> {
    /**
     * The activity defaults apply when the producer is null or when it returns null.
     */
    override fun invoke(): CreationExtras = extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
}
