/*
 * Holds one school record from the service, with each property read from the JSON key named in its
 * @Json annotation.
 */
package com.selrinex.mobile.shoppinglist.teacherlists.service.response.school

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Only non-null properties such as id, city or zip must be present. Nullable ones become null
 * whether the key is missing or sent as null. The dress-code and uniform flags arrive as numbers,
 * not booleans.
 */
@JsonClass(generateAdapter = true)
data class SchoolResponse(
    @Json(name = "id") val id: Int,
    @Json(name = "school_name") val schoolName: String,
    @Json(name = "address") val address: String,
    @Json(name = "address2") val secondaryAddress: String?,
    @Json(name = "city") val city: String,
    @Json(name = "state") val state: String,
    @Json(name = "zip") val zip: String,
    @Json(name = "lowest_grade") val lowestGrade: String? = null,
    @Json(name = "highest_grade") val highestGrade: String? = null,
    @Json(name = "school_year_start") val schoolYearStart: String?,
    @Json(name = "district_id") val districtId: Int?,
    @Json(name = "nces_id") val ncesId: String?,
    @Json(name = "has_dress_code") val hasDressCode: Int? = null,
    @Json(name = "has_uniform_policy") val hasUniformPolicy: Int? = null
)
