/*
 * Holds one item's name, description, display and redemption end dates kept as raw strings, and
 * image URL; every field is nullable and defaults to null, so any key may be absent.
 */
package com.selrinex.mobile.accounts.service.models.network

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SpiffItemJson(
    @Json(name = "name")
    var name: String? = null,

    @Json(name = "description")
    var description: String? = null,

    @Json(name = "displayEndDate")
    var displayEndDate: String? = null,

    @Json(name = "redemptionEndDate")
    var redemptionEndDate: String? = null,

    @Json(name = "imageUrl")
    var imageUrl: String? = null,
)
