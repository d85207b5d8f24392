/*
 * Retrofit interface for a weekly ad service. Every call returns an RxJava Observable and passes
 * the access token as a query parameter. Publications are looked up by merchant id and store code,
 * pages and products by publication id, and single product details by product id.
 */
package com.selrinex.mobile.serverapi

import com.selrinex.mobile.core.models.weeklyad.WeeklyAdPublication
import com.selrinex.mobile.serverapi.response.weeklyAd.WeeklyAdItem
import com.selrinex.mobile.serverapi.response.weeklyAd.WeeklyAdPrintPage
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface WeeklyAdAPIObservable {

    /**
     * The locale parameter is fixed in the template, and Retrofit appends store_code and
     * access_token after it.
     */
    @GET("publications/{merchantID}?locale=en-US")
    fun getPublications(
        @Path("merchantID") merchantID: String,
        @Query("store_code") storeCode: Int,
        @Query("access_token") accessToken: String
    ): Observable<List<WeeklyAdPublication>>

    /**
     * display_type is fixed in the template, so callers cannot choose which display types are
     * returned.
     */
    @GET("publication/{publicationID}/products?display_type=1,3,5,7")
    fun getProducts(
        @Path("publicationID") publicationID: Int,
        @Query("access_token") accessToken: String
    ): Observable<List<WeeklyAdItem>>

    @GET("publication/{publicationID}/pages")
    fun getPages(
        @Path("publicationID") publicationID: Int,
        @Query("access_token") accessToken: String
    ): Observable<List<WeeklyAdPrintPage>>

    @GET("product/{productId}")
    fun getProductDetails(
        @Path("productId") productId: Int,
        @Query("access_token") accessToken: String
    ): Observable<WeeklyAdItem>
}
