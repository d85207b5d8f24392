/*
 * Reads the activity's view model store each time it is invoked and exposes it as a plain
 * function.
 */
package com.selrinex.mobile.singlepagecheckout

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreProvider2(
   private val activity: ComponentActivity
): () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
