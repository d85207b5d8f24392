/*
 * Declares Retrofit POST calls that send audit-log events, one request type per event: trip start,
 * special item handling codes, transfer to SSCO, manual order cancellation and item quantity
 * details. Each call takes its target URL at call time through @Url, sends a BearerToken as the
 * Authorization header with the event as the body, and emits the response body as a String. Unlike
 * the account and store locator interfaces, these methods set no Accept or version headers.
 */
package mobile.selrinex.com.meijergo.service.apis

import com.selrinex.mobile.core.util.authentication.BearerToken

import io.reactivex.Observable

import mobile.selrinex.com.meijergo.service.datamodels.audit.ItemQuantityDetailsRequest
import mobile.selrinex.com.meijergo.service.datamodels.audit.OrderCancelledManuallyRequest
import mobile.selrinex.com.meijergo.service.datamodels.audit.SpecialItemHandlingCodesRequest
import mobile.selrinex.com.meijergo.service.datamodels.audit.StartTripAuditLoggingRequest
import mobile.selrinex.com.meijergo.service.datamodels.audit.TransferToSSCORequest

import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Url

/**
 * The suppression covers the FunctionNaming check for every method in this interface.
 */
@Suppress("FunctionNaming")
interface AuditLoggingAPI {
    @POST
    fun startSession(
        @Url url: String,
        @Header("Authorization") authorizationToken: BearerToken,
        @Body body: StartTripAuditLoggingRequest
    ): Observable<String>

    @POST
    fun specialItemHandlingCodes(
        @Url url: String,
        @Header("Authorization") authorizationToken: BearerToken,
        @Body body: SpecialItemHandlingCodesRequest
    ): Observable<String>

    @POST
    fun transferToSSCO(
        @Url url: String,
        @Header("Authorization") authorizationToken: BearerToken,
        @Body body: TransferToSSCORequest
    ): Observable<String>

    @POST
    fun orderCancelledManually(
        @Url url: String,
        @Header("Authorization") authorizationToken: BearerToken,
        @Body body: OrderCancelledManuallyRequest
    ): Observable<String>

    @POST
    fun itemQuantityDetails(
        @Url url: String,
        @Header("Authorization") authorizationToken: BearerToken,
        @Body body: ItemQuantityDetailsRequest
    ): Observable<String>
}
