/*
 * Describes one category read from JSON, with offerCountCategory mapped to "offerCountDepartment".
 * The adapter never reads or writes isSelected, so decoded instances start with it false.
 */
package com.selrinex.mobile.coupons.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Category(
    @Json(name = "categoryID") var categoryID: String? = null,
    @Json(name = "categoryName") var categoryName: String? = null,
    @Json(name = "offerCountDepartment") var offerCountCategory: Int = 0,
    @Json(name = "isCustomCategory") var isCustomCategory: Boolean = false,
    @Transient var isSelected: Boolean = false
)
