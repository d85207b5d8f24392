/*
 * Reducer that replaces the store list with exactly the given stores and, in the same copy, resets
 * the notice to a non-error one with null text. Earlier stores are dropped, not merged.
 */
package com.selrinex.mobile.selrinex.activity.orderoptions

import com.selrinex.mobile.selrinex.activity.orderoptions.OrderOptionsViewModel.Notice
import com.selrinex.mobile.selrinex.activity.orderoptions.OrderOptionsViewModel.State2
import com.selrinex.mobile.models.StoreDetails

internal class SetStoreList(private val stores: List<StoreDetails>) : (State2) -> State2 {
    override fun invoke(oldState: State2): State2 {
        return oldState.copy(
            notice = Notice(false, null),
            stores = stores,
        )
    }
}
