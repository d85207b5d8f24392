/*
 * Reducer that puts a new address at the front of the address list and, when asked, adds one to
 * count.
 */
package com.selrinex.mobile.selrinex.activity.orderoptions

import com.selrinex.mobile.digitalshopping.api.common.model.location.DeliveryAddress
import com.selrinex.mobile.selrinex.activity.orderoptions.OrderOptionsViewModel.State2

internal class SetDeliveryAddress(
    private val address: DeliveryAddress,
    private val incrementCount: Boolean,
) : (State2) -> State2 {
    /**
     * For example, count 3 with incrementCount true gives 4, and with false stays 3. The list
     * grows by one either way.
     */
    override fun invoke(oldState: State2): State2 {
        return oldState.copy(
            addresses = listOf(address) + oldState.addresses,
            count = if (incrementCount) oldState.count + 1 else oldState.count,
        )
    }
}
