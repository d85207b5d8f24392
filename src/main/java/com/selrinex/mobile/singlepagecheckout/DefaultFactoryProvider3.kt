/*
 * Returns the activity's default view model factory each time it is invoked, as a no-argument
 * function value.
 */
package com.selrinex.mobile.singlepagecheckout

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class DefaultFactoryProvider3(
   private val activity: ComponentActivity
): () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
