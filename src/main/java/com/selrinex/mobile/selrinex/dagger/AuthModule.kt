/*
 * Exposes two different gateways as the same TokenProvider type, one for user tokens and one for
 * system tokens. Which one a consumer gets depends on which method supplies it.
 */
package com.selrinex.mobile.selrinex.dagger

import com.selrinex.mobile.core.util.authentication.TokenProvider
import com.selrinex.mobile.selrinex.async.gateway.SystemTokenGateway
import com.selrinex.mobile.selrinex.async.gateway.UserTokenGateway

object AuthModule {
    fun bindJwtAuthProvider(authTokenProvider: UserTokenGateway): TokenProvider = authTokenProvider

    fun bindGatewayAuthProvider(authTokenProvider: SystemTokenGateway): TokenProvider = authTokenProvider
}
