/*
 * A reducer that turns progress off and attaches a new HideLoadingEvent, replacing any UI event
 * still held in the old state.
 */
package com.selrinex.mobile.selrinex.activity.orders.viewmodel

import com.selrinex.mobile.core.util.uievent.SingleEvent
import com.selrinex.mobile.selrinex.activity.orders.viewmodel.OrderDetailViewModel.OrderDetailEvent
import com.selrinex.mobile.selrinex.activity.orders.viewmodel.OrderDetailViewModel.ViewState

object HideLoading : (ViewState) -> ViewState {
    override fun invoke(oldState: ViewState) = oldState.copy(
        progressIsVisible = false,
        orderDetailUIEvent = SingleEvent<OrderDetailEvent>().apply {
            setContent(
                OrderDetailEvent.HideLoadingEvent
            )
        }
    )
}
