/*
 * Holds the Gson-mapped success flag for a resend-email result, defaulting to false.
 */
package com.selrinex.mobile.serverapi.response.accountServer

import com.google.gson.annotations.SerializedName

data class EnrollmentOfferResendEmailResponse(
    @SerializedName("isSuccess")
    var isSuccess: Boolean = false
)
