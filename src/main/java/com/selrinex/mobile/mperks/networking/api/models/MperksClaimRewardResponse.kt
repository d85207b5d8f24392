/*
 * Result of claiming a reward: success has no default, and error defaults to null when absent.
 */
package com.selrinex.mobile.mperks.networking.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class MperksClaimRewardResponse(
	@Json(name = "success") val success: Boolean,
	@Json(name = "error") val error: MperksErrorJson? = null
)
