/*
 * Builds the calendar status card for an order detail screen from an Order2. The factory turns the
 * pickUp slot into a status headline and the delivery slot into an original-slot line. It adds an
 * early-delivery note only when that is allowed. The three private helpers are pure and are called
 * only from fromOrderDetail; the data class just holds their FormattedString results with an icon
 * and a rescheduled flag.
 */
package com.selrinex.mobile.selrinex.activity.orders.decorators

import androidx.annotation.DrawableRes
import com.selrinex.mobile.core.i18n.FormattedString
import com.selrinex.mobile.digitalshopping.api.delivery.model.DeliveryMode
import com.selrinex.mobile.digitalshopping.domain.models.orders.Order2.OrderStatus
import com.selrinex.mobile.digitalshopping.domain.models.orders.Order2
import com.selrinex.mobile.selrinex.R
import com.selrinex.mobile.utils.formatTime
import org.threeten.bp.format.DateTimeFormatter
import java.text.SimpleDateFormat
import java.util.Locale

data class OrderDetailStatusDayDateTimeDecorator(
    @DrawableRes
    val icon: Int,
    val isRescheduled: Boolean,
    val title: FormattedString,
    val originalPickUp: FormattedString,
    val earlyDeliveryPossible: FormattedString?,
) : OrderDecoratorBase() {

    companion object Factory {
        fun fromOrderDetail(orderDetail: Order2): OrderDetailStatusDayDateTimeDecorator {
            // The pattern string comes from a US-locale SimpleDateFormat and is reused by the
            // threeten formatter, so pickUp and delivery dates share one weekday, month and day
            // layout.
            val formatter = DateTimeFormatter.ofPattern(SimpleDateFormat("EEE, MMM d", Locale.US).toPattern(), Locale.US)
            // A null pickUp or delivery date becomes an empty string through orEmpty, so the date
            // slot in the message is blank instead of the call failing.
            return OrderDetailStatusDayDateTimeDecorator(
                icon = R.drawable.ic_dds_calendar,
                isRescheduled = orderDetail.orderStatus.fulfillmentStatus == Order2.FulfillmentStatus.RESCHEDULED,
                title = statusDayTimeMessage(
                    status = orderDetail.orderStatus,
                    mode = orderDetail.deliveryMode,
                    date = orderDetail.pickUp.date?.format(formatter).orEmpty(),
                    startTime = orderDetail.pickUp.startTime,
                    endTime = orderDetail.pickUp.endTime
                ),
                originalPickUp = originalPickUpMessage(
                    date = orderDetail.delivery.date?.format(formatter).orEmpty(),
                    startTime = orderDetail.delivery.startTime,
                    endTime = orderDetail.delivery.endTime
                ),
                earlyDeliveryPossible = earlyDeliveryMessage(
                    orderStatus = orderDetail.orderStatus,
                    earlyDeliveryPossible = orderDetail.pickUp.earlyDeliveryPossible
                ),
            )
        }

        private fun earlyDeliveryMessage(
            orderStatus: OrderStatus,
            earlyDeliveryPossible: Boolean
        ): FormattedString? {
            // Null tells callers to hide the note; a cancelled order never shows it even if the
            // pickUp flag is true.
            if (orderStatus.fulfillmentStatus == Order2.FulfillmentStatus.CANCELLED || !earlyDeliveryPossible)
                return null
            return FormattedString.create(
                R.string.order_early_delivery
            )
        }

        private fun originalPickUpMessage(
            date: String,
            startTime: org.threeten.bp.LocalTime?,
            endTime: org.threeten.bp.LocalTime?
        ): FormattedString {
            // Start and end times may be null here, unlike in statusDayTimeMessage, and are passed
            // to formatTime as they are.
            return FormattedString.create(
                R.string.order_original_status,
                date,
                formatTime(startTime),
                formatTime(endTime)
            )
        }

        private fun statusDayTimeMessage(
            status: OrderStatus,
            mode: DeliveryMode?,
            date: String,
            startTime: org.threeten.bp.LocalTime,
            endTime: org.threeten.bp.LocalTime
        ): FormattedString {
            val state = when (status.fulfillmentStatus) {
                // A null mode or a non-pickup mode gives "Delivered"; only isPickup equal to true
                // gives "Picked Up".
                Order2.FulfillmentStatus.DELIVERED -> (if (mode?.isPickup == true) "Picked Up" else null) ?: "Delivered"
                // Every status not matched above, CANCELLED included, reads "Arriving".
                Order2.FulfillmentStatus.RESCHEDULED -> "New Pickup"
                else -> "Arriving"
            }
            return FormattedString.create(
                R.string.order_details_status_day_time,
                state,
                date,
                formatTime(startTime),
                formatTime(endTime)
            )
        }

    }

}
