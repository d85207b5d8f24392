/*
 * Declares Retrofit calls to a point-of-sale service. They authenticate with an
 * Ocp-Apim-Subscription-Key header instead of a bearer token, and every URL is passed at call
 * time. Each call returns a Single, which emits one result or one error. The calls cover store
 * eligibility, starting a session, processing items, pricing and fetching the cart, checkout, and
 * reading or updating transaction status.
 */
package mobile.selrinex.com.meijergo.service.apis

import io.reactivex.Single

import mobile.selrinex.com.meijergo.service.datamodels.nextgenpos.CalculateCartRequest
import mobile.selrinex.com.meijergo.service.datamodels.nextgenpos.CheckoutRequest
import mobile.selrinex.com.meijergo.service.datamodels.nextgenpos.CheckoutResponse
import mobile.selrinex.com.meijergo.service.datamodels.nextgenpos.GetCartRequest
import mobile.selrinex.com.meijergo.service.datamodels.nextgenpos.GetCartResponse
import mobile.selrinex.com.meijergo.service.datamodels.nextgenpos.PriceCartResponse
import mobile.selrinex.com.meijergo.service.datamodels.nextgenpos.ProcessItemRequest
import mobile.selrinex.com.meijergo.service.datamodels.nextgenpos.ProcessItemResponse
import mobile.selrinex.com.meijergo.service.datamodels.nextgenpos.StartSessionRequest
import mobile.selrinex.com.meijergo.service.datamodels.nextgenpos.StartSessionResponse
import mobile.selrinex.com.meijergo.service.datamodels.nextgenpos.TransactionStatusResponse
import mobile.selrinex.com.meijergo.service.datamodels.nextgenpos.UpdateTransactionStatus

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.Url

interface NextGenAPI {
    /**
     * Because the result is wrapped in Response<Void>, a non-2xx status arrives as a value, not an
     * error, so callers decide from the status code alone. The store ID is sent as the "store"
     * query parameter.
     */
    @Headers("Accept:application/json")
    @GET
    fun checkIfNextGenStore(
        @Url url: String,
        @Header("Ocp-Apim-Subscription-Key") apiKey: String,
        @Query("store") storeId: Int
    ): Single<Response<Void>>

    @Headers("Accept:application/json")
    @POST
    fun startSession(
        @Url url: String,
        @Header("Ocp-Apim-Subscription-Key") apiKey: String,
        @Body request: StartSessionRequest
    ): Single<StartSessionResponse>

    @Headers("Accept:application/json")
    @POST
    fun processItem(
        @Url url: String,
        @Header("Ocp-Apim-Subscription-Key") apiKey: String,
        @Body request: ProcessItemRequest
    ): Single<ProcessItemResponse>

    /**
     * The cart to price is described entirely by the CalculateCartRequest body; the decoded result
     * is a PriceCartResponse.
     */
    @Headers("Accept:application/json")
    @POST
    fun calculateBasket(
        @Url url: String,
        @Header("Ocp-Apim-Subscription-Key") apiKey: String,
        @Body request: CalculateCartRequest
    ): Single<PriceCartResponse>

    @Headers("Accept:application/json")
    @POST
    fun getCart(
        @Url url: String,
        @Header("Ocp-Apim-Subscription-Key") apiKey: String,
        @Body request: GetCartRequest
    ): Single<GetCartResponse>

    /**
     * This GET sends no body or query, so the URL alone must identify the transaction whose status
     * comes back.
     */
    @Headers("Accept:application/json")
    @GET
    fun getTransactionStatus(
        @Url url: String,
        @Header("Ocp-Apim-Subscription-Key") apiKey: String,
    ): Single<TransactionStatusResponse>

    @Headers("Accept:application/json")
    @POST
    fun checkout(
        @Url url: String,
        @Header("Ocp-Apim-Subscription-Key") apiKey: String,
        @Body request: CheckoutRequest
    ): Single<CheckoutResponse>

    /**
     * As with checkIfNextGenStore, the Response<Void> wrapper means HTTP error statuses reach the
     * subscriber as values, and only transport or conversion failures end the Single with an
     * error.
     */
    @Headers("Accept:application/json")
    @POST
    fun updateTransactionStatus(
        @Url url: String,
        @Header("Ocp-Apim-Subscription-Key") apiKey: String,
        @Body request: UpdateTransactionStatus
    ): Single<Response<Void>>
}
