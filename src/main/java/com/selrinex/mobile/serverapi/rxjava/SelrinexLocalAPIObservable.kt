/*
 * Retrofit GET to the onboard endpoint. The externalShopperId argument is sent under the "email"
 * query key.
 */
package com.selrinex.mobile.serverapi.rxjava

import com.selrinex.mobile.serverapi.response.meijerlocal.SelrinexLocal

import io.reactivex.Observable

import retrofit2.http.GET
import retrofit2.http.Query

interface SelrinexLocalAPIObservable {

    @GET("onboard")
    fun getOnboard(@Query("email") externalShopperId: String): Observable<SelrinexLocal>
}
