package com.selrinex.mobile.selrinex.activity.orders.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * What a rate-and-tip submission sends for one order.
 */
data class OrderActionParams(
    val orderId: String,
    val rating: Int,
    val shopperName: String,
    val tipAmount: Double,
    val storeId: Int,
) {

    /**
     * The order's details gathered for the rate-and-tip screens; filled field by field by the
     * screens that open them and handed on in an intent.
     */
    @Parcelize
    data class RateAndTip(
        var orderId: String? = null,
        var externalShopperId: String? = null,
        var status: String? = null,
        var storeId: Int? = null,
        var shopperName: String? = null,
        var shopperImage: String? = null,
        var cardNumber: String? = null,
        var cardType: String? = null,
        var deliveryMode: String? = null,
        var fulfillmentType: String? = null,
        var subtotal: Double? = null,
        var rating: Int? = null,
        var tipAmount: Double? = null,
    ) : Parcelable {

        fun toOrderParams() = OrderActionParams(
            orderId = orderId ?: "",
            rating = rating ?: 0,
            shopperName = shopperName ?: "",
            tipAmount = tipAmount ?: 0.0,
            storeId = storeId ?: 0,
        )
    }
}
