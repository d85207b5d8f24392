package com.selrinex.mobile.storeinfo.api.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class AuxUnitInfo(
    @Json(name = "AuxUnitId") val auxUnitId: Int? = null,
    @Json(name = "UnitId") val unitId: Int? = null,
    @Json(name = "Address") val address: String? = null,
    @Json(name = "AddressLine2") val addressLine2: String? = null,
    @Json(name = "LongName") val longName: String? = null,
    @Json(name = "ShortName") val shortName: String? = null,
    @Json(name = "PhoneNumber") var phoneNumber: String? = null,
    @Json(name = "City") val city: String? = null,
    @Json(name = "State") val state: String? = null,
    @Json(name = "ZipCode") var zipCode: String? = null,
    @Json(name = "OpenDate") val openDate: String? = null,
    @Json(name = "CloseDate") val closeDate: String? = null,
    @Json(name = "UpdatedTimestamp") val updatedTimestamp: String? = null,
    @Json(name = "Latitude") val latitude: Double? = null,
    @Json(name = "Longitude") val longitude: Double? = null,
    @Json(name = "ImageURL") val imageURL: String? = null,
    @Json(name = "ImageSize") val imageSize: Int? = null,
    @Json(name = "ImageFormat") val imageFormat: String? = null,
    @Json(name = "TimeZone") val timeZone: String? = null,
    @Json(name = "DaylightSavings") val daylightSavings: String? = null,
    @Json(name = "AuxUnitTypeId") val auxUnitTypeId: Int? = null,
    @Json(name = "AuxUnitType") val auxUnitType: String? = null
) : Parcelable
