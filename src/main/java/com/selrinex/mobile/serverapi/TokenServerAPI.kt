/*
 * Retrofit interface for the form-encoded token.oauth2 endpoint. Both calls send grant_type and
 * scope. Each returns a Call that does nothing until it is executed or enqueued.
 */
package com.selrinex.mobile.serverapi

import com.selrinex.mobile.serverapi.response.accountServer.SystemTokenResponse
import com.selrinex.mobile.serverapi.response.accountServer.UserTokenResponse
import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface TokenServerAPI {
    @POST("token.oauth2")
    @FormUrlEncoded
    fun fetchSystemToken(
        @Field("grant_type") grantType: String,
        @Field("scope") scope: String
    ): Call<SystemTokenResponse>

    /**
     * Uses the same endpoint as fetchSystemToken and differs only in the added refresh_token field
     * and the UserTokenResponse type.
     */
    @POST("token.oauth2")
    @FormUrlEncoded
    fun refreshUserToken(
        @Field("grant_type") grantType: String,
        @Field("scope") scope: String,
        @Field("refresh_token") refreshToken: String
    ): Call<UserTokenResponse>
}
