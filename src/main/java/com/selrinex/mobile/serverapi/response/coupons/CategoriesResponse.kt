/*
 * Lists coupon categories read from the departmentCollection key, mapped for both Gson and Moshi;
 * JsonClass makes Moshi use a generated adapter.
 */
package com.selrinex.mobile.serverapi.response.coupons

import com.google.gson.annotations.SerializedName
import com.selrinex.mobile.models.Category
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CategoriesResponse(
    @SerializedName("departmentCollection")
    @Json(name = "departmentCollection")
    val categories: List<Category> = emptyList(),
)
