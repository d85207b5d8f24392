/*
 * Retrofit interface that acknowledges one notification by POSTing to its path with the caller's
 * bearer token as the Authorization header. Both content types are a versioned vendor media type,
 * and the Completable carries only success or failure.
 */
package com.selrinex.mobile.serverapi

import com.selrinex.mobile.core.util.authentication.BearerToken
import io.reactivex.Completable
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path

interface MperksNotificationsAPI {

    @Headers(
        "Content-Type: application/vnd.selrinex.account.acknowledgerewards-v1.0+json",
        "Accept: application/vnd.selrinex.account.acknowledgerewards-v1.0+json"
    )
    @POST("notifications/acknowledge/{notification}")
    fun acknowledgeMperksNotification(
        @Header("Authorization") authorizationToken: BearerToken,
        @Path("notification") notification: String
    ): Completable

}
