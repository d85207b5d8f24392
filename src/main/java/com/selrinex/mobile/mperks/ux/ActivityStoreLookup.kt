/*
 * Wraps a ComponentActivity as a function that returns its ViewModelStore, looked up again on
 * every call.
 */
package com.selrinex.mobile.mperks.ux

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

/** Returns the activity's ViewModelStore. */
class ActivityStoreLookup(private val activity: ComponentActivity) : () -> ViewModelStore {
  override fun invoke(): ViewModelStore = activity.viewModelStore
}
