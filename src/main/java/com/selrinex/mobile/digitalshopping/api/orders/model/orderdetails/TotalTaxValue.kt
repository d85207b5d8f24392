/*
 * Holds one tax total as a code, a price and a currency code. Every property has a default, so
 * JSON missing any key still yields an instance.
 */
package com.selrinex.mobile.digitalshopping.api.orders.model.orderdetails

import com.selrinex.mobile.core.models.products.ProductPriceDisplay as ItemPrice
import com.selrinex.mobile.products.domain.models.ProductModelFactory
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TotalTaxValue(
    @Json(name = "code")
    val code: String = "-1",
    @Json(name = "value")
    val value: ItemPrice = ProductModelFactory.createItemPrice(),
    @Json(name = "currencyIso")
    val currencyIso: String = ""
)
