/*
 * Gives a fragment its host activity's view-model store when invoked, so view models are shared at
 * activity scope.
 */
package com.selrinex.mobile.selrinex.activity.home

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreProducer(private val fragment: Fragment) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        // Throws if the fragment is detached when invoked.
        val activity = fragment.requireActivity()
        return activity.viewModelStore
    }
}
