/*
 * Holds one group of cart entries as decoded from the server's JSON, with the group's entries,
 * totals, savings breakdowns, EBT amounts, pickup or delivery details and fulfillment flags. It
 * has no behaviour of its own: Moshi builds it through a generated adapter, and other code only
 * reads its properties. Each property takes the JSON key named in its annotation. Every key
 * matches its property name except "specialsSavings", which fills specialSavings. Missing keys
 * fall back to the constructor defaults, so most money and savings values are never null.
 */
package com.selrinex.mobile.cart.model.hybris.mirakl

import com.selrinex.mobile.address.model.hybris.HybrisCustomerAddress
import com.selrinex.mobile.cart.model.hybris.EntryJson
import com.selrinex.mobile.cart.model.hybris.FulfillmentEligibility
import com.selrinex.mobile.cart.model.hybris.HighValuePromo
import com.selrinex.mobile.cart.model.hybris.HybrisDeliveryMode
import com.selrinex.mobile.cart.model.hybris.HybrisSubstitutePreference
import com.selrinex.mobile.cart.model.hybris.HybrisTax
import com.selrinex.mobile.cart.model.hybris.checkout.HybrisPickupPerson
import com.selrinex.mobile.cart.model.hybris.timeslots.HybrisPickupSlotInfo
import com.selrinex.mobile.product.model.hybris.api.models.pricing.HybrisPrice
import com.selrinex.mobile.product.model.hybris.api.models.pricing.HybrisSavings
import com.selrinex.mobile.store.model.hybris.HybrisPointOfService
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * When a key is absent, prices become an empty HybrisPrice(), savings become HybrisSavings(),
 * lists become empty, counts become 0, flags become false and store becomes "selrinex".
 * pointOfService has no default, so the generated adapter throws if that key is missing. It also
 * throws on an explicit JSON null for any non-null property, even one with a default. Only the
 * properties typed with a question mark, such as creditTransactionAmount, extendedDeliveryCost and
 * deliveryAddress, can stay null. fulfillmentEligibility is a plain String, while
 * availableFulfillmentEligibilities holds FulfillmentEligibility objects, so comparing the two
 * needs a conversion.
 */
@JsonClass(generateAdapter = true)
data class HybrisCartGroup(
    @Json(name = "cartGroupId") val cartGroupId: String? = null,
    @Json(name = "name") val name: String? = null,
    @Json(name = "description") val description: String? = null,
    @Json(name = "calculated") val calculated: Boolean = false,

    @Json(name = "itemsTotal") val itemsTotal: HybrisPrice = HybrisPrice(),

    @Json(name = "totalCosts") val totalCosts: HybrisPrice = HybrisPrice(),

    @Json(name = "taxTotal") val taxTotal: HybrisPrice = HybrisPrice(),

    @Json(name = "totalPriceWithTax") val totalPriceWithTax: HybrisPrice = HybrisPrice(),

    @Json(name = "depositPrice") val depositPrice: HybrisPrice = HybrisPrice(),

    @Json(name = "totalDiscounts") val totalDiscounts: HybrisPrice = HybrisPrice(),

    @Json(name = "totalSavings") val totalSavings: HybrisSavings = HybrisSavings(),

    @Json(name = "mperksSavings") val mperksSavings: HybrisSavings = HybrisSavings(),

    @Json(name = "specialsSavings") val specialSavings: HybrisSavings = HybrisSavings(),

    @Json(name = "couponsSavings") val couponsSavings: HybrisSavings = HybrisSavings(),

    @Json(name = "teamMemberSavings") val teamMemberSavings: HybrisSavings = HybrisSavings(),

    @Json(name = "ebtEligibleTotal") val ebtEligibleTotal: HybrisPrice = HybrisPrice(),

    @Json(name = "ebtNonEligibleTotal") val ebtNonEligibleTotal: HybrisPrice = HybrisPrice(),

    @Json(name = "ebtSurchargePrice") val ebtSurchargePrice: HybrisPrice = HybrisPrice(),

    @Json(name = "ebtSuggestedTotal") val ebtSuggestedTotal: HybrisPrice = HybrisPrice(),

    @Json(name = "creditTransactionAmount") val creditTransactionAmount: HybrisPrice? = null,

    @Json(name = "pickUpPerson") val pickUpPerson: HybrisPickupPerson? = null,

    @Json(name = "pickUpSlotInfo") val pickUpSlotInfo: HybrisPickupSlotInfo? = null,

    @Json(name = "deliveryAddress") val deliveryAddress: HybrisCustomerAddress? = null,

    @Json(name = "deliveryCost") val deliveryCost: HybrisPrice = HybrisPrice(),

    @Json(name = "extendedDeliveryCost") val extendedDeliveryCost: HybrisPrice? = null,

    @Json(name = "substitutePreference") val substitutePreference: HybrisSubstitutePreference? = null,

    @Json(name = "deliveryAddressIsAlcoholEligible") val deliveryAddressIsAlcoholEligible: Boolean =
        false,

    @Json(name = "highValuePromos") val highValuePromos: List<HighValuePromo> = listOf(),

    @Json(name = "earlyDelivery") val earlyDelivery: Boolean = false,

    @Json(name = "earlyDeliveryAvailable") val earlyDeliveryAvailable: Boolean = false,

    @Json(name = "fulfillmentEligibility") val fulfillmentEligibility: String? = null,

    @Json(name = "partnerEligibility") val partnerEligibility: String? = null,

    @Json(name = "entries") val entries: List<EntryJson> = listOf(),

    @Json(name = "deliveryMode") val deliveryMode: HybrisDeliveryMode? = null,

    @Json(name = "store") val store: String = "selrinex",

    @Json(name = "totalPrice") val totalPrice: HybrisPrice = HybrisPrice(),

    @Json(name = "subTotal") val subTotal: HybrisPrice = HybrisPrice(),

    @Json(name = "totalItems") val totalItems: Int = 0,

    @Json(name = "totalUnitCount") val totalUnitCount: Int = 0,

    @Json(name = "pickupItemsQuantity") val pickupItemsQuantity: Int = 0,

    @Json(name = "deliveryItemsQuantity") val deliveryItemsQuantity: Int = 0,

    @Json(name = "phoneNumberTextable") val phoneNumberTextable: Boolean = false,

    @Json(name = "availableFulfillmentEligibilities") val availableFulfillmentEligibilities: List<FulfillmentEligibility> = listOf(),

    @Json(name = "pointOfService") val pointOfService: HybrisPointOfService,

    @Json(name = "expirationTime") val expirationTime: String? = null,

    @Json(name = "fulfillmentFee") val fulfillmentFee: Double = 0.0,

    @Json(name = "fulfillmentFeeTaxes") val fulfillmentFeeTaxes: HybrisTax? = null

)
