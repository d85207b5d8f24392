/*
 * Retrofit declaration of the department-tiers GET, returning a Single of the raw Response so
 * callers can check status before reading the body.
 */
package com.selrinex.mobile.products.network.deptnav

import com.selrinex.mobile.products.models.DepartmentJson
import io.reactivex.Single
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Headers

interface DepartmentTiersApi {

    @GET("aem/v1/categories")
    @Headers("Accept: application/json")
    fun getDepartmentTiers(): Single<Response<DepartmentJson>>
}
