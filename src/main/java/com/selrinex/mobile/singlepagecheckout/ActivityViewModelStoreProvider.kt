/*
 * Returns the activity's ViewModelStore on each invoke, reading it from the activity at call time.
 */
package com.selrinex.mobile.singlepagecheckout

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

internal class ActivityViewModelStoreProvider(private val activity: ComponentActivity) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
