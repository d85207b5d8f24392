package com.selrinex.mobile.digitalshopping.domain.models.orders

import com.selrinex.mobile.digitalshopping.api.delivery.model.DeliveryMode

/**
 * A placed order as the order screens read it: its id, its fulfillment status, the store that
 * fills it and how it reaches the shopper. A status the app does not know reads as UNKNOWN.
 */
data class Order2(
    val orderId: String,
    val orderStatus: OrderStatus = OrderStatus(),
    val pointOfService: PointOfService? = null,
    val deliveryMode: DeliveryMode? = null,
) {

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
