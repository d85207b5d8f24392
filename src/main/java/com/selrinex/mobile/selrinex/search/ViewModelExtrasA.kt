/*
 * Yields creation extras from the given producer, or the activity's defaults when the producer is
 * absent or returns null.
 */
package com.selrinex.mobile.selrinex.search

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class ViewModelExtrasA(
    private val extrasProducer: Function0<CreationExtras?>?,
    private val activity: ComponentActivity,
) : Function0<CreationExtras> {

    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
    }
}
