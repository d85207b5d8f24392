/*
 * Supplies CreationExtras for building view models, preferring the ones from the optional producer
 * and otherwise using the activity's defaults.
 */
package com.selrinex.mobile.singlepagecheckout

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

public class ViewModelExtrasGetter(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val activity: ComponentActivity
) : Function0<CreationExtras> {
    public override fun invoke(): CreationExtras {
        val extras = extrasProducer?.invoke()
        // The fallback is used both when there is no producer and when it returns null, so callers
        // always get non-null extras.
        if (extras != null) {
            return extras
        }
        return activity.defaultViewModelCreationExtras
    }
}
