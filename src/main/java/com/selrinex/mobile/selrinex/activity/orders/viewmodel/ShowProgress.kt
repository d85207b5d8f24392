/*
 * Of the reducers here, this is the only one that sets progressIsVisible to true. It pairs that
 * with a new ShowLoadingEvent, replacing any earlier UI event.
 */
package com.selrinex.mobile.selrinex.activity.orders.viewmodel

import com.selrinex.mobile.core.util.uievent.SingleEvent
import com.selrinex.mobile.selrinex.activity.orders.viewmodel.OrderDetailViewModel.OrderDetailEvent
import com.selrinex.mobile.selrinex.activity.orders.viewmodel.OrderDetailViewModel.ViewState

object ShowProgress : (ViewState) -> ViewState {
    override fun invoke(oldState: ViewState) = oldState.copy(
        progressIsVisible = true,
        orderDetailUIEvent = SingleEvent<OrderDetailEvent>().apply {
            setContent(OrderDetailEvent.ShowLoadingEvent)
        }
    )
}
