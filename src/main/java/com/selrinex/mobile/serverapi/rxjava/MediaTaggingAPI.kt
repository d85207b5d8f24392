/*
 * Retrofit GET that reports an activity id. Response<Void?> keeps the HTTP status and ignores any
 * body.
 */
package com.selrinex.mobile.serverapi.rxjava

import io.reactivex.Single

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface MediaTaggingAPI {
    @GET("ActivityServer.bs?cn=as&ns=1")
    fun mediaCampaignTag(@Query("ActivityID") activityID: String): Single<Response<Void?>>
}
