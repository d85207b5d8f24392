/*
 * Lets callers obtain the activity's view model store as a Function0.
 */
package com.selrinex.mobile.home.ux

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

// Provides the activity-scoped view model store.
class StoreProviderC(
    private val activity: ComponentActivity,
) : Function0<ViewModelStore> {
    /**
     * Fetched anew each time it is invoked.
     */
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
