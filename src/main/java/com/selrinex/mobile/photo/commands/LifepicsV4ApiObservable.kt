/*
 * Declares the LifePics HTTP endpoints as a Retrofit service, with each call returning an RxJava
 * Observable of the decoded response. Paths are relative and resolved against the Retrofit
 * instance's base URL. Calls that use a QueryMap send every map entry as a query parameter, and
 * the maps come from request models' queryParams. Calls that take a Body serialize the request
 * with the configured converter and send the developer key as a developerKey query parameter. With
 * Retrofit's RxJava adapter, each request is made only when its Observable is subscribed to.
 */
package com.selrinex.mobile.photo.commands

import com.selrinex.mobile.photo.model.lifepics.LifepicsPhotoOrder
import com.selrinex.mobile.photo.model.lifepics.LifepicsStore
import com.selrinex.mobile.photo.model.lifepics.LifepicsUser
import com.selrinex.mobile.photo.model.lifepicsV4.AddItemToCartRequest
import com.selrinex.mobile.photo.model.lifepicsV4.AddItemToCartResponse
import com.selrinex.mobile.photo.model.lifepicsV4.EmptyCartResponse
import com.selrinex.mobile.photo.model.lifepicsV4.SubmitOrderRequest
import com.selrinex.mobile.photo.model.lifepicsV4.SubmitOrderResponse
import com.selrinex.mobile.photo.model.lifepicsV4.UpdateEmailAddressResponse
import com.selrinex.mobile.photo.model.lifepicsV4.UploadImageRequest
import com.selrinex.mobile.photo.model.lifepicsV4.UploadImageResponse
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.QueryMap

/**
 * A custom API service class that is used to control all calls being made to Lifepics.
 */
interface LifepicsV4ApiObservable {

    /**
     * All values, including the developer key and email fields, must already be in the map; no
     * body is sent.
     */
    @POST("api/Shopper.ashx/UpdateEmailAddressForUser/")
    fun updateEmailAddress(@QueryMap parameters: Map<String, String>): Observable<UpdateEmailAddressResponse>

    @POST("api/Cart.ashx/AddItemToCart/")
    fun addItemToCart(@Body request: AddItemToCartRequest, @Query("developerKey") developerKey: String): Observable<AddItemToCartResponse>

    @POST("api/Cart.ashx/SubmitOrder/")
    fun submitOrder(@Body request: SubmitOrderRequest, @Query("developerKey") developerKey: String): Observable<SubmitOrderResponse>

    /**
     * The cart id and key go in the query string under the exact names cartId and developerKey;
     * FetchLifePicsDataCall calls this to empty a cart.
     */
    @POST("api/Cart.ashx/EmptyCart/")
    fun emptyCart(@Query("cartId") cartID: String, @Query("developerKey") developerKey: String): Observable<EmptyCartResponse>

    @POST("api/Image.ashx/UploadFile/")
    fun uploadImage(@Body request: UploadImageRequest, @Query("developerKey") developerKey: String): Observable<UploadImageResponse>

    /**
     * The response is decoded as a JSON array of orders; FetchLifePicsDataCall builds the map from
     * OrderHistoryRequest.
     */
    @GET("api/Order.ashx/GetOrderHistory/")
    fun getOrderHistory(@QueryMap parameters: Map<String, String>): Observable<List<LifepicsPhotoOrder>>

    @GET("api/Location.ashx/GetStores/")
    fun getStoreLocations(@QueryMap parameters: Map<String, String>): Observable<List<LifepicsStore>>

    /**
     * This path sits under private/api rather than api; FetchLifePicsDataCall calls it only when
     * it has no user id to use.
     */
    @GET("private/api/Shopper.ashx/GetSelrinexUser/")
    fun getSelrinexUserId(@QueryMap parameters: Map<String, String>): Observable<LifepicsUser>
}
