package mobile.selrinex.com.meijergo.classes

import mobile.selrinex.com.meijergo.service.datamodels.Coupon
import mobile.selrinex.com.meijergo.service.datamodels.GetCouponsResponse

/**
 * Domain form of a coupons response; listOfCoupons has online-exclusive coupons removed, while
 * couponCount and availableCouponCount pass through unchanged, so they may exceed the list size.
 */
data class Coupons(
    val couponCount: Int,
    val availableCouponCount: Int,
    val listOfCoupons: List<Coupon>,
    val responseCode: ResponseCode,
    val responseMessage: String,
    val hasSpecialOffers: Boolean
) {

    enum class ResponseCode {
        SUCCESS, UNKNOWN
    }

    companion object {

        /**
         * Marker match is exact apart from case, so a segmentName like "Selrinex.com Only Deals" is
         * kept; a coupon with no category or segmentName is kept.
         */
        private fun excludeOnlineExclusiveCoupons(coupons: List<Coupon>): List<Coupon> {
            val excludeMarkers = listOf("Selrinex.com Only", "Selrinex.com Exclusive")
            return coupons.filter { coupon ->
                // Keep coupons whose segmentName matches none of the exclusion markers
                coupon.category?.segmentName?.let { segmentName ->
                    excludeMarkers.none { marker -> segmentName.equals(marker, ignoreCase = true) }
                } ?: true
            }
        }

        /**
         * Only the string "0" counts as success; null, empty or any other code maps to UNKNOWN.
         */
        private fun toResponseCode(responseCode: String?): ResponseCode {
            return when (responseCode) {
                "0" -> ResponseCode.SUCCESS
                else -> ResponseCode.UNKNOWN
            }
        }

        fun GetCouponsResponse.toDomain(): Coupons {
            return Coupons(
                couponCount = couponCount,
                availableCouponCount = availableCouponCount,
                listOfCoupons = excludeOnlineExclusiveCoupons(listOfCoupons),
                responseCode = toResponseCode(responseCode),
                responseMessage = responseMessage ?: "",
                hasSpecialOffers = hasSpecialOffers
            )
        }

    }

}
