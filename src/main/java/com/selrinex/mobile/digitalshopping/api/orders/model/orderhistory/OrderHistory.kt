/*
 * Holds one order-history entry decoded from JSON by Moshi, with each property bound to its JSON
 * key by @Json. Every property except deliveryMode has a default, so a response may omit those
 * keys and still decode. generateAdapter = true makes Moshi use OrderHistoryJsonAdapter for this
 * class, and that adapter tracks which keys arrived to decide whether the defaults apply. placed
 * is read with a fixed pattern through DateTimeJsonFormat, while tipDate carries no such
 * annotation.
 */
package com.selrinex.mobile.digitalshopping.api.orders.model.orderhistory

import com.selrinex.mobile.core.models.products.ProductPriceDisplay as ItemPrice
import com.selrinex.mobile.core.util.moshi.DateTimeJsonFormat
import com.selrinex.mobile.digitalshopping.api.common.model.Guid
import com.selrinex.mobile.digitalshopping.api.common.model.ResourceId
import com.selrinex.mobile.digitalshopping.api.orders.model.orderdetails.TipAmount
import com.selrinex.mobile.products.domain.models.ProductModelFactory
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import org.threeten.bp.OffsetDateTime

/**
 * The defaults are not all empty values: code is "-1", tippedAndRated is true, and total comes
 * from a fresh ProductModelFactory.createItemPrice() call each time the key is omitted.
 */
@JsonClass(generateAdapter = true)
data class OrderHistory(
    @Json(name = "code") val code: ResourceId = "-1",
    @Json(name = "deliveryMode") val deliveryMode: DeliveryModeEnum,
    @Json(name = "guid") val guid: Guid = "",
    @Json(name = "pickUpSlotInfo") val pickUpSlotInfo: PickUpSlotInfo = PickUpSlotInfo(),
    @Json(name = "placed") @DateTimeJsonFormat(format = "yyyy-MM-dd'T'HH:mm:ssZ") val placed: OffsetDateTime? = null,
    @Json(name = "status") val status: String = "",
    @Json(name = "statusDisplay") val statusDisplay: String = "",
    @Json(name = "tipAmount") val tipAmount: TipAmount? = null,
    @Json(name = "tipAuthCode") val tipAuthCode: String? = null,
    @Json(name = "tipCode") val tipCode: String? = null,
    @Json(name = "tipDate") val tipDate: OffsetDateTime? = null,
    @Json(name = "tippablePartner") val tippablePartner: Boolean = false,
    @Json(name = "tippedAndRated") val tippedAndRated: Boolean = true,
    @Json(name = "total") val total: ItemPrice = ProductModelFactory.createItemPrice(),
    @Json(name = "totalItems") val totalItems: Int = 0,
)
