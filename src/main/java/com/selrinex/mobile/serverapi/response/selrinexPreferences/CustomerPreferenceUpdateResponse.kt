/*
 * Holds a preference-update reply; every parameter has a default, so fields missing from the JSON
 * stay false, 0 or null.
 */
package com.selrinex.mobile.serverapi.response.selrinexPreferences

import com.google.gson.annotations.SerializedName

data class CustomerPreferenceUpdateResponse(
    @SerializedName("isSuccess")
    val isSuccess: Boolean = false,
    @SerializedName("preferenceId")
    val preferenceId: Int = 0,
    @SerializedName("message")
    val message: String? = null
)
