/*
 * Converts an optional extras producer into a Function0 that returns non-null creation extras.
 */
package com.selrinex.mobile.home.ux

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

// Returns the producer's creation extras, falling back to the activity's defaults when none are supplied.
class ExtrasProviderC(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val activity: ComponentActivity,
) : Function0<CreationExtras> {
    /**
     * A null producer and a null result from the producer both lead to the activity defaults.
     */
    override fun invoke(): CreationExtras = extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
}
