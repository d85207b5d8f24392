/*
 * Retrofit declaration of one POST call that sends a request body plus a key in the "code" query
 * parameter and emits the parsed response.
 */
package com.selrinex.mobile.serverapi.rxjava

import com.selrinex.mobile.serverapi.request.azure.IsCanadianRequest
import com.selrinex.mobile.serverapi.response.azure.IsCanadianResponse

import io.reactivex.Observable

import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Query

interface AzureAPIObservable {
    /**
     * With encoded = true, Retrofit puts the key into the URL as given, without percent-encoding
     * it.
     */
    @POST("api/IsCanadian")
    fun isCanadian(
        @Query(value = "code", encoded = true) azureApiKey: String,
        @Body isCanadianRequest: IsCanadianRequest
    ): Observable<IsCanadianResponse>
}
