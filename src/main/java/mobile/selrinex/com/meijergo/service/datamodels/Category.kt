/*
 * Holds a coupon's segment identifier and name, mapped from same-named JSON fields.
 */
package mobile.selrinex.com.meijergo.service.datamodels

import com.google.gson.annotations.SerializedName

data class Category(
    @SerializedName("segmentID") val segmentID: String,
    @SerializedName("segmentName") val segmentName: String
)
