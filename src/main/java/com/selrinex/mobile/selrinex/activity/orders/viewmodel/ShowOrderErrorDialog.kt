/*
 * A reducer built with a Throwable that hides progress and queues one of two failure dialogs. Only
 * the type of the error decides which; the error itself never goes into the event.
 */
package com.selrinex.mobile.selrinex.activity.orders.viewmodel

import com.selrinex.mobile.core.util.uievent.SingleEvent
import com.selrinex.mobile.selrinex.R
import com.selrinex.mobile.selrinex.activity.orders.exceptions.NullOrderException
import com.selrinex.mobile.selrinex.activity.orders.viewmodel.OrderDetailViewModel.OrderDetailEvent
import com.selrinex.mobile.selrinex.activity.orders.viewmodel.OrderDetailViewModel.ViewState

class ShowOrderErrorDialog(private val error: Throwable) : (ViewState) -> ViewState {
    override fun invoke(oldState: ViewState) = oldState.copy(
        progressIsVisible = false,
        orderDetailUIEvent = SingleEvent<OrderDetailEvent>().apply {
            // An `is` check also matches subclasses, so any NullOrderException or subtype gets the
            // null-order texts. Every other Throwable falls to the generic texts. For example, an
            // IllegalStateException yields a FailureDialogEvent with order_details_error_title.
            val orderDetailEvent = when (error) {
                is NullOrderException -> OrderDetailEvent.NullOrderFailureDialogEvent(
                    title = R.string.order_details_null_order_error_title,
                    description = R.string.order_details_null_order_error_description,
                    buttonLabel = R.string.ok
                )
                else -> OrderDetailEvent.FailureDialogEvent(
                    title = R.string.order_details_error_title,
                    description = R.string.order_details_error_description,
                    buttonLabel = R.string.ok
                )
            }
            // The event is chosen before setContent, so exactly one event is set per call.
            setContent(orderDetailEvent)
        }
    )
}
