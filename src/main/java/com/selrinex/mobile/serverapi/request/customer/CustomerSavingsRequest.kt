/*
 * Gson request body holding a year, serialized under "year", with a default of 0.
 */
package com.selrinex.mobile.serverapi.request.customer

import com.google.gson.annotations.SerializedName

data class CustomerSavingsRequest(
    @SerializedName("year")
    val year: Int = 0
)
