/*
 * Supplies creation extras for building a view model through a no-argument function, preferring an
 * optional caller-given producer over the activity's own defaults. A given producer runs again on
 * every call.
 */
package com.selrinex.mobile.singlepagecheckout

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasProvider1(
   private val extrasProducer: (() -> CreationExtras)?,
   private val activity: ComponentActivity
): () -> CreationExtras {
    // Falls back to the activity's defaults when no producer is set or it yields nothing
    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
    }
}
