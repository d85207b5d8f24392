/*
 * A reducer built with a CustomerCheckInActivity NavTo value. It hides progress and emits a
 * CustomerCheckInEvent carrying that same value unchanged.
 */
package com.selrinex.mobile.selrinex.activity.orders.viewmodel

import com.selrinex.mobile.core.util.uievent.SingleEvent
import com.selrinex.mobile.selrinex.activity.orders.CustomerCheckInActivity
import com.selrinex.mobile.selrinex.activity.orders.viewmodel.OrderDetailViewModel.OrderDetailEvent
import com.selrinex.mobile.selrinex.activity.orders.viewmodel.OrderDetailViewModel.ViewState

class ShowCheckInDialog(private val navTo: CustomerCheckInActivity.Companion.NavTo) : (ViewState) -> ViewState {
    /**
     * Each invoke builds a new event, so applying the same instance twice emits the same NavTo
     * again as a separate event.
     */
    override fun invoke(oldState: ViewState) =
        oldState.copy(
            progressIsVisible = false,
            orderDetailUIEvent = SingleEvent<OrderDetailEvent>().apply {
                setContent(
                    OrderDetailEvent.CustomerCheckInEvent(navTo)
                )

            }
        )
}
