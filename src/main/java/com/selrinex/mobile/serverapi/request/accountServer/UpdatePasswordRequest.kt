/*
 * Builds a password update body whose confirmation, timestamp and author fields fill themselves
 * in.
 */
package com.selrinex.mobile.serverapi.request.accountServer

import com.google.gson.annotations.SerializedName
import com.selrinex.mobile.core.util.dates.DateFormats
import com.selrinex.mobile.core.util.dates.DateUtils
import java.util.Date

data class UpdatePasswordRequest @JvmOverloads constructor(
    @SerializedName("accountId")
    val accountId: Long,
    @SerializedName("password")
    val password: String,
    @SerializedName("confirmPassword")
    val confirmPassword: String = password,
    @SerializedName("updatedDate")
    val updatedDate: String = DateUtils.formatDateInZoneWithDefaults(Date(), DateFormats.DATE_TIME),
    @SerializedName("updatedBy")
    val updatedBy: String = accountId.toString()
)
