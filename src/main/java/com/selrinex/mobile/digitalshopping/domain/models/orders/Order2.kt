package com.selrinex.mobile.digitalshopping.domain.models.orders

import com.selrinex.mobile.digitalshopping.api.checkout.model.PickUpPerson
import com.selrinex.mobile.digitalshopping.api.common.model.location.DeliveryAddress
import com.selrinex.mobile.digitalshopping.api.delivery.model.DeliveryMode
import com.selrinex.mobile.digitalshopping.api.orders.model.orderdetails.ShopperInfo
import com.selrinex.mobile.digitalshopping.api.payment.model.PaymentDetails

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
) {

    /**
     * A placed order can still be changed (edited, its phone number) in the statuses in which the
     * orders repository lets an edit or cancel reach the service.
     */
    val orderEditable: Boolean
        get() = orderStatus.fulfillmentStatus in listOf(FulfillmentStatus.CREATED, FulfillmentStatus.CONFIRMED_SELRINEX,
            FulfillmentStatus.CONFIRMED_SHIPT, FulfillmentStatus.UPDATED, FulfillmentStatus.CLAIMED)

    data class OrderStatus(val fulfillmentStatus: FulfillmentStatus = FulfillmentStatus.UNKNOWN)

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
    )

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
