/*
 * A reducer that only replaces the UI event with ShowEditPromptEvent. It leaves progressIsVisible
 * untouched, so a visible progress indicator stays visible.
 */
package com.selrinex.mobile.selrinex.activity.orders.viewmodel

import com.selrinex.mobile.core.util.uievent.SingleEvent
import com.selrinex.mobile.selrinex.activity.orders.viewmodel.OrderDetailViewModel.OrderDetailEvent
import com.selrinex.mobile.selrinex.activity.orders.viewmodel.OrderDetailViewModel.ViewState

object ShowEditPrompt : (ViewState) -> ViewState {
    override fun invoke(oldState: ViewState) = oldState.copy(
        orderDetailUIEvent = SingleEvent<OrderDetailEvent>().apply {
            setContent(
                OrderDetailEvent.ShowEditPromptEvent
            )
        }
    )
}
