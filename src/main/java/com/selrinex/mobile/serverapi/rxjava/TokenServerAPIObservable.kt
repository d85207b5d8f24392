/*
 * Three form-encoded POSTs to the same token.oauth2 endpoint. The grant_type field selects the
 * flow: a system token needs only grant type and scope, a user token adds username and password,
 * and a refresh sends a refresh_token.
 */
package com.selrinex.mobile.serverapi.rxjava

import com.selrinex.mobile.serverapi.response.accountServer.SystemTokenResponse
import com.selrinex.mobile.serverapi.response.accountServer.UserTokenResponse

import io.reactivex.Observable

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/*These API's will help us in retrieving the system and user token.*/
interface TokenServerAPIObservable {

    @FormUrlEncoded
    @POST("token.oauth2")
    fun fetchSystemToken(
        @Field("grant_type") grantType: String,
        @Field("scope") scope: String
    ): Observable<SystemTokenResponse>

    @FormUrlEncoded
    @POST("token.oauth2")
    fun fetchUserToken(
        @Field("grant_type") grantType: String,
        @Field("scope") scope: String,
        @Field("username") username: String,
        @Field("password") password: String
    ): Observable<UserTokenResponse>

    /**
     * Returns the same UserTokenResponse type as fetchUserToken, so callers can handle a refreshed
     * token the same way as one from a login.
     */
    @FormUrlEncoded
    @POST("token.oauth2")
    fun refreshUserTokenObservable(
        @Field("grant_type") grantType: String,
        @Field("scope") scope: String,
        @Field("refresh_token") refreshToken: String
    ): Observable<UserTokenResponse>
}
