/*
 * Retrofit calls for reading and updating a customer's preferences and the allowed substitution
 * choices. Each method takes the Authorization header value from its caller.
 */
package com.selrinex.mobile.serverapi.rxjava

import com.selrinex.mobile.models.preferences.CustomerPreference
import com.selrinex.mobile.models.preferences.DiscretePreferenceChoice
import com.selrinex.mobile.serverapi.request.preferenceServer.CustomerPreferenceUpdateRequest
import com.selrinex.mobile.serverapi.response.selrinexPreferences.CustomerPreferenceUpdateResponse

import io.reactivex.Observable

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query

interface PreferencesAPIObservable {

    /**
     * Returns the preference list for the given digital account id.
     */
    @Headers("Content-Type: application/json", "Accept: application/json")
    @GET("preferences/getCustomerPreferences")
    fun getSelrinexPreferences(
            @Header("Authorization") authorizationValue: String,
            @Query("digitalAccountId") digitalId: Long
    ): Observable<List<CustomerPreference>>

    /**
     * The program and preference are fixed in the path's query string, so this always asks for the
     * same choice list. Wrapping it in Response lets a non-2xx status arrive as a value rather
     * than as an error.
     */
    @Headers("Content-Type: application/json", "Accept: application/json")
    @GET("preferences/getPreferenceDiscreteChoices?owningProgramName=DigitalGrocery&preferenceName=Substitutions")
    fun getGrocerySubstitutions(
            @Header("Authorization") authorizationValue: String
    ): Observable<Response<List<DiscretePreferenceChoice>>>

    /**
     * These vendor media types name versioned request and response formats that the server is
     * expected to accept and return.
     */
    @Headers("Content-Type: application/vnd.selrinex.account.CustomerPreferenceUpdate-v1.0+json", "Accept: application/vnd.selrinex.account.CustomerPreferenceUpdateResponse-v1.0+json")
    @POST("preferences/updateCustomerPreferences")
    fun updateCustomerPreference(
        @Header("Authorization") authorization: String,
        @Body customerPreferenceUpdate: CustomerPreferenceUpdateRequest
    ): Observable<CustomerPreferenceUpdateResponse>

}
