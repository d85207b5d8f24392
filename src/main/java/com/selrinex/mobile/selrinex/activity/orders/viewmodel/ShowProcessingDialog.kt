/*
 * A reducer that hides progress and queues an OrderNotCancelableDialogEvent. It fills that event
 * with the processing title and description, plus an OK label.
 */
package com.selrinex.mobile.selrinex.activity.orders.viewmodel

import com.selrinex.mobile.core.util.uievent.SingleEvent
import com.selrinex.mobile.selrinex.R
import com.selrinex.mobile.selrinex.activity.orders.viewmodel.OrderDetailViewModel.OrderDetailEvent
import com.selrinex.mobile.selrinex.activity.orders.viewmodel.OrderDetailViewModel.ViewState

object ShowProcessingDialog : (ViewState) -> ViewState {
    override fun invoke(oldState: ViewState) = oldState.copy(
        progressIsVisible = false,
        orderDetailUIEvent = SingleEvent<OrderDetailEvent>().apply {
            setContent(
                OrderDetailEvent.OrderNotCancelableDialogEvent(
                    title = R.string.order_details_processing_title,
                    description = R.string.order_details_processing_description,
                    buttonLabel = R.string.ok
                )
            )
        }
    )
}
