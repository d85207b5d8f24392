/*
 * Declares the one call that asks the accounts backend whether shop and scan is enabled. Because
 * the function is suspend and returns Response, a non-2xx reply comes back as an unsuccessful
 * Response rather than an exception.
 */
package com.selrinex.mobile.instoreshopping.service.accounts

import com.selrinex.mobile.core.util.authentication.BearerToken
import com.selrinex.mobile.instoreshopping.service.accounts.models.IsShopAndScanEnabledRequest
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST

/**
 * Accounts API retrofit interface
 */
interface AccountsAPI {

    @Headers(
        "Accept:application/vnd.selrinex.account.shopAndScanEnabled-v1.0+json",
        "Content-Type:application/vnd.selrinex.account.shopAndScanUserInfo-v1.0+json"
    )
    /**
     * Relative path, resolved against the base URL passed to AccountsApiProvider.
     */
    @POST("isShopAndScanEnabled")
    suspend fun isShopAndScanEnabled(
        @Header("Authorization") authorizationToken: BearerToken,
        @Body request: IsShopAndScanEnabledRequest
    ): Response<Boolean>
}
