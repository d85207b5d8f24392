package com.selrinex.mobile.products.models

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class NutritionLabelHeader(
    @Json(name = "pn") val name: String = "",
    @Json(name = "spc") val servingsPerContainer: String = "",
    @Json(name = "ss") val servingSizes: List<ServingSize> = emptyList(),
    @Json(name = "n") val nutrients: List<Nutrient> = emptyList()
) : Parcelable
