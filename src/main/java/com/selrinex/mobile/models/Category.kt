/*
 * Holds one category record that both Gson and Moshi map from JSON; the JSON key
 * offerCountDepartment fills offerCountCategory, and isSelected is marked transient, so Moshi's
 * generated adapter neither reads nor writes it.
 */
package com.selrinex.mobile.models

import com.google.gson.annotations.SerializedName
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Category(
    @SerializedName("categoryID")
    @Json(name = "categoryID")
    var categoryID: String? = null,

    @SerializedName("categoryName")
    @Json(name = "categoryName")
    var categoryName: String? = null,

    @SerializedName("offerCountDepartment")
    @Json(name = "offerCountDepartment")
    var offerCountCategory: Int = 0,

    @SerializedName("isCustomCategory")
    @Json(name = "isCustomCategory")
    var isCustomCategory:Boolean = false,

    @Transient
    var isSelected: Boolean = false
)
