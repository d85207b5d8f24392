/*
 * Supplies the activity's ViewModel store as a function value, read on every call.
 */
package com.selrinex.mobile.selrinex.activity.find.productdetail

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

/**
 * Provides the ViewModel store from the activity.
 */
class ProductDetailStoreProvider(
    private val activity: ComponentActivity,
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
