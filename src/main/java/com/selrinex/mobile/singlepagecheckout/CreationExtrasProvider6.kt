/*
 * Supplies view model creation extras as a function value and runs the optional producer again on
 * each call.
 */
package com.selrinex.mobile.singlepagecheckout

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasProvider6(
   private val extrasProducer: (() -> CreationExtras)?,
   private val activity: ComponentActivity
): () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // A null producer makes this return the activity's default creation extras.
        return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
    }
}
