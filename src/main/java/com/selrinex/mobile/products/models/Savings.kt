package com.selrinex.mobile.products.models

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

/**
 * An amount saved; a missing currency is USD and a missing value zero.
 */
@Parcelize
@JsonClass(generateAdapter = true)
data class Savings(
    @Json(name = "currencyIso") val currencyIso: String = "USD",
    @Json(name = "value") val value: Double = 0.0,
) : Parcelable
