/*
 * Request body carrying a device identifier, serialized under the JSON key "guid".
 */
package com.selrinex.mobile.instoreshopping.service.accounts.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class IsShopAndScanEnabledRequest(@Json(name = "guid") val deviceId: String)
