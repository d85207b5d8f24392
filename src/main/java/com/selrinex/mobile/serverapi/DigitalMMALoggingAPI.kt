/*
 * Retrofit interface that POSTs an MMALogRequest as a JSON body to the relative log path. Nothing
 * is sent until the caller executes or enqueues the returned Call.
 */
package com.selrinex.mobile.serverapi

import com.selrinex.mobile.serverapi.request.digitalMperksAPI.MMALogRequest
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

interface DigitalMMALoggingAPI {
    @Headers("Content-Type: application/json")
    @POST("log")
    fun logMMAData(@Body request: MMALogRequest): Call<ResponseBody>
}
