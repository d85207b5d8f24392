package com.selrinex.mobile.digitalshopping.domain.models

import com.selrinex.mobile.core.models.products.ProductPriceDisplay
import com.selrinex.mobile.digitalshopping.api.cart.model.CartItem2
import com.selrinex.mobile.digitalshopping.api.cart.model.SubstitutePreference
import com.selrinex.mobile.digitalshopping.api.checkout.model.PickUpPerson
import com.selrinex.mobile.digitalshopping.api.checkout.model.PickUpSlotInfo
import com.selrinex.mobile.digitalshopping.api.common.model.ResourceId
import com.selrinex.mobile.digitalshopping.api.common.model.location.DeliveryAddress
import com.selrinex.mobile.digitalshopping.api.delivery.model.DeliveryMode
import com.selrinex.mobile.digitalshopping.api.payment.model.PaymentDetails
import com.selrinex.mobile.digitalshopping.api.store.model.PointOfService

/**
 * The cart in the app's terms: the lines that can be bought, the lines out of stock, the store and
 * fulfillment chosen, and the totals.
 */
data class Cart2(
    val id: String,
    val entries: List<CartItem2> = emptyList(),
    val outOfStockEntries: List<CartItem2> = emptyList(),
    val pointOfService: PointOfService,
    val substitutePreference: SubstitutePreference? = null,
    val deliveryMode: DeliveryMode? = null,
    val deliveryAddress: DeliveryAddress? = null,
    val paymentDetails: PaymentDetails? = null,
    val pickUpPerson: PickUpPerson? = null,
    val pickUpSlotInfo: PickUpSlotInfo? = null,
    val savings: ProductPriceDisplay? = null,
    val couponSavings: ProductPriceDisplay? = null,
    val promoSavings: ProductPriceDisplay? = null,
    val loyaltySavings: ProductPriceDisplay? = null,
    val fulfillmentSavings: ProductPriceDisplay? = null,
    val subTotal: ProductPriceDisplay? = null,
    val total: ProductPriceDisplay? = null,
    val tax: ProductPriceDisplay? = null,
    val deliveryCost: ProductPriceDisplay? = null,
    val discount: ProductPriceDisplay? = null,
    val rewardsTotal: ProductPriceDisplay? = null,
    val saleTotal: ProductPriceDisplay? = null,
    val serviceFee: ProductPriceDisplay? = null,
    val grandTotal: ProductPriceDisplay? = null,
    val tipAmount: ProductPriceDisplay? = null,
    val roundingAmount: ProductPriceDisplay? = null,
    val itemCount: Int = 0,
    val isCurbside: Boolean = false,
    val couponCode: String? = null,
    val hasCoupon: Boolean = false,
    val isFulfillable: Boolean = false,
    val isEligible: Boolean = false,
    val isGiftEligible: Boolean = false,
    val highValuePromos: List<HighValuePromoData> = emptyList(),
    val storeId: ResourceId? = null,
    val storeCode: String? = null,
    val specialBuyReservation: String? = null,
    val serverTimeStamp: String? = null,
    val firstErrorMessage: String? = null,
    val secondErrorMessage: String? = null,
    /** The placed order this cart revises, when the shopper edits an order (its id and version). */
    val orderId: String? = null,
    val orderVersion: Int = 0,
    val isSpecialBuy: Boolean = false,
) {
    val hasSpecialBuyItems: Boolean
        get() = entries.any { it.product.specialBuy }

    val hasAlcohol: Boolean
        get() = entries.any { it.product.alcohol }
}
