package com.selrinex.mobile.digitalshopping.api.cart.model

import com.selrinex.mobile.core.models.products.ProductPriceDisplay
import com.selrinex.mobile.digitalshopping.api.checkout.model.PickUpPerson
import com.selrinex.mobile.digitalshopping.api.checkout.model.PickUpSlotInfo
import com.selrinex.mobile.digitalshopping.api.common.model.location.DeliveryAddress
import com.selrinex.mobile.digitalshopping.api.delivery.model.DeliveryMode
import com.selrinex.mobile.digitalshopping.api.payment.model.PaymentDetails
import com.selrinex.mobile.digitalshopping.api.store.model.PointOfService
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The cart as the cart service sends it: its lines, the store and fulfillment chosen for it, and
 * its totals. Every key may be missing except the store.
 */
@JsonClass(generateAdapter = true)
data class Cart(
    @Json(name = "code") val cartId: String = "",
    @Json(name = "entries") val entries: List<EntryJson> = emptyList(),
    @Json(name = "totalUnitCount") val entryCount: Int = 0,
    @Json(name = "modifications") val modifications: CartModifications? = null,
    @Json(name = "pointOfService") val pointOfService: PointOfService,
    @Json(name = "substitutePreference") val substitutePreference: SubstitutePreference? = null,
    @Json(name = "deliveryMode") val deliveryMode: DeliveryMode? = null,
    @Json(name = "deliveryAddress") val deliveryAddress: DeliveryAddress? = null,
    @Json(name = "paymentInfo") val paymentDetails: PaymentDetails? = null,
    @Json(name = "pickUpPerson") val pickUpPerson: PickUpPerson? = null,
    @Json(name = "pickUpSlotInfo") val pickUpSlotInfo: PickUpSlotInfo? = null,
    @Json(name = "totalSavings") val savings: ProductPriceDisplay? = null,
    @Json(name = "couponSavings") val couponSavings: ProductPriceDisplay? = null,
    @Json(name = "promoSavings") val promoSavings: ProductPriceDisplay? = null,
    @Json(name = "loyaltySavings") val loyaltySavings: ProductPriceDisplay? = null,
    @Json(name = "fulfillmentSavings") val fulfillmentSavings: ProductPriceDisplay? = null,
    @Json(name = "subTotal") val subTotal: ProductPriceDisplay? = null,
    @Json(name = "totalTax") val tax: ProductPriceDisplay? = null,
    @Json(name = "totalPrice") val total: ProductPriceDisplay? = null,
    @Json(name = "deliveryCost") val deliveryCost: ProductPriceDisplay? = null,
    @Json(name = "totalDiscounts") val discount: ProductPriceDisplay? = null,
    @Json(name = "rewardsTotal") val rewardsTotal: ProductPriceDisplay? = null,
    @Json(name = "saleTotal") val saleTotal: ProductPriceDisplay? = null,
    @Json(name = "serviceFee") val serviceFee: ProductPriceDisplay? = null,
    @Json(name = "totalPriceWithTax") val grandTotal: ProductPriceDisplay? = null,
    @Json(name = "tipAmount") val tipAmount: ProductPriceDisplay? = null,
    @Json(name = "roundingAmount") val roundingAmount: ProductPriceDisplay? = null,
    @Json(name = "totalItems") val itemCount: Int = 0,
    @Json(name = "curbside") val isCurbside: Boolean = false,
    @Json(name = "couponCode") val couponCode: String? = null,
    @Json(name = "couponRejected") val isCouponRejected: Boolean = false,
    @Json(name = "fulfillable") val isFulfillable: Boolean = false,
    @Json(name = "eligible") val isEligible: Boolean = false,
    @Json(name = "giftEligible") val isGiftEligible: Boolean = false,
    @Json(name = "highValuePromos") val highValuePromos: List<HighValuePromo> = emptyList(),
    @Json(name = "storeNumber") val storeNumber: String? = null,
    @Json(name = "specialBuyReservation") val specialBuyReservation: String? = null,
    @Json(name = "orderId") val orderId: String? = null,
    @Json(name = "orderVersion") val orderVersion: Int = 0,
)
