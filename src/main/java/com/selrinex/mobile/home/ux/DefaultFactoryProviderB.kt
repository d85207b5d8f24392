/*
 * Wraps a ComponentActivity as a zero-argument function that hands out its factory on demand.
 */
package com.selrinex.mobile.home.ux

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

// Provides the activity's default view model factory.
class DefaultFactoryProviderB(
    private val activity: ComponentActivity,
) : Function0<ViewModelProvider.Factory> {
    /**
     * The property is read on every call, with no caching in this class.
     */
    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
