/*
 * Exposes the activity's view model store through the Function0 interface.
 */
package com.selrinex.mobile.home.ux

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

// Provides the activity-scoped view model store.
class StoreProvider(
    private val activity: ComponentActivity,
) : Function0<ViewModelStore> {
    /**
     * Read fresh on each invocation.
     */
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
