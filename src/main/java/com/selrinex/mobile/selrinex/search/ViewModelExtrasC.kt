/*
 * Uses the optional producer's creation extras when it gives any, and otherwise the activity's
 * default creation extras.
 */
package com.selrinex.mobile.selrinex.search

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class ViewModelExtrasC(
    private val extrasProducer: Function0<CreationExtras?>?,
    private val activity: ComponentActivity,
) : Function0<CreationExtras> {

    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
    }
}
