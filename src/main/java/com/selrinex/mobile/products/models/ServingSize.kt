package com.selrinex.mobile.products.models

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class ServingSize(
    @Json(name = "v") val value: String = "",
    @Json(name = "u") val unitOfMeasure: String = "",
    @Json(name = "i") val index: Int = 0
) : Parcelable
