package mobile.selrinex.com.meijergo.service

import com.selrinex.mobile.core.util.authentication.BearerToken
import com.selrinex.mobile.core.util.authentication.TokenProvider
import io.reactivex.Observable
import io.reactivex.Single
import mobile.selrinex.com.meijergo.classes.Coupons
import mobile.selrinex.com.meijergo.classes.Coupons.Companion.toDomain
import mobile.selrinex.com.meijergo.managers.TripManager
import mobile.selrinex.com.meijergo.service.apis.CouponAPI
import mobile.selrinex.com.meijergo.service.datamodels.CouponActionRequest
import mobile.selrinex.com.meijergo.service.datamodels.CouponActionResponse
import mobile.selrinex.com.meijergo.service.datamodels.GetCouponsRequest

/**
 * Fetches the coupons for the scanned items of the trip's store and clips or unclips them for
 * the signed-in customer. The base URL depends on the trip's session environment.
 */
class CouponService(
    private val couponAPI: CouponAPI,
    private val tripManager: TripManager,
    private val authToken: TokenProvider,
) {
    private val COUPON_DEV_BASE_URL = "https://imservices.retailer.example/dgtlmmaqa/offers"
    private val COUPON_CERT_BASE_URL = "https://cmservices.retailer.example/dgtlmma/offers"
    private val COUPON_PROD_BASE_URL = "https://mservices.retailer.example/dgtlmma/offers"

    private fun baseUrl(): String = LibraryHosts.url(
        "offers",
        when (tripManager.sessionEnv) {
            SessionEnvironment.DEVELOPMENT -> COUPON_DEV_BASE_URL
            SessionEnvironment.CERTIFICATION -> COUPON_CERT_BASE_URL
            SessionEnvironment.PRODUCTION -> COUPON_PROD_BASE_URL
        }
    )

    fun getCoupons(zip: String, storeNumber: Int, upcList: List<String>): Observable<Coupons> =
        authToken.token.flatMap { token ->
            couponAPI.getCoupons("${baseUrl()}/coupons", BearerToken(token), GetCouponsRequest(zip, storeNumber, upcList))
        }.map { it.toDomain() }

    fun clip(selrinexOfferID: Int): Single<CouponActionResponse> =
        authToken.token.firstOrError().flatMap { token ->
            couponAPI.clip("${baseUrl()}/clip", BearerToken(token), CouponActionRequest(selrinexOfferID))
        }

    fun unclip(selrinexOfferID: Int): Single<CouponActionResponse> =
        authToken.token.firstOrError().flatMap { token ->
            couponAPI.unclip("${baseUrl()}/unclip", BearerToken(token), CouponActionRequest(selrinexOfferID))
        }
}
