/*
 * Supplies the activity's ViewModelStore as a no-argument function, reading it from the activity
 * on each call.
 */
package com.selrinex.mobile.singlepagecheckout

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

public class ViewModelStoreGetter(
    private val activity: ComponentActivity,
) : Function0<ViewModelStore> {
    public override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
