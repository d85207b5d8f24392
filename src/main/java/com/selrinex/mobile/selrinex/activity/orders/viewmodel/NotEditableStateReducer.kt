/*
 * Produces an order detail view state that hides the progress indicator and carries a dialog event
 * saying the order cannot be edited. The dialog offers OK as its positive button and call customer
 * service as its negative one. All other fields are copied from the old state.
 */
package com.selrinex.mobile.selrinex.activity.orders.viewmodel

import com.selrinex.mobile.core.util.uievent.SingleEvent
import com.selrinex.mobile.selrinex.R

//Reduces the old state into a not editable state
object NotEditableStateReducer : (OrderDetailViewModel.ViewState) -> OrderDetailViewModel.ViewState {
    override fun invoke(oldState: OrderDetailViewModel.ViewState): OrderDetailViewModel.ViewState {
        return oldState.copy(
            progressIsVisible = false,
            orderDetailUIEvent = SingleEvent<OrderDetailViewModel.OrderDetailEvent>().apply {
                // A new SingleEvent is created and filled on each call, replacing whatever event
                // the old state held.
                setContent(
                    OrderDetailViewModel.OrderDetailEvent.OrderNotEditableDialogEvent(
                        title = R.string.order_not_editable_title,
                        description = R.string.order_not_editable_description,
                        positive = R.string.ok,
                        negative = R.string.call_customer_service
                    )
                )
            }
        )
    }
}
