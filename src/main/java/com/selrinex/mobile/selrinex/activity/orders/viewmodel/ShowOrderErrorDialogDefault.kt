/*
 * A reducer that hides progress and always queues the generic FailureDialogEvent. It uses the same
 * three resources as the non-null-order branch of ShowOrderErrorDialog, so changing one means
 * changing the other.
 */
package com.selrinex.mobile.selrinex.activity.orders.viewmodel

import com.selrinex.mobile.core.util.uievent.SingleEvent
import com.selrinex.mobile.selrinex.R
import com.selrinex.mobile.selrinex.activity.orders.viewmodel.OrderDetailViewModel.OrderDetailEvent
import com.selrinex.mobile.selrinex.activity.orders.viewmodel.OrderDetailViewModel.ViewState

object ShowOrderErrorDialogDefault: (ViewState) -> ViewState {
    override fun invoke(oldState: ViewState) = oldState.copy(
        progressIsVisible = false,
        orderDetailUIEvent = SingleEvent<OrderDetailEvent>().apply {
            setContent(
                    OrderDetailEvent.FailureDialogEvent(
                        title = R.string.order_details_error_title,
                        description = R.string.order_details_error_description,
                        buttonLabel = R.string.ok
                    )
                )
        }
    )
}
