/*
 * Declares the Retrofit endpoint that posts a VertexRequest as JSON to address/validate and emits
 * the raw Retrofit Response once through an RxJava Single.
 */
package com.selrinex.mobile.api

import io.reactivex.Single
import requests.VertexRequest
import responses.VertexResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

interface AddressApi {
    @Headers(
        "Content-Type: application/json",
        "Accept: application/json"
    )
    @POST(value = "address/validate")
    fun formatAddress(@Body vertexRequest: VertexRequest): Single<Response<VertexResponse>>
}
