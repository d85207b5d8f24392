/*
 * Gives the activity's view model store, so the view models it holds live with that activity.
 */
package com.selrinex.mobile.selrinex.search

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreB(
    private val activity: ComponentActivity,
) : Function0<ViewModelStore> {

    override fun invoke(): ViewModelStore = activity.viewModelStore
}
