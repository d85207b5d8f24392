/*
 * Declares a Retrofit call that fetches a list of credit card responses as an RxJava Observable,
 * with the endpoint URL and bearer token supplied per call.
 */
package mobile.selrinex.com.mfuel.service.apis

import com.selrinex.mobile.core.util.authentication.BearerToken
import io.reactivex.Observable
import mobile.selrinex.com.mfuel.service.response.CreditCardResponse
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.Url

interface DigitalAccountAPI {

    @GET
    @Headers("Accept:application/vnd.selrinex.account.card-v1.0+json")
    fun getCards(@Url url: String, @Header("Authorization") authorization: BearerToken): Observable<List<CreditCardResponse>>
}
