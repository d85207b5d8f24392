/*
 * Presents a ComponentActivity's factory as a zero-argument function to be called when needed.
 */
package com.selrinex.mobile.home.ux

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

// Provides the activity's default view model factory.
class DefaultFactoryProviderC(
    private val activity: ComponentActivity,
) : Function0<ViewModelProvider.Factory> {
    /**
     * Each call reads the property again instead of keeping a copy.
     */
    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
