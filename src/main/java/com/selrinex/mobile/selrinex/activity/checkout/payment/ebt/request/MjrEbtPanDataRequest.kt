package com.selrinex.mobile.selrinex.activity.checkout.payment.ebt.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MjrEbtPanDataRequest(
    @Json(name = "usrToken") val usrToken: String? = null,
    @Json(name = "divInjectionId") val divInjectionId: String = "",
    @Json(name = "mjrHost") val mjrHost: String = "",
    @Json(name = "cartId") val cartId: String? = null,
    @Json(name = "iframePanId") val iframePanId: String = "",
    @Json(name = "inputPanId") val inputPanId: String = "",
    @Json(name = "inputExpId") val inputExpId: String = "",
    @Json(name = "apiUrl") val apiUrl: String = "",
    @Json(name = "iframeUrl") val iframeUrl: String = "",
    @Json(name = "mjrApp") val mjrApp: String = "",
    @Json(name = "style") val style: String = "",
    @Json(name = "inputExpMonthId") val inputExpMonthId: String = "",
    @Json(name = "inputExpYearId") val inputExpYearId: String = "",
    @Json(name = "sapHost") val sapHost: String = ""
)
