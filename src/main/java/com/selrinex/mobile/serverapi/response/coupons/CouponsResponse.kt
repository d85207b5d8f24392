package com.selrinex.mobile.serverapi.response.coupons

import android.content.Context
import com.google.gson.annotations.SerializedName
import com.selrinex.mobile.models.Coupon
import com.selrinex.mobile.selrinex.R
import com.selrinex.mobile.serverapi.errorType.ErrorType
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * A page of coupons with its counts. The response code is also the error type when the server
 * refuses the request. specialOffersUrl is not read from the server; it is set from the special
 * offers call.
 */
@JsonClass(generateAdapter = true)
data class CouponsResponse(
    @SerializedName("couponCount") @Json(name = "couponCount") val couponCount: Int = 0,
    @SerializedName("availableCouponCount") @Json(name = "availableCouponCount") val availableCouponCount: Int = 0,
    @SerializedName("listOfCoupons") @Json(name = "listOfCoupons") var listOfCoupons: List<Coupon>? = null,
    @SerializedName("responseCode") @Json(name = "responseCode") val responseCode: CouponsResponseCode? = null,
    @SerializedName("responseMessage") @Json(name = "responseMessage") val responseMessage: String? = null,
    @SerializedName("hasSpecialOffers") @Json(name = "hasSpecialOffers") var hasSpecialOffers: Boolean = false,
    @Transient var specialOffersUrl: String? = null
) {
    enum class CouponsResponseCode(private val resultCode: Int, private val messageResourceId: Int) : ErrorType {
        SUCCESS(0, R.string.coupon_service_unavailable),
        NO_COUPONS_FOUND(1, R.string.coupons_error_no_coupons_found),
        INVALID_STORE(2, R.string.coupons_error_invalid_store),
        UNKNOWN_ERROR(999, R.string.coupon_service_unavailable);

        override fun getErrorResourceId(): Int = messageResourceId

        override fun getErrorString(context: Context): String = context.getString(messageResourceId)

        override fun getResultCode(): Int = resultCode

        override fun isUnknown(): Boolean = this == UNKNOWN_ERROR
    }
}
