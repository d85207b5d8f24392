/*
 * Supplies the activity's default ViewModel factory as a function value.
 */
package com.selrinex.mobile.selrinex.activity.find.productdetail

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

/**
 * Provides the ViewModel factory from the activity.
 */
class ProductDetailFactoryProvider(
    private val activity: ComponentActivity,
) : () -> ViewModelProvider.Factory {
    /**
     * The getter runs on every call and is not captured when the object is built.
     */
    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
