/*
 * Voucher entry in order details, with one JSON key per property. Non-null fields default to
 * placeholders such as code "-1", value 0.0, freeShipping false and an empty Currency, while the
 * text fields default to null, so a sparse voucher object still deserializes.
 */
package com.selrinex.mobile.digitalshopping.api.orders.model.orderdetails

import com.selrinex.mobile.core.models.products.ProductPriceDisplay as ItemPrice
import com.selrinex.mobile.products.domain.models.ProductModelFactory
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Voucher(
    @Json(name = "appliedValue")
    val appliedValue: ItemPrice = ProductModelFactory.createItemPrice(),
    @Json(name = "code")
    val code: String = "-1",
    @Json(name = "currency")
    val currency: Currency = Currency(),
    @Json(name = "description")
    val description: String? = null,
    @Json(name = "freeShipping")
    val freeShipping: Boolean = false,
    @Json(name = "name")
    val name: String? = null,
    @Json(name = "value")
    val value: Double = 0.0,
    @Json(name = "valueFormatted")
    val valueFormatted: String? = null,
    @Json(name = "valueString")
    val valueString: String? = null,
    @Json(name = "voucherCode")
    val voucherCode: String? = null
)
