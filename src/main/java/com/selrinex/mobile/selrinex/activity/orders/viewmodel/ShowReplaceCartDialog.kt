/*
 * A reducer that hides progress and queues a ReplaceCurrentCartWarningDialogEvent with a title, a
 * description and two button labels, all from fixed string resources.
 */
package com.selrinex.mobile.selrinex.activity.orders.viewmodel

import com.selrinex.mobile.core.util.uievent.SingleEvent
import com.selrinex.mobile.selrinex.R
import com.selrinex.mobile.selrinex.activity.orders.viewmodel.OrderDetailViewModel.OrderDetailEvent
import com.selrinex.mobile.selrinex.activity.orders.viewmodel.OrderDetailViewModel.ViewState

object ShowReplaceCartDialog : (ViewState) -> ViewState {
    override fun invoke(oldState: ViewState) = oldState.copy(
        progressIsVisible = false,
        orderDetailUIEvent = SingleEvent<OrderDetailEvent>().apply {
            setContent(
                OrderDetailEvent.ReplaceCurrentCartWarningDialogEvent(
                    title = R.string.order_details_replace_cart_title,
                    description = R.string.order_details_replace_cart_description,
                    positiveText = R.string.continue_action,
                    negativeText = R.string.cancel
                )
            )
        }
    )
}
