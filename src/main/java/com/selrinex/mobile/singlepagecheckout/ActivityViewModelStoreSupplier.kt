/*
 * Gives back the activity's own ViewModelStore whenever invoked, rather than capturing it up
 * front.
 */
package com.selrinex.mobile.singlepagecheckout

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

internal class ActivityViewModelStoreSupplier(private val activity: ComponentActivity) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
