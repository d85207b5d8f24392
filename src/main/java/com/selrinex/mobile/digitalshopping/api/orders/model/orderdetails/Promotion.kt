/*
 * Holds one promotion from an order's details, with each property bound to the same-named JSON
 * key. Every property has a default, so any key may be missing from the JSON, and
 * PromotionJsonAdapter passes absent keys through to these defaults.
 */
package com.selrinex.mobile.digitalshopping.api.orders.model.orderdetails

import com.selrinex.mobile.digitalshopping.api.common.model.ResourceId
import com.selrinex.mobile.products.models.Image
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import org.threeten.bp.LocalDate

/**
 * Moshi code generation supplies PromotionJsonAdapter for this class. When their keys are absent,
 * code falls back to "-1", enabled to false and priority to 0.
 */
@JsonClass(generateAdapter = true)
data class Promotion(
    @Json(name = "code")
    val code: ResourceId = "-1",
    @Json(name = "couldFireMessages")
    val couldFireMessages: List<String>? = null,
    @Json(name = "description")
    val description: String? = null,
    @Json(name = "enabled")
    val enabled: Boolean = false,
    @Json(name = "endDate")
    val endDate: LocalDate? = null,
    @Json(name = "firedMessages")
    val firedMessages: List<String>? = null,
    @Json(name = "priority")
    val priority: Int = 0,
    @Json(name = "productBanner")
    val productBanner: Image? = null,
    @Json(name = "promotionGroup")
    val promotionGroup: String? = null,
    @Json(name = "promotionType")
    val promotionType: String? = null,
    @Json(name = "restrictions")
    val restrictions: PromotionRestriction? = null,
    @Json(name = "startDate")
    val startDate: LocalDate? = null,
    @Json(name = "title")
    val title: String? = null
)
