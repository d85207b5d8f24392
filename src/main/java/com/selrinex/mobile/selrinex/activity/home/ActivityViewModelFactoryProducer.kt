/*
 * Gives a fragment its host activity's default view-model factory when invoked, for
 * activity-scoped view models.
 */
package com.selrinex.mobile.selrinex.activity.home

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityViewModelFactoryProducer(private val fragment: Fragment) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // requireActivity throws if the fragment is not attached when this runs.
        val activity = fragment.requireActivity()
        return activity.defaultViewModelProviderFactory
    }
}
