/*
 * A reducer that hides progress and queues a CancelOrderSuccessDialogEvent built from fixed string
 * resources for the title, the description and the button label.
 */
package com.selrinex.mobile.selrinex.activity.orders.viewmodel

import com.selrinex.mobile.core.util.uievent.SingleEvent
import com.selrinex.mobile.selrinex.R
import com.selrinex.mobile.selrinex.activity.orders.viewmodel.OrderDetailViewModel.OrderDetailEvent
import com.selrinex.mobile.selrinex.activity.orders.viewmodel.OrderDetailViewModel.ViewState

object ShowCancelSubmittedDialog : (ViewState) -> ViewState {
    override fun invoke(oldState: ViewState) = oldState.copy(
        progressIsVisible = false,
        orderDetailUIEvent = SingleEvent<OrderDetailEvent>().apply {
            setContent(
                OrderDetailEvent.CancelOrderSuccessDialogEvent(
                    title = R.string.cancel_request_submitted_title,
                    description = R.string.cancel_request_submitted_description,
                    buttonLabel = R.string.ok
                )
            )
        }
    )
}
