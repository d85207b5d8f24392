package com.selrinex.mobile.digitalshopping.api.orders.model.ordersubstitution

import com.selrinex.mobile.digitalshopping.domain.models.orders.OrderSubstitutionsDetail
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Order substitution response model/entity. JSON fields have to match the data structure returned from API
 *
 * @property id unique identifier
 * @property orderId unique order identifier
 * @property fulfillmentPartner fulfillment partner of the order
 * @property lineItems List of line items
 * @property substitutionPreference decision made by the user for the substitution
 */
@JsonClass(generateAdapter = true)
data class OrderSubstitutionResponse(
    @Json(name = "id")
    val id: String? = null,

    @Json(name = "orderId")
    val orderId : String? = null,

    @Json(name = "fulfillmentPartner")
    val fulfillmentPartner: String? = null,

    @Json(name = "lineItems")
    val lineItems: List<LineItem>? = listOf(),

    @Json(name = "substitutionPreference")
    val substitutionPreference: String? = null
) {
    /**
     * Nested class gets its own generated adapter, used for each element of lineItems.
     */
    @JsonClass(generateAdapter = true)
    data class LineItem(
        @Json(name = "itemId")
        val itemId: Int? = null,

        @Json(name = "productId")
        val productId: Double? = null,

        @Json(name = "productsubsitutedFor")
        val productsubsitutedFor: Double? = null,

        @Json(name = "upc")
        val upc: String? = null,

        @Json(name = "UPCSubstitutedFor")
        val UPCSubstitutedFor: String? = null,

        @Json(name = "name")
        val name: String? = null,

        @Json(name = "quantity")
        val quantity: Double? = null,

        @Json(name = "ActualQuantityPicked")
        val ActualQuantityPicked: Double? = null,

        @Json(name = "customerSubstitutionPreference")
        val customerSubstitutionPreference: String? = null
    ) {
        /**
         * Fields are copied one to one; all stay nullable, so the domain model must handle every
         * missing value.
         */
        fun toDomainModel(): OrderSubstitutionsDetail.LineItem2 {
            return OrderSubstitutionsDetail.LineItem2(
                pickUniqueId = itemId,
                productId = productId,
                productSubstitutedFor = productsubsitutedFor,
                upc = upc,
                upcSubstitutedFor = UPCSubstitutedFor,
                name = name,
                quantity = quantity,
                actualQuantityPicked = ActualQuantityPicked,
                customerSubstitutionPreference = customerSubstitutionPreference
            )
        }
    }
}
