/*
 * Returns the producer's creation extras, falling back to the activity's defaults if the producer
 * is missing or yields null.
 */
package com.selrinex.mobile.selrinex.search

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class ViewModelExtrasB(
    private val extrasProducer: Function0<CreationExtras?>?,
    private val activity: ComponentActivity,
) : Function0<CreationExtras> {

    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
    }
}
