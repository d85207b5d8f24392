/*
 * Turns an order and an optional pickup-tracking record into the immutable view state for an
 * order's status panel: the status label, progress value, bar drawable, animation flag and
 * pickup-arrival flags. The Factory's create first builds an instance from the order status alone.
 * Only when the order is ready for pick up and a tracking record exists does it copy that
 * instance, adding arrival flags and parking-spot values derived from the record. The helpers keep
 * no state apart from the shared digits regex, which pulls a parking-spot number out of free text.
 */
package com.selrinex.mobile.selrinex.activity.orders.decorators

import androidx.annotation.DrawableRes
import com.selrinex.mobile.core.i18n.FormattedString
import com.selrinex.mobile.digitalshopping.domain.models.orders.Order2.OrderStatus
import com.selrinex.mobile.digitalshopping.domain.models.orders.FlyBuyOrderDetail
import com.selrinex.mobile.digitalshopping.domain.models.orders.FlyBuyOrderDetail.OrderStatuses.FulfillmentStatus as CustomerState
import com.selrinex.mobile.digitalshopping.domain.models.orders.FlyBuyOrderDetail.OrderStatuses.OrderStatus2 as OrderState
import com.selrinex.mobile.digitalshopping.domain.models.orders.Order2
import com.selrinex.mobile.selrinex.R

/**
 * The defaults leave every arrival flag off, with no label, no tracking id and parkingSpot "NA".
 * These values remain unless create takes the ready-for-pickup branch.
 */
data class OrderDetailStatusDecorator(
    val orderStatus: String,
    val orderProgress: Int,
    val orderStatusDescription: FormattedString,
    @DrawableRes val progressBarResId: Int,
    val isOrderProgressBarVisible: Boolean,
    val shouldAnimateProgressValue: Boolean,
    val shouldShowCustomerOnWay: Boolean = false,
    val shouldShowCustomerHere: Boolean = false,
    val shouldShowParkingSpotInfo: Boolean = false,
    val parkingSpotLabel: FormattedString? = null,
    val flyBuyOrderId: Int? = null,
    val parkingSpot: String = "NA"
) : OrderDecoratorBase() {

    companion object Factory {

        fun create(
            orderDetail: com.selrinex.mobile.digitalshopping.domain.models.orders.Order2,
            flyBuyOrder: FlyBuyOrderDetail.FlyBuyOrder?
        ): OrderDetailStatusDecorator {
            return OrderDetailStatusDecorator(
                orderStatus = orderDetail.statusName,
                orderProgress = orderDetail.orderStatus.status.progress,
                orderStatusDescription = FormattedString.format(orderDetail.orderStatus.status.description),
                progressBarResId = getProgressBarDrawable(orderDetail.orderStatus),
                isOrderProgressBarVisible = orderDetail.orderStatus.status.progress > 0,
                shouldAnimateProgressValue = shouldAnimateProgress(orderDetail.orderStatus),
                shouldShowCustomerOnWay = false,
                shouldShowCustomerHere = false,
                parkingSpotLabel = null,
            ).run {
                // The instance is returned unchanged unless the status is READY_FOR_PICK_UP and
                // flyBuyOrder is non-null, so a ready order without a tracking record still
                // carries parkingSpot "NA".
                when {
                    isReadyForPickUp(orderDetail) && flyBuyOrder != null -> {
                        // parseParkingSpotNumber runs twice on the same record and feeds both the
                        // label argument and parkingSpot. For example, "Spot 12B" gives 12 and
                        // "12", while text with no digits gives -1 and "-1".
                        copy(
                            shouldShowCustomerOnWay = isCustomerOnWay(orderDetail, flyBuyOrder),
                            shouldShowCustomerHere = isCustomerHere(orderDetail, flyBuyOrder),
                            shouldShowParkingSpotInfo = isParkingSpotInfoVisible(orderDetail, flyBuyOrder),
                            parkingSpotLabel = FormattedString.format(
                                R.string.order_status_arrived_parking_spot,
                                parseParkingSpotNumber(flyBuyOrder)
                            ),
                            flyBuyOrderId = flyBuyOrder.id,
                            parkingSpot = parseParkingSpotNumber(flyBuyOrder).toString()
                        )
                    }
                    else -> this
                }
            }
        }

        @DrawableRes
        private fun getProgressBarDrawable(status: OrderStatus) =
            when (status.status) {
                // Unknown, error and cancel statuses get the red bar, UNDER_MODIFICATION gets the
                // yellow bar, and every other status gets the default bar.
                Order2.Status.UNKNOWN,
                Order2.Status.PROCESSING_ERROR,
                Order2.Status.CANCEL_PENDING,
                Order2.Status.CANCELLED -> R.drawable.progressbar_horizontal_rounded_red_background
                Order2.Status.UNDER_MODIFICATION -> R.drawable.progressbar_horizontal_rounded_yellow_background
                else -> R.drawable.progressbar_horizontal_rounded_background
            }


        private fun isReadyForPickUp(orderDetail: Order2) =
            orderDetail.orderStatus.status == Order2.Status.READY_FOR_PICK_UP

        private fun isCustomerHere(
            orderDetail: com.selrinex.mobile.digitalshopping.domain.models.orders.Order2,
            flyBuyOrder: FlyBuyOrderDetail.FlyBuyOrder
        ) =
            when {
                // A null deliveryMode counts as not pickup. A pickup order in CREATED or READY
                // state counts as customer-here unless the customer is WAITING or NEARBY with a
                // positive spot number. For example, NEARBY with spot 5 sets neither this flag nor
                // the spot-info flag.
                orderDetail.deliveryMode?.isPickup == true -> {
                    (flyBuyOrder.orderState == OrderState.CREATED || flyBuyOrder.orderState == OrderState.READY) &&
                    !((flyBuyOrder.customerState == CustomerState.WAITING ||
                        flyBuyOrder.customerState == CustomerState.NEARBY) &&
                        parseParkingSpotNumber(flyBuyOrder) > 0)
                }
                else -> false
            }

        private fun isCustomerOnWay(
            orderDetail: com.selrinex.mobile.digitalshopping.domain.models.orders.Order2,
            flyBuyOrder: FlyBuyOrderDetail.FlyBuyOrder
        ) =
            when {
                // Needs customer state UNKNOWN or CREATED. Neither of those is WAITING or NEARBY,
                // so whenever this returns true, isCustomerHere also returns true for the same
                // record.
                orderDetail.deliveryMode?.isPickup == true -> {
                    (flyBuyOrder.orderState == OrderState.CREATED || flyBuyOrder.orderState == OrderState.READY) &&
                    (flyBuyOrder.customerState == CustomerState.UNKNOWN ||
                        flyBuyOrder.customerState == CustomerState.CREATED)
                }
                else -> false
            }

        /**
         * There are a few instances where there is no need to animate the progress bar
         */
        private fun shouldAnimateProgress(status: OrderStatus) =
            when (status.status) {
                // These four statuses also get the red bar, so failed or cancelled orders show a
                // bar that does not animate.
                Order2.Status.UNKNOWN,
                Order2.Status.PROCESSING_ERROR,
                Order2.Status.CANCEL_PENDING,
                Order2.Status.CANCELLED -> false
                else -> true
            }

        fun isParkingSpotInfoVisible(orderDetail: com.selrinex.mobile.digitalshopping.domain.models.orders.Order2, flyBuyOrder: FlyBuyOrderDetail.FlyBuyOrder): Boolean {
            return when {
                // Unlike the two customer checks, this one ignores the tracking order state. A
                // pickup order with a WAITING customer and a spot number above zero shows the spot
                // info.
                orderDetail.deliveryMode?.isPickup == true -> {
                    flyBuyOrder.customerState == CustomerState.WAITING && parseParkingSpotNumber(flyBuyOrder) > 0
                }
                else -> false
            }
        }

        /**
         * Takes the first run of digits in the spot text, so "A-07" gives 7 and "Lot 3 row 12"
         * gives 3. Null text, text with no digits, or a digit run too large for Int gives -1,
         * which the "> 0" checks treat as no spot.
         */
        fun parseParkingSpotNumber(flyBuyOrder: FlyBuyOrderDetail.FlyBuyOrder): Int =
            flyBuyOrder.parkingSpot?.let { it ->
                val res = digitsRegex.find(it)
                res?.value?.toIntOrNull()
            } ?: -1

        /**
         * Compiled once in the companion and reused by every parse call.
         */
        private val digitsRegex = "([0-9]+)".toRegex()
    }
}
