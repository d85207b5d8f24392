/*
 * Returns the activity's default ViewModelProvider.Factory, obtained from the activity anew on
 * every invoke.
 */
package com.selrinex.mobile.singlepagecheckout

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

internal class ActivityViewModelFactorySupplier(private val activity: ComponentActivity) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
