/*
 * Hands back the activity's default view model factory on every call, for deferred view model
 * creation.
 */
package com.selrinex.mobile.selrinex.search

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class ViewModelFactoryB(
    private val activity: ComponentActivity,
) : Function0<ViewModelProvider.Factory> {

    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
