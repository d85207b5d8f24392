/*
 * A reducer that hides progress and sets a new SingleEvent carrying the data-free
 * ShowCancelPromptEvent, overwriting any pending UI event.
 */
package com.selrinex.mobile.selrinex.activity.orders.viewmodel

import com.selrinex.mobile.core.util.uievent.SingleEvent
import com.selrinex.mobile.selrinex.activity.orders.viewmodel.OrderDetailViewModel.OrderDetailEvent
import com.selrinex.mobile.selrinex.activity.orders.viewmodel.OrderDetailViewModel.ViewState

object ShowCancelPrompt : (ViewState) -> ViewState {
    override fun invoke(oldState: ViewState) = oldState.copy(
        progressIsVisible = false,
        orderDetailUIEvent = SingleEvent<OrderDetailEvent>().apply {
            setContent(
                OrderDetailEvent.ShowCancelPromptEvent
            )
        }
    )
}
