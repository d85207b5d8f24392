package com.selrinex.mobile.digitalshopping.api.cart

import com.selrinex.mobile.core.util.authentication.BearerToken
import com.selrinex.mobile.digitalshopping.api.cart.model.ApplyPromoCodeResponse
import com.selrinex.mobile.digitalshopping.api.cart.model.BatchEntryUpdateRequest
import com.selrinex.mobile.digitalshopping.api.cart.model.Cart
import com.selrinex.mobile.digitalshopping.api.cart.model.CartModification
import com.selrinex.mobile.digitalshopping.api.cart.model.CartModifications
import com.selrinex.mobile.digitalshopping.api.cart.model.HighValuePromoRequest
import com.selrinex.mobile.digitalshopping.api.cart.model.PaymentDetailsCreateRequest
import com.selrinex.mobile.digitalshopping.api.cart.model.SubstitutionNotesRequest
import com.selrinex.mobile.digitalshopping.api.checkout.model.SubmitOrderRequest
import com.selrinex.mobile.digitalshopping.api.common.model.location.DeliveryAddress
import com.selrinex.mobile.digitalshopping.api.orders.model.orderdetails.OrderDetailResponse
import io.reactivex.Single
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * The cart service (hybris carts of the signed-in user). A cart is addressed by its code, or by
 * [CART_PATH_USER] for the user's current cart; each call names the store it is priced for. Each
 * call returns the raw Response, so HTTP error codes reach the caller instead of being thrown by
 * the converter.
 */
@JvmSuppressWildcards
interface CartApi {

    @Headers("Accept: application/json")
    @GET("hybris/v3/carts/{cartId}")
    fun getCart(
        @Header("Authorization") authToken: BearerToken,
        @Path("cartId") cartId: String,
        @Query("storeId") storeId: Int,
        @Query("ignoreCache") ignoreCache: Boolean,
        @Query("forcedModificationCheck") forcedModificationCheck: Boolean,
    ): Single<Response<Cart>>

    @Headers("Accept: application/json")
    @GET("hybris/v3/carts/{cartId}/modifications")
    fun fetchCartModifications(
        @Header("Authorization") authToken: BearerToken,
        @Path("cartId") cartId: String,
        @Query("storeId") storeId: Int,
    ): Single<Response<Cart>>

    @Headers("Accept: application/json", "Content-Type: application/json")
    @POST("hybris/v3/carts/{cartId}/entries/batch")
    fun submitBatch(
        @Header("Authorization") token: BearerToken,
        @Path("cartId") cartId: String,
        @Query("storeId") storeId: Int,
        @Body batchUpdateRequest: BatchEntryUpdateRequest,
    ): Single<Response<CartModifications>>

    @Headers("Accept: application/json")
    @POST("hybris/v3/carts/{cartId}/entries")
    fun addToCart(
        @Header("Authorization") authToken: BearerToken,
        @Path("cartId") cartId: String,
        @Query("code") upc: String,
        @Query("qty") quantity: Double,
        @Query("storeId") storeId: Int,
    ): Single<Response<CartModification>>

    @Headers("Accept: application/json")
    @PATCH("hybris/v3/carts/{cartId}/entries/{entryNumber}")
    fun updateEntryQuantity(
        @Header("Authorization") authToken: BearerToken,
        @Path("entryNumber") entryNumber: Int,
        @Path("cartId") cartId: String,
        @Query("qty") quantity: Double,
        @Query("storeId") storeId: Int,
    ): Single<Response<Cart>>

    @DELETE("hybris/v3/carts/{cartId}/entries/{entryNumber}")
    fun deleteEntry(
        @Header("Authorization") authToken: BearerToken,
        @Path("entryNumber") entryNumber: Int,
        @Path("cartId") cartId: String,
        @Query("storeId") storeId: Int,
    ): Single<Response<Unit>>

    @Headers("Accept: application/json", "Content-Type: application/json")
    @PUT("hybris/v3/carts/{cartId}/entries/{entryNumber}/substitutionnotes")
    fun updateSubstitutionNotes(
        @Header("Authorization") authToken: BearerToken,
        @Path("cartId") cartId: String,
        @Path("entryNumber") entryNumber: Int,
        @Query("storeId") storeId: Int,
        @Body request: SubstitutionNotesRequest,
    ): Single<Response<CartModification>>

    @Headers("Accept: application/json")
    @GET("hybris/v3/carts/{cartId}/validate")
    fun validateCart(
        @Header("Authorization") authToken: BearerToken,
        @Path("cartId") cartId: String,
        @Query("storeId") storeId: Int,
    ): Single<Response<Cart>>

    @Headers("Accept: application/json", "Content-Type: application/json")
    @PUT("hybris/v3/carts/{cartId}/delivery")
    fun setDelivery(
        @Header("Authorization") authToken: BearerToken,
        @Path("cartId") cartId: String,
        @Body address: DeliveryAddress,
        @Query("storeId") storeId: Int,
        @Query("partnerStore") isPartnerStore: Boolean,
    ): Single<Response<Cart>>

    @Headers("Accept: application/json")
    @PUT("hybris/v3/carts/{cartId}/pickup")
    fun setPickup(
        @Header("Authorization") authToken: BearerToken,
        @Path("cartId") cartId: String,
        @Query("storeId") storeId: Int,
    ): Single<Response<Cart>>

    @Headers("Accept: application/json")
    @GET("hybris/v3/carts/{cartId}/pickup/modifications")
    fun getPickupModifications(
        @Header("Authorization") authToken: BearerToken,
        @Path("cartId") cartId: String,
        @Query("storeId") storeId: Int,
    ): Single<Response<CartModifications>>

    @Headers("Accept: application/json")
    @GET("hybris/v3/carts/{cartId}/store/modifications")
    fun getStoreChangeModifications(
        @Header("Authorization") authToken: BearerToken,
        @Path("cartId") cartId: String,
        @Query("storeId") storeId: Int,
        @Query("partnerStore") isPartnerStore: Boolean,
    ): Single<Response<CartModifications>>

    @Headers("Accept: application/json")
    @POST("hybris/v3/carts/{cartId}/promocode")
    fun applyPromoCode(
        @Header("Authorization") authToken: BearerToken,
        @Path("cartId") cartId: String,
        @Query("promoCode") promoCode: String,
        @Query("storeCode") storeCode: String?,
    ): Single<Response<ApplyPromoCodeResponse>>

    @Headers("Accept: application/json", "Content-Type: application/json")
    @PUT("hybris/v3/carts/{cartId}/highvaluepromos")
    fun updateHighValuePromos(
        @Header("Authorization") authToken: BearerToken,
        @Path("cartId") cartId: String,
        @Body request: HighValuePromoRequest,
    ): Single<Response<Cart>>

    @Headers("Content-Type: application/json")
    @POST("hybris/v3/carts/{cartId}/paymentdetails")
    fun submitPayment(
        @Header("Authorization") authToken: BearerToken,
        @Path("cartId") cartId: String,
        @Body paymentDetails: PaymentDetailsCreateRequest,
    ): Single<Response<Unit>>

    /** Places the order of the cart (the checkout's last step). */
    @Headers("Accept: application/json", "Content-Type: application/json")
    @POST("hybris/v3/carts/{cartId}/orders")
    fun submitOrder(
        @Header("Authorization") authToken: BearerToken,
        @Path("cartId") cartId: String,
        @Body orderDetails: SubmitOrderRequest,
    ): Single<Response<OrderDetailResponse>>
}
