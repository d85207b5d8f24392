/*
 * Returns the activity's own view model store, so view models are scoped to that activity.
 */
package com.selrinex.mobile.selrinex.search

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreA(
    private val activity: ComponentActivity,
) : Function0<ViewModelStore> {

    override fun invoke(): ViewModelStore = activity.viewModelStore
}
