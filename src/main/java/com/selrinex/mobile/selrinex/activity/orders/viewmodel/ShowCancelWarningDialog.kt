/*
 * A reducer that hides progress and queues a CancelOrderWarningDialogEvent with a title, a
 * description and two button labels, all taken from fixed string resources.
 */
package com.selrinex.mobile.selrinex.activity.orders.viewmodel

import com.selrinex.mobile.core.util.uievent.SingleEvent
import com.selrinex.mobile.selrinex.R
import com.selrinex.mobile.selrinex.activity.orders.viewmodel.OrderDetailViewModel.OrderDetailEvent
import com.selrinex.mobile.selrinex.activity.orders.viewmodel.OrderDetailViewModel.ViewState

object ShowCancelWarningDialog : (ViewState) -> ViewState {
    override fun invoke(oldState: ViewState) = oldState.copy(
        progressIsVisible = false,
        orderDetailUIEvent = SingleEvent<OrderDetailEvent>().apply {
            setContent(
                OrderDetailEvent.CancelOrderWarningDialogEvent(
                    title = R.string.cancel_order_warning_title,
                    description = R.string.cancel_order_warning_description,
                    positiveText = R.string.cancel_order_action,
                    negativeText = R.string.not_now
                )
            )
        }
    )
}
