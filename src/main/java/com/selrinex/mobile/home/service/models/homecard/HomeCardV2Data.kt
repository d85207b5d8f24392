/*
 * Carries a home card's payload: product and department lists plus two optional beacon strings.
 * Both lists default to empty rather than null, so callers can iterate them without null checks.
 */
package com.selrinex.mobile.home.service.models.homecard

import com.selrinex.mobile.home.service.models.departmentcard.HomeDepartmentJson
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import io.constructor.data.model.common.ResultData

@JsonClass(generateAdapter = true)
data class HomeCardV2Data(
    @Json(name = "products")
    val products: List<ResultData> = emptyList(),
    @Json(name = "departments")
    val departments: List<HomeDepartmentJson> = emptyList(),
    @Json(name = "onViewBeacon")
    val onViewBeacon: String? = null,
    @Json(name = "onLoadBeacon")
    val onLoadBeacon: String? = null
)
