/*
 * Holds the body of an order submission, which Moshi serializes under the listed JSON names. Every
 * property defaults to null or false, so a caller sets only the parts that apply, such as a pickup
 * slot or a tip.
 */
package com.selrinex.mobile.cart.model.hybris.checkout

import com.selrinex.mobile.cart.model.hybris.timeslots.HybrisPickupSlotInfo
import com.selrinex.mobile.product.model.hybris.api.models.pricing.HybrisPrice
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * generateAdapter makes Moshi codegen build a mask-based adapter for this class, in the same style
 * as HybrisPickupSlotInfoJsonAdapter.
 */
@JsonClass(generateAdapter = true)
data class SubmitOrderRequest(
    @Json(name = "deliveryNote") val deliveryNote: String? = null,
    @Json(name = "deliveryPhone") val deliveryPhone: String? = null,
    @Json(name = "earlyDelivery") val earlyDelivery: Boolean = false,
    @Json(name = "deliveryEmail") val deliveryEmail: String? = null,
    @Json(name = "pickUpPerson") val pickUpPerson: HybrisPickupPerson? = null,
    @Json(name = "pickUpSlotInfo") val pickUpSlotInfo: HybrisPickupSlotInfo? = null,
    @Json(name = "contactInformation") val contactInformation: HybrisContactInformation? = null,
    @Json(name = "substitutionPreferenceTypeId") val substitutionPreferenceTypeId: String? = null,
    @Json(name = "tip")val tip: TipJson? = null,
    @Json(name = "ebtApprovedBalance")val ebtApprovedBalance: HybrisPrice? = null,
    @Json(name = "ebtSnapOTT")val ebtSnapOTT: String? = null
)
