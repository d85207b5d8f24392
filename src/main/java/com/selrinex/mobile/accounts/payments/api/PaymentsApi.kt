/*
 * Declares the Retrofit endpoints for reading and changing a user's saved cards and addresses.
 * Every call takes the Authorization header value from its caller and sends it unchanged. Each one
 * returns a Single wrapping a Retrofit Response. Non-2xx HTTP replies therefore arrive as
 * successful emissions, so callers must check isSuccessful and the error body themselves. Only
 * network and conversion failures end the Single with an error.
 */
package com.selrinex.mobile.accounts.payments.api

import com.selrinex.mobile.accounts.payments.api.models.network.AccountAddressDTO
import com.selrinex.mobile.accounts.payments.api.models.network.AccountCreditCardDTO
import com.selrinex.mobile.accounts.payments.api.models.network.SavePaymentInfoRequest
import com.selrinex.mobile.accounts.payments.api.models.network.SavePaymentInfoResponse
import com.selrinex.mobile.accounts.payments.api.models.network.UpdateConfirmationDTO
import com.selrinex.mobile.accounts.payments.api.models.network.UpdatePaymentInfoRequest
import io.reactivex.Single
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

/**
 * Payments API consisting of endpoints for payment and account information.
 */
interface PaymentsApi {
    /**
     * Get the credit cards for the specified account.
     */
    @GET("accounts/cards/account/accountID")
    fun getCreditCards(@Header("Authorization") authorizationToken: String): Single<Response<List<AccountCreditCardDTO>>>

    /**
     * Get the addresses for the specified account.
     */
    @GET("accounts/addresses/account/accountID")
    fun getAddresses(@Header("Authorization") authorizationToken: String): Single<Response<List<AccountAddressDTO>>>

    /**
     * Add a new payment method to the specified account.
     */
    @Headers(
        "Content-Type: application/vnd.retailer.account.card-v1.0+json",
        "Accept: application/vnd.retailer.account.updateConfirmation-v1.0+json"
    )
    /**
     * The fixed vendor media types replace the default JSON content headers, so the body is sent
     * and the reply is parsed under those versioned types.
     */
    @POST("accounts/cards/savepaymentinfo")
    fun savePaymentInfo(
        @Header("Authorization") authorizationToken: String,
        @Body savePaymentInfoRequest: SavePaymentInfoRequest
    ): Single<Response<SavePaymentInfoResponse>>

    /**
     * Update existing payment info method for the specified account.
     */
    @Headers(
        "Content-Type: application/vnd.retailer.account.card-v1.0+json",
        "Accept: application/vnd.retailer.account.updateConfirmation-v1.0+json"
    )
    /**
     * Uses the same versioned headers as savePaymentInfo and decodes its reply into
     * SavePaymentInfoResponse, so both calls yield the same result shape.
     */
    @PUT("accounts/cards/updatepaymentinfo")
    fun updatePaymentInfo(
        @Header("Authorization") authorizationToken: String,
        @Body updatePaymentInfoRequest: UpdatePaymentInfoRequest
    ): Single<Response<SavePaymentInfoResponse>>

    /**
     * Delete an existing credit card (payment method) from the specified account.
     */
    @DELETE("accounts/deleteCard/{cardId}")
    fun deleteCard(
        @Header("Authorization") authorizationToken: String,
        @Path("cardId") cardId: Long
    ): Single<Response<UpdateConfirmationDTO>>
}
