/*
 * Adapts a ComponentActivity into a no-argument function that returns its default ViewModel
 * factory, read from the activity on every call.
 */
package com.selrinex.mobile.mperks.ux

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

/** Returns the activity's default ViewModelProvider.Factory. */
class ActivityFactoryLookup(private val activity: ComponentActivity) : () -> ViewModelProvider.Factory {
  override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
