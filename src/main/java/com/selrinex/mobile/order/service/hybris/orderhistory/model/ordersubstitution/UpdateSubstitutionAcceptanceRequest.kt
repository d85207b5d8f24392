/*
 * Request body listing which line items of an order and unit were accepted or rejected; when a key
 * is missing, the ID lists default to empty lists and the other fields to null.
 */
package com.selrinex.mobile.order.service.hybris.orderhistory.model.ordersubstitution

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UpdateSubstitutionAcceptanceRequest(
        @Json(name = "orderId")
        val orderId: String? = null,
        @Json(name = "unitId")
        val unitId: Int? = null,
        @Json(name = "acceptedLineItemIds")
        val acceptedLineItemIds: List<Int>? = listOf(),
        @Json(name = "rejectedLineItemIds")
        val rejectedLineItemIds: List<Int>? = listOf()

)
