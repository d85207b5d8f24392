package com.selrinex.mobile.digitalshopping.domain.models.orders

import com.selrinex.mobile.digitalshopping.api.cart.model.SubstitutePreference
import com.selrinex.mobile.digitalshopping.api.cart.model.CartItem2
import com.selrinex.mobile.digitalshopping.api.checkout.model.PickUpPerson
import com.selrinex.mobile.digitalshopping.api.common.model.location.DeliveryAddress
import com.selrinex.mobile.digitalshopping.api.common.model.location.StoreAddress
import com.selrinex.mobile.digitalshopping.api.delivery.model.DeliveryMode
import com.selrinex.mobile.digitalshopping.api.orders.model.orderdetails.OrderEntry
import com.selrinex.mobile.digitalshopping.api.orders.model.orderdetails.PickUpSlotInfo
import com.selrinex.mobile.digitalshopping.api.orders.model.orderdetails.ShopperInfo
import com.selrinex.mobile.digitalshopping.api.payment.model.PaymentDetails
import com.selrinex.mobile.core.models.products.ProductPriceDisplay
import com.selrinex.mobile.products.domain.models.createPriceDisplay
import com.selrinex.mobile.selrinex.R
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalTime
import org.threeten.bp.OffsetDateTime

/**
 * A placed order as the order screens read it: its id, its fulfillment status, the store that
 * fills it, how it reaches the shopper and whom to call about it (the delivery address or the
 * pickup person). A status the app does not know reads as UNKNOWN.
 */
data class Order2(
    val orderId: String,
    val orderStatus: OrderStatus = OrderStatus(),
    val pointOfService: PointOfService? = null,
    val deliveryMode: DeliveryMode? = null,
    val deliveryAddress: DeliveryAddress? = null,
    val pickUpPerson: PickUpPerson? = null,
    /** The shopper who picked the order, for the rate-and-tip screens. */
    val shopperInfo: ShopperInfo? = null,
    /** The card the order is paid with. */
    val paymentDetails: PaymentDetails? = null,
    /** The status as the service words it for the shopper. */
    val statusName: String = "",
    val orderDate: OffsetDateTime? = null,
    /** The slot in which the shopper gets the order, and the one first planned (before a reschedule). */
    val pickUp: Slot = Slot(),
    val delivery: Slot = Slot(),
    /** The payment's authorization, once the order was charged. */
    val authorizationCode: String? = null,
    val customerData: CustomerData? = null,
    /** The order's lines (product, quantity, price). */
    val entries: List<OrderEntry> = emptyList(),
    /** The slot as the service sent it (date, hours, early delivery), for the order's confirmation. */
    val timeSlot: PickUpSlotInfo = PickUpSlotInfo(),
    val deliveryCost: ProductPriceDisplay = createPriceDisplay(),
    val totalTax: ProductPriceDisplay = createPriceDisplay(),
    val substitutionPreference: SubstitutePreference? = null,
    /** The lines the store could not fill, for the order summary (the order service sends none yet). */
    val unfulfilledItems: List<CartItem2> = emptyList(),
) {

    /** The order's lines as cart lines, as the order summary lists and re-adds them. */
    val items: List<CartItem2>
        get() = entries.map { CartItem2(it.entryNumber, it.product, it.quantity.toDouble(), it.basePrice, it.totalPrice) }

    /** A completed order is final: its summary shows what was bought rather than what was ordered. */
    val isFinalOrder: Boolean
        get() = orderStatus.status == Status.COMPLETED

    /**
     * A placed order can still be changed (edited, its phone number) in the statuses in which the
     * orders repository lets an edit or cancel reach the service.
     */
    val orderEditable: Boolean
        get() = orderStatus.fulfillmentStatus in listOf(FulfillmentStatus.CREATED, FulfillmentStatus.CONFIRMED_SELRINEX,
            FulfillmentStatus.CONFIRMED_SHIPT, FulfillmentStatus.UPDATED, FulfillmentStatus.CLAIMED)

    data class OrderStatus(val fulfillmentStatus: FulfillmentStatus = FulfillmentStatus.UNKNOWN) {
        val status: Status get() = Status.of(fulfillmentStatus)
    }

    data class Slot(
        val date: LocalDate? = null,
        val startTime: LocalTime = LocalTime.MIDNIGHT,
        val endTime: LocalTime = LocalTime.MIDNIGHT,
        val earlyDeliveryPossible: Boolean = false,
    )

    /** The shopper's loyalty account the order was placed with. */
    data class CustomerData(val mperksNumber: String? = null)

    /** How far along an order is (percent, for the order detail's progress bar) and what that means for the shopper. */
    enum class Status(val progress: Int, val description: Int) {
        PLACED(10, R.string.order_status_placed_description),
        CONFIRMED(25, R.string.order_status_confirmed_description),
        UNDER_MODIFICATION(25, R.string.order_status_under_modification_description),
        IN_PROGRESS(50, R.string.order_status_in_progress_description),
        READY_FOR_PICK_UP(75, R.string.order_status_ready_description),
        COMPLETED(100, R.string.order_status_completed_description),
        CANCEL_PENDING(0, R.string.order_status_cancel_pending_description),
        CANCELLED(0, R.string.order_status_cancelled_description),
        PROCESSING_ERROR(0, R.string.order_status_processing_error_description),
        UNKNOWN(0, R.string.order_status_unknown_description);

        companion object {
            fun of(status: FulfillmentStatus): Status = when (status) {
                FulfillmentStatus.CREATED -> PLACED
                FulfillmentStatus.CONFIRMED_SELRINEX, FulfillmentStatus.CONFIRMED_SHIPT, FulfillmentStatus.RESCHEDULED -> CONFIRMED
                FulfillmentStatus.UPDATED -> UNDER_MODIFICATION
                FulfillmentStatus.CLAIMED -> IN_PROGRESS
                FulfillmentStatus.READY_FOR_PICK_UP -> READY_FOR_PICK_UP
                FulfillmentStatus.COMPLETED_PICKUP, FulfillmentStatus.DELIVERED -> COMPLETED
                FulfillmentStatus.CANCELLED -> CANCELLED
                FulfillmentStatus.UNKNOWN -> UNKNOWN
            }
        }
    }

    /**
     * The store of the order; storeId is null when the order names none, and the order's checks
     * then go to the selected store.
     */
    data class PointOfService(
        val storeId: Int? = null,
        val id: String? = null,
        val name: String? = null,
        val code: String? = null,
        /** The partner that fills the order (SHIPT), when not the store itself. */
        val type: String? = null,
        /** The store's number for pickup help, and its address. */
        val phone: String? = null,
        val storeAddress: StoreAddress? = null,
    )

    companion object {
        /** The order's summary (its items and prices) can be opened once the order is placed, unless it was cancelled. */
        fun isSummaryButtonVisible(order: Order2): Boolean =
            order.orderStatus.fulfillmentStatus != FulfillmentStatus.CANCELLED
    }

    enum class FulfillmentStatus {
        CREATED,
        CONFIRMED_SELRINEX,
        CONFIRMED_SHIPT,
        UPDATED,
        CLAIMED,
        READY_FOR_PICK_UP,
        RESCHEDULED,
        COMPLETED_PICKUP,
        DELIVERED,
        CANCELLED,
        UNKNOWN;

        companion object {
            fun of(status: String?): FulfillmentStatus = entries.firstOrNull { it.name == status } ?: UNKNOWN
        }
    }
}
