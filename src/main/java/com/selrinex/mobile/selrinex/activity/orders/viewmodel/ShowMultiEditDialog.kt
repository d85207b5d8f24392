/*
 * A reducer that hides progress and queues a MultiOrderUnderModificationDialogEvent whose title,
 * description and label come from fixed string resources.
 */
package com.selrinex.mobile.selrinex.activity.orders.viewmodel

import com.selrinex.mobile.core.util.uievent.SingleEvent
import com.selrinex.mobile.selrinex.R
import com.selrinex.mobile.selrinex.activity.orders.viewmodel.OrderDetailViewModel.OrderDetailEvent
import com.selrinex.mobile.selrinex.activity.orders.viewmodel.OrderDetailViewModel.ViewState

object ShowMultiEditDialog : (ViewState) -> ViewState {
    override fun invoke(oldState: ViewState) = oldState.copy(
        progressIsVisible = false,
        orderDetailUIEvent = SingleEvent<OrderDetailEvent>().apply {
            setContent(
                OrderDetailEvent.MultiOrderUnderModificationDialogEvent(
                    title = R.string.order_details_multi_edit_order_title,
                    description = R.string.order_details_multi_edit_order_description,
                    positiveText = R.string.ok
                )
            )
        }
    )
}
