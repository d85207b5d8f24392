/*
 * Request body for submitting an order, serialized by the Moshi adapter that JsonClass generates,
 * with JSON names equal to the property names.
 */
package com.selrinex.mobile.digitalshopping.api.checkout.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every property has a default, null or false for earlyDelivery, so callers set only the delivery
 * or pick-up details they need.
 */
@JsonClass(generateAdapter = true)
data class SubmitOrderRequest(
    @Json(name = "deliveryNote")
    val deliveryNote: String? = null,
    @Json(name = "deliveryPhone")
    val deliveryPhone: String? = null,
    @Json(name = "earlyDelivery")
    val earlyDelivery: Boolean = false,
    @Json(name = "deliveryEmail")
    val deliveryEmail: String? = null,
    @Json(name = "pickUpPerson")
    val pickUpPerson: PickUpPerson? = null,
    @Json(name = "pickUpSlotInfo")
    val pickUpSlotInfo: PickUpSlotInfo? = null,
    @Json(name = "contactInformation")
    val contactInformation: ContactInformation? = null,
    @Json(name = "substitutionPreferenceTypeId")
    val substitutionPreferenceTypeId: String? = null,
    @Json(name = "vehicleDescription")
    val vehicleDescription: String? = null
)
