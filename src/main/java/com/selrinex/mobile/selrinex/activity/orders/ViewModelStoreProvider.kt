/*
 * Supplies the activity's ViewModelStore as a function, so ViewModelLazy reads it only when
 * invoked.
 */
package com.selrinex.mobile.selrinex.activity.orders

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

internal class ViewModelStoreProvider(private val activity: ComponentActivity) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
