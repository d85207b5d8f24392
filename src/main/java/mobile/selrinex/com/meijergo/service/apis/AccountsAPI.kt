/*
 * Declares Retrofit account calls. Each one takes its full URL at call time through @Url and sends
 * a BearerToken as the Authorization header. The shop-and-scan check posts a request body and
 * decodes a Boolean, while the barcode call is a bare GET. Both choose response formats through
 * vendor media types in Accept.
 */
package mobile.selrinex.com.meijergo.service.apis

import com.selrinex.mobile.core.util.authentication.BearerToken

import io.reactivex.Observable

import mobile.selrinex.com.meijergo.service.datamodels.MperksBarcodeResponse
import mobile.selrinex.com.meijergo.service.datamodels.ShopAndScanIsEnabledRequest

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Url

interface AccountsAPI {
    /**
     * The Content-Type set here labels the ShopAndScanIsEnabledRequest body with its own vendor
     * media type, not plain JSON.
     */
    @Headers(
        "Accept:application/vnd.selrinex.account.shopAndScanEnabled-v1.0+json",
        "Content-Type:application/vnd.selrinex.account.shopAndScanUserInfo-v1.0+json",
    )
    @POST
    fun isShopAndScanEnabled(
        @Url url: String,
        @Header("Authorization") authorizationToken: BearerToken,
        @Body request: ShopAndScanIsEnabledRequest,
    ): Observable<Boolean>

    @Headers(
        "Accept:application/vnd.selrinex.account.mperksBarcodeValue-v1.0+json",
    )
    @GET
    fun mPerksBarcode(
        @Url url: String,
        @Header("Authorization") authorizationToken: BearerToken,
    ): Observable<MperksBarcodeResponse>
}
