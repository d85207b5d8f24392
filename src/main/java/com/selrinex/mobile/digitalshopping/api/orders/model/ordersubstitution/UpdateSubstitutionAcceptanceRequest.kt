/*
 * Request body listing which line items were accepted or rejected; with the generated adapter, an
 * absent list key becomes an empty list, while an explicit null stays null.
 */
package com.selrinex.mobile.digitalshopping.api.orders.model.ordersubstitution

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UpdateSubstitutionAcceptanceRequest(
    @Json(name = "orderId")
    val orderId: String? = null,
    @Json(name = "unitId")
    val unitId: Int? = null,
    @Json(name = "acceptedLineItemIds")
    val acceptedLineItemIds: List<Int>? = emptyList(),
    @Json(name = "rejectedLineItemIds")
    val rejectedLineItemIds: List<Int>? = emptyList()
)
