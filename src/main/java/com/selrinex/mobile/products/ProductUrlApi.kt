package com.selrinex.mobile.products

import io.reactivex.Single
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Url

/**
 * Service used to fetch a resource directly by its absolute URL.
 */
interface ProductUrlApi {
    @GET
    fun fetchByUrl(@Url url: String): Single<Response<Void>>
}
