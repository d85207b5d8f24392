/*
 * Gives the activity's view model store the shape of a Function0.
 */
package com.selrinex.mobile.home.ux

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

// Provides the activity-scoped view model store.
class StoreProviderB(
    private val activity: ComponentActivity,
) : Function0<ViewModelStore> {
    /**
     * Looked up again on every invocation.
     */
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
