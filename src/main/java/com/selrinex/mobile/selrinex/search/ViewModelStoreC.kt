/*
 * Returns the store owned by the activity, tying view model lifetime to that activity.
 */
package com.selrinex.mobile.selrinex.search

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreC(
    private val activity: ComponentActivity,
) : Function0<ViewModelStore> {

    override fun invoke(): ViewModelStore = activity.viewModelStore
}
