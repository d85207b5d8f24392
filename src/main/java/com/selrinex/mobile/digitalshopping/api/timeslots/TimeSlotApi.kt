/*
 * Declares the Retrofit endpoints for reserving and validating fulfillment time slots. Each
 * returns an RxJava Single of the whole Response, so callers can read the status and error body as
 * well as the parsed model. Both calls carry the bearer token and the same four optional routing
 * headers, and Retrofit leaves out any header whose value is null.
 */
package com.selrinex.mobile.digitalshopping.api.timeslots

import com.selrinex.mobile.core.util.authentication.BearerToken
import com.selrinex.mobile.digitalshopping.api.timeslots.model.FulfillmentSlotRequest
import com.selrinex.mobile.digitalshopping.api.timeslots.model.ReservationSlotValidationResponse
import com.selrinex.mobile.digitalshopping.api.timeslots.model.Schedules
import io.reactivex.Single
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface TimeSlotApi {

    @Headers(
        "Accept: application/json",
        "Content-Type: application/json"
    )
    /**
     * With no leading slash, this path resolves under the base URL's own path rather than
     * replacing it.
     */
    @POST("hybris/v3/fulfillment/reservationslots")
    fun reserveSlots(
        @Header("Authorization") authToken: BearerToken,
        @Header("x-mfc-store") mfcStore: Int?,
        @Header("deliveryPartner") deliveryPartner: String?,
        @Header("fulfillmentType") fulfillmentType: String?,
        @Header("curbsidePartner") curbsidePartner: String?,
        @Body fulfillmentSlotRequest: FulfillmentSlotRequest
    ): Single<Response<Schedules>>

    /**
     * Retrofit itself sends READ_TIMEOUT_MILLIS:120000 as a plain header, so any longer read
     * timeout relies on the OkHttp client acting on it. The slot id fills the path and the store
     * id goes in the query string.
     */
    @GET("hybris/v3/fulfillment/reservationslots/validate/{id}")
    @Headers("Content-Type: application/json", "Accept: application/json", "READ_TIMEOUT_MILLIS:120000")
    fun validateReservation(
        @Header("Authorization") authToken: BearerToken,
        @Header("x-mfc-store") mfcStore: Int?,
        @Header("deliveryPartner") deliveryPartner: String?,
        @Header("fulfillmentType") fulfillmentType: String?,
        @Header("curbsidePartner") curbsidePartner: String?,
        @Path("id") slotId: String,
        @Query("storeId") storeId: Int
    ): Single<retrofit2.Response<ReservationSlotValidationResponse>>
}
