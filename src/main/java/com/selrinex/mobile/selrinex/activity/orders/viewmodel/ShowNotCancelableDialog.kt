/*
 * A reducer that hides progress and queues an OrderUnderModificationNotCancelableDialogEvent with
 * a title and a description. All its texts are fixed string resources.
 */
package com.selrinex.mobile.selrinex.activity.orders.viewmodel

import com.selrinex.mobile.core.util.uievent.SingleEvent
import com.selrinex.mobile.selrinex.R
import com.selrinex.mobile.selrinex.activity.orders.viewmodel.OrderDetailViewModel.OrderDetailEvent
import com.selrinex.mobile.selrinex.activity.orders.viewmodel.OrderDetailViewModel.ViewState

object ShowNotCancelableDialog : (ViewState) -> ViewState {
    override fun invoke(oldState: ViewState) = oldState.copy(
        progressIsVisible = false,
        orderDetailUIEvent = SingleEvent<OrderDetailEvent>().apply {
            setContent(
                OrderDetailEvent.OrderUnderModificationNotCancelableDialogEvent(
                    title = R.string.order_under_modification_not_cancelable_title,
                    description = R.string.order_under_modification_not_cancelable_description,
                    positiveText = R.string.go_to_cart,
                    negativeText = R.string.dismiss
                )
            )
        }
    )
}
