/*
 * Response holding the account holder's name, the billing address and a list of tenders. Every
 * field may be absent or null, and each one defaults to null.
 */
package com.selrinex.mobile.cart.model.hybris

import com.selrinex.mobile.address.model.hybris.HybrisCustomerAddress
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MultiTenderPaymentInfoResponse(
    @Json(name = "accountHolderName")
    val accountHolderName: String? = null,
    @Json(name = "billingAddress")
    val billingAddress: HybrisCustomerAddress? = null,
    @Json(name = "tenders")
    val tenders: List<TendersItemResponse?>? = null
)
