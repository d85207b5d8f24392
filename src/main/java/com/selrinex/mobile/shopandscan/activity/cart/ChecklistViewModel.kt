/*
 * Holds checklist view state behind read-only LiveData, which starts in the Empty state, and
 * routes incoming actions through dispatch, where Refresh, the only action, calls reload.
 */
package com.selrinex.mobile.shopandscan.activity.cart

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class ChecklistViewModel : ViewModel() {

    private val mutableViewState = MutableLiveData<ViewState>(ViewState.Empty)
    /**
     * Only the mutable backing field can change the state, so observers outside this class can
     * read it but cannot post new values.
     */
    val viewState: LiveData<ViewState> get() = mutableViewState

    fun dispatch(action: ChecklistAction) {
        when (action) {
            ChecklistAction.Refresh -> reload()
        }
    }

    private fun reload() {}

    sealed class ChecklistAction {
        object Refresh : ChecklistAction()
    }

    sealed class ViewState(
        private val items: List<Any>,
        val progress: Double,
        private val complete: Boolean
    ) {
        /** Whether the checklist is complete. */
        val isComplete: Boolean get() = complete
        val itemCount: Int get() = items.count()

        object Empty : ViewState(listOf(), 0.0, false)
    }
}
