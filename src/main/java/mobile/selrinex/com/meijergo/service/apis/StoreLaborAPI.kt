/*
 * Declares one Retrofit GET that fetches the list of add-item-to-cart messages from a URL given at
 * call time, sending a BearerToken as Authorization and a "Version:1" header.
 */
package mobile.selrinex.com.meijergo.service.apis

import com.selrinex.mobile.core.util.authentication.BearerToken

import io.reactivex.Observable

import mobile.selrinex.com.meijergo.service.datamodels.AddItemToCartMessage

import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.Url

@Suppress("FunctionNaming")
interface StoreLaborAPI {
    @Headers(
        "Version:1"
    )
    @GET
    fun getAddItemToCartMessages(
        @Url url: String,
        @Header("Authorization") authorizationToken: BearerToken
    ): Observable<List<AddItemToCartMessage>>
}
