/*
 * Holds the coupon-list reply read from JSON by Gson, where each property takes the key named in
 * its SerializedName annotation: coupon counts, the coupons, a response code and message, and a
 * special-offers flag.
 */
package mobile.selrinex.com.meijergo.service.datamodels

import com.google.gson.annotations.SerializedName

/**
 * The two counts come straight from the reply; nothing here checks them against the size of
 * listOfCoupons.
 */
data class GetCouponsResponse(@SerializedName("couponCount")
                              val couponCount: Int = 0,
                              @SerializedName("availableCouponCount")
                              val availableCouponCount: Int = 0,
                              @SerializedName("listOfCoupons")
                              val listOfCoupons: List<Coupon>,
                              @SerializedName("responseCode")
                              val responseCode: String,
                              @SerializedName("responseMessage")
                              val responseMessage: String? = "",
                              @SerializedName("hasSpecialOffers")
                              val hasSpecialOffers: Boolean = false)
