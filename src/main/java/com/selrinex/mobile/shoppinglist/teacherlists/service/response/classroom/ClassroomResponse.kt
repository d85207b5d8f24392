package com.selrinex.mobile.shoppinglist.teacherlists.service.response.classroom

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ClassroomResponse(
    @Json(name = "id") val id: Int,
    @Json(name = "list_name") val classroomName: String,
    @Json(name = "description") val classroomDescription: String,
    @Json(name = "publish_date") val publishDate: String?,
    @Json(name = "grade_levels") val gradeLevels: String
)
