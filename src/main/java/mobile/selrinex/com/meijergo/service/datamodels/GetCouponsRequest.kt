/*
 * Request body for fetching coupons for a zip and store; by default it includes clipped coupons
 * and asks for page 1 with up to 9999 items.
 */
package mobile.selrinex.com.meijergo.service.datamodels

import com.google.gson.annotations.SerializedName

data class GetCouponsRequest(
    @SerializedName("zip") val zip: String,
    @SerializedName("storeID") val storeID: Int,
    @SerializedName("upcList") val upsList: List<String> = listOf(),
    @SerializedName("showClippedCoupons") val showClipped: Boolean = true,
    @SerializedName("pageSize") val pageSize: Int = 9999,
    @SerializedName("currentPage") val currentPage: Int = 1
)
