/*
 * Parcelable record of four nullable fields. The JSON keys AmentityType and AmentityGroupType are
 * matched as spelled, and absent keys take the defaults below.
 */
package com.selrinex.mobile.storeinfo.api.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class GasStationAmenities(
    @Json(name = "UnitId")
    val unitId: Int? = 0,
    @Json(name = "AuxiliaryUnitId")
    val auxiliaryUnitId: Int? = 0,
    @Json(name = "AmentityType")
    val amenityType: String? = "",
    @Json(name = "AmentityGroupType")
    val amenityGroupType: String? = ""
) : Parcelable
