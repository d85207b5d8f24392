/*
 * Declares three Retrofit GET calls for personalized product lists with one shared signature: the
 * token goes in the Authorization header, and storeId, pageNumber and pageSize become query
 * parameters. Each returns Single<Response<...>>, so an HTTP error status arrives as a Response
 * rather than as an error signal; PersonalizedProductsRepository picks the call by list type and
 * checks isSuccessful.
 */
package com.selrinex.mobile.products

import com.selrinex.mobile.products.models.PersonalizedProductsLegacy
import io.reactivex.Single
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.Query

/**
 * Provides access to the personalized products APIs:
 *      GET /dgtlmPerksMMA/api/Personalized/Favorites
 *      GET /dgtlmPerksMMA/api/Personalized/ShoppingList
 *      GET /dgtlmPerksMMA/api/Personalized/Discovery
 *
 * These endpoints require an authorization token.
 */
interface ProductsApiLegacy {
    /**
     * Both headers name the same versioned vendor media type, and all three calls repeat this
     * pair, so a version change must touch each one.
     */
    @Headers(
        "Accept: application/vnd.selrinex.digitalmperks.personalizedproducts-v2.0+json",
        "Content-Type: application/vnd.selrinex.digitalmperks.personalizedproducts-v2.0+json"
    )
    @GET("dgtlmPerksMMA/api/Personalized/Favorites")
    fun getFavorites(
        @Header("Authorization") authorizationToken: String,
        @Query("storeId") storeId: Int,
        @Query("pageNumber") pageNumber: Int,
        @Query("pageSize") pageSize: Int,
    ): Single<Response<PersonalizedProductsLegacy>>

    @Headers(
        "Accept: application/vnd.selrinex.digitalmperks.personalizedproducts-v2.0+json",
        "Content-Type: application/vnd.selrinex.digitalmperks.personalizedproducts-v2.0+json"
    )
    /**
     * The repository sends every list type other than favorites-on-sale and discovery to this
     * endpoint.
     */
    @GET("dgtlmPerksMMA/api/Personalized/ShoppingList")
    fun getShoppingList(
        @Header("Authorization") authorizationToken: String,
        @Query("storeId") storeId: Int,
        @Query("pageNumber") pageNumber: Int,
        @Query("pageSize") pageSize: Int,
    ): Single<Response<PersonalizedProductsLegacy>>

    @Headers(
        "Accept: application/vnd.selrinex.digitalmperks.personalizedproducts-v2.0+json",
        "Content-Type: application/vnd.selrinex.digitalmperks.personalizedproducts-v2.0+json"
    )
    @GET("dgtlmPerksMMA/api/Personalized/Discovery")
    fun getDiscovery(
        @Header("Authorization") authorizationToken: String,
        @Query("storeId") storeId: Int,
        @Query("pageNumber") pageNumber: Int,
        @Query("pageSize") pageSize: Int,
    ): Single<Response<PersonalizedProductsLegacy>>
}
