package mobile.selrinex.com.meijergo.service.apis

import com.selrinex.mobile.core.util.authentication.BearerToken
import io.reactivex.Observable
import io.reactivex.Single
import mobile.selrinex.com.meijergo.service.datamodels.CouponActionRequest
import mobile.selrinex.com.meijergo.service.datamodels.CouponActionResponse
import mobile.selrinex.com.meijergo.service.datamodels.GetCouponsRequest
import mobile.selrinex.com.meijergo.service.datamodels.GetCouponsResponse
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Url

/**
 * The offers server: coupons for the scanned items, clip and unclip.
 */
interface CouponAPI {
    @POST
    fun getCoupons(
        @Url url: String,
        @Header("Authorization") authorizationToken: BearerToken,
        @Body request: GetCouponsRequest,
    ): Observable<GetCouponsResponse>

    @POST
    fun clip(
        @Url url: String,
        @Header("Authorization") authorizationToken: BearerToken,
        @Body request: CouponActionRequest,
    ): Single<CouponActionResponse>

    @POST
    fun unclip(
        @Url url: String,
        @Header("Authorization") authorizationToken: BearerToken,
        @Body request: CouponActionRequest,
    ): Single<CouponActionResponse>
}
