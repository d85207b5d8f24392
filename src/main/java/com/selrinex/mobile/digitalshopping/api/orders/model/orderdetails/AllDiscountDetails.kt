package com.selrinex.mobile.digitalshopping.api.orders.model.orderdetails

import android.os.Parcelable
import com.selrinex.mobile.products.models.Savings
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

/**
 * The discounts applied to an entry and what they save together.
 */
@Parcelize
@JsonClass(generateAdapter = true)
data class AllDiscountDetails(
    @Json(name = "discounts") val discounts: List<Discount> = emptyList(),
    @Json(name = "totalSavings") val totalSavings: Savings = Savings(),
) : Parcelable
