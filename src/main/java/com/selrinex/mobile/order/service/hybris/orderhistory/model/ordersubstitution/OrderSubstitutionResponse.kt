/*
 * Models a substitution response for an order: top-level ids, the fulfillment partner, a
 * substitution preference and a list of line items, all parsed by Moshi under the exact key names
 * in the @Json annotations. Missing keys take the declared defaults, so lineItems becomes an empty
 * list and the price fields become 0.0 when absent, while an explicit JSON null still gives null.
 * LineItem.toModel copies a parsed line into a SubstitutionChoices.SubstitutionItem.
 */
package com.selrinex.mobile.order.service.hybris.orderhistory.model.ordersubstitution

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import substitutions.SubstitutionChoices

@JsonClass(generateAdapter = true)
data class OrderSubstitutionResponse(
    @Json(name = "id")
    val id: String? = null,
    @Json(name = "orderId")
    val orderId: String? = null,
    @Json(name = "fulfillmentPartner")
    val fulfillmentPartner: String? = null,
    @Json(name = "lineItems")
    val lineItems: List<LineItem>? = emptyList(),
    @Json(name = "substitutionPreference")
    val substitutionPreference: String? = null
) {
    /**
     * These key names must match the payload character for character, including their mixed
     * capitalisation, because Moshi matches names exactly.
     */
    @JsonClass(generateAdapter = true)
    data class LineItem(
        @Json(name = "itemId")
        val itemId: Int? = null,
        @Json(name = "productId")
        val productId: Double? = null,
        @Json(name = "productsubsitutedFor")
        val productSubstitutedFor: Double? = null,
        @Json(name = "upc")
        val upc: String? = null,
        @Json(name = "UPCSubstitutedFor")
        val upcSubstitutedFor: String? = null,
        @Json(name = "name")
        val name: String? = null,
        @Json(name = "quantity")
        val quantity: Double? = null,
        @Json(name = "ActualQuantityPicked")
        val actualQuantityPicked: Double? = null,
        @Json(name = "customerSubstitutionPreference")
        val customerSubstitutionPreference: String? = null,
        @Json(name = "price")
        val price: Double? = 0.0,
        @Json(name = "pricePerUnit")
        val pricePerUnit: Double? = 0.0
    ) {
        /**
         * Copies each field across with no defaulting or conversion, so nulls pass through
         * unchanged to the SubstitutionItem.
         */
        fun toModel(): SubstitutionChoices.SubstitutionItem {
            return SubstitutionChoices.SubstitutionItem(
                itemId = itemId,
                productId = productId,
                productSubstitutedFor = productSubstitutedFor,
                upc = upc,
                upcSubstitutedFor = upcSubstitutedFor,
                name = name,
                quantity = quantity,
                actualQuantityPicked = actualQuantityPicked,
                price = price,
                pricePerUnit = pricePerUnit,
                customerSubstitutionPreference = customerSubstitutionPreference
            )
        }
    }
}
