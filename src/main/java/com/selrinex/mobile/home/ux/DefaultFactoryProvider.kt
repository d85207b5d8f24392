/*
 * Wraps a ComponentActivity as a plain zero-argument function for fetching its factory.
 */
package com.selrinex.mobile.home.ux

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

// Provides the activity's default view model factory.
class DefaultFactoryProvider(
    private val activity: ComponentActivity,
) : Function0<ViewModelProvider.Factory> {
    /**
     * Reads the property on every call, so nothing is cached here.
     */
    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
