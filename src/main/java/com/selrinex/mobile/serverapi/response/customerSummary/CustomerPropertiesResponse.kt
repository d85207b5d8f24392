/*
 * Holds account flags and a savings start date that Gson fills from JSON; absent booleans keep
 * their false defaults.
 */
package com.selrinex.mobile.serverapi.response.customerSummary

import com.google.gson.annotations.SerializedName

data class CustomerPropertiesResponse(
    @SerializedName("hasEmailVerified")
    var hasEmailVerified: Boolean = false,

    @SerializedName("isAdmin")
    var isAdmin: Boolean = false,

    @SerializedName("savingsSinceDate")
    var savingsSinceDate: String? = null

)
