/*
 * Holds an email read by Gson from the "email" key, null when absent.
 */
package com.selrinex.mobile.serverapi.response.accountServer

import com.google.gson.annotations.SerializedName

data class LookupMPerksEmailResponse(
    @SerializedName("email")
    var email: String? = null
)
