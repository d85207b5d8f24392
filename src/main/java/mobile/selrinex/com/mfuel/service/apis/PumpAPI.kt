/*
 * Retrofit calls for the pump flow: activating a pump with a posted request, and reading pump
 * information and the receipt. Each call takes its full URL through @Url and the bearer token as
 * the Authorization header, and emits one response.
 */
package mobile.selrinex.com.mfuel.service.apis

import com.selrinex.mobile.core.util.authentication.BearerToken
import io.reactivex.Single
import mobile.selrinex.com.mfuel.service.request.ActivatePumpRequest
import mobile.selrinex.com.mfuel.service.response.ActivatePumpResponse
import mobile.selrinex.com.mfuel.service.response.PumpInfoResponse
import mobile.selrinex.com.mfuel.service.response.ReceiptResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Url

interface PumpAPI {

    /**
     * The ActivatePumpRequest goes out as the request body through the configured converter.
     */
    @POST
    fun activatePump(@Url url: String, @Header("Authorization") authorization: BearerToken, @Body request: ActivatePumpRequest): Single<ActivatePumpResponse>

    @GET
    fun getPumpInformation(@Url url: String, @Header("Authorization") authorization: BearerToken): Single<PumpInfoResponse>

    @GET
    fun getReceipt(@Url url: String, @Header("Authorization") authorization: BearerToken): Single<ReceiptResponse>
}
