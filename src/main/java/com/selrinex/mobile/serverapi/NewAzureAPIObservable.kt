package com.selrinex.mobile.serverapi

import com.selrinex.mobile.serverapi.response.home.NewHomeResponse
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * The home card server: one product carousel of the home screen, named by its path (for example
 * "buyAgain"), for the shopper and store.
 */
interface NewAzureAPIObservable {

    @GET("api/HomeCards/{path}")
    fun getHomeCard(
        @Path("path") path: String,
        @Query("externalShopperId") externalShopperId: String?,
        @Query("storeId") storeId: Int,
        @Query("page") page: Int,
        @Query("listType") listType: Int
    ): Observable<NewHomeResponse>
}
