/*
 * Supplies the activity's default ViewModel factory as a function, which ViewModelLazy calls when
 * it first builds the ViewModel.
 */
package com.selrinex.mobile.selrinex.activity.orders

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

internal class DefaultViewModelFactoryProvider(
    private val activity: ComponentActivity
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
