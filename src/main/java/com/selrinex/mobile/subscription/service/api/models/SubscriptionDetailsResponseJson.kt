package com.selrinex.mobile.subscription.service.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class SubscriptionDetailsResponseJson(
    @Json(name = "id") val id: Long,
    @Json(name = "accountId") val externalShopperId: String,
    @Json(name = "baseSite") val baseSite: String = "",
    @Json(name = "contactInfo") val contactInfo: ContactInfoResponseJson,
    @Json(name = "customerDeliveryAddress") val customerDeliveryAddress: CustomerDeliveryAddressResponseJson,
    @Json(name = "customerName") val customerName: CustomerNameResponseJson,
    @Json(name = "deliveryFrequency") val deliveryFrequency: Int,
    @Json(name = "deliveryFrequencyUnit") val deliveryFrequencyUnit: String = "",
    @Json(name = "fulfillmentPartner") val fulfillmentPartner: String = "",
    @Json(name = "fulfillmentType") val fulfillmentType: String = "",
    @Json(name = "isActive") val isActive: Boolean,
    @Json(name = "name") val name: String?,
    @Json(name = "nextOrderDate") val nextOrderDate: String,
    @Json(name = "paymentInfo") val paymentInfo: PaymentInfoResponseJson,
    @Json(name = "preferredTimeslot") val preferredTimeslot: PreferredTimeslotResponseJson,
    @Json(name = "products") val products: List<ProductInfoResponseJson>,
    @Json(name = "skipOrderDate") val skipOrderDate: String,
    @Json(name = "skippable") val isSkippable: Boolean,
    @Json(name = "skipped") val isSkipped: Boolean,
    @Json(name = "storeInfo") val storeInfo: StoreInfoResponseJson
)
