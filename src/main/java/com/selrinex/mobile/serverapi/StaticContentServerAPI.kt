/*
 * Retrofit interface that GETs info/mma_config.json as a GetMMAConfigResponse, with a header
 * letting caches keep it for 600 seconds.
 */
package com.selrinex.mobile.serverapi

import com.selrinex.mobile.serverapi.response.staticContentServer.GetMMAConfigResponse
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Headers

interface StaticContentServerAPI {
    @GET("info/mma_config.json")
    @Headers("Cache-Control: public, max-age=600, s-maxage=600")
    fun getMMAConfig(): Single<GetMMAConfigResponse>
}
