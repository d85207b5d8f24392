/*
 * A reducer that hides progress and emits a RateShopperEvent. The event holds the RateAndTip
 * params that were given to the constructor as cancelRequest.
 */
package com.selrinex.mobile.selrinex.activity.orders.viewmodel

import com.selrinex.mobile.core.util.uievent.SingleEvent
import com.selrinex.mobile.selrinex.activity.orders.model.OrderActionParams
import com.selrinex.mobile.selrinex.activity.orders.viewmodel.OrderDetailViewModel.OrderDetailEvent
import com.selrinex.mobile.selrinex.activity.orders.viewmodel.OrderDetailViewModel.ViewState

class ShowCheckInResult(private val cancelRequest: OrderActionParams.RateAndTip) : (ViewState) -> ViewState {
    override fun invoke(oldState: ViewState) =
        oldState.copy(
            progressIsVisible = false,
            orderDetailUIEvent = SingleEvent<OrderDetailEvent>().apply {
                // The params are passed through untouched, so any change to them has to happen
                // before this reducer is built.
                setContent(
                    OrderDetailEvent.RateShopperEvent(cancelRequest)
                )
            }
        )
}
