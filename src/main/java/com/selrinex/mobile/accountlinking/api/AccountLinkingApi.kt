/*
 * Declares the Retrofit endpoint that posts a phone number as JSON to the relative path
 * validatephone and emits the raw HTTP response once, as an RxJava Single.
 */
package com.selrinex.mobile.accountlinking.api

import com.selrinex.mobile.accountlinking.api.model.ValidatePhoneNumberRequest
import com.selrinex.mobile.accountlinking.api.model.ValidatePhoneNumberResponse
import io.reactivex.Single
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

interface AccountLinkingApi {

    @Headers(
        "Content-Type: application/json",
        "Accept: application/json",
    )
    @POST("validatephone")
    fun validatePhoneNumber(@Body validatePhoneNumberRequest: ValidatePhoneNumberRequest): Single<Response<ValidatePhoneNumberResponse>>

}
