/*
 * Returns the activity's default view model factory on each call, exposed as a no-argument
 * function value.
 */
package com.selrinex.mobile.singlepagecheckout

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class DefaultFactoryProvider7(
   private val activity: ComponentActivity
): () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
