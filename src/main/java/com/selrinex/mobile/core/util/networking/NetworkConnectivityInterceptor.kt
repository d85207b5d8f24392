package com.selrinex.mobile.core.util.networking

import okhttp3.Interceptor
import okhttp3.Response

/**
 * Fails a request at once when the device has no network ([NoAvailableNetworksException]) or its
 * network does not reach the internet ([NoExternalNetAccessException]), instead of waiting for the
 * network timeout.
 */
class NetworkConnectivityInterceptor(private val networkConfig: NetworkConfig) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        if (!networkConfig.hasNetwork) {
            throw NoAvailableNetworksException("No network connection")
        }
        if (!networkConfig.hasInternetAccess) {
            throw NoExternalNetAccessException("The network does not reach the internet")
        }
        return chain.proceed(chain.request())
    }
}
