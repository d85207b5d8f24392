/*
 * Adds a User-Agent header built from the "Version" entry of the shared headers to every request.
 */
package com.selrinex.mobile.selrinex.dagger

import okhttp3.Headers
import okhttp3.Interceptor
import okhttp3.Response

class UserAgentInterceptor(private val headers: Headers) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        // A Version of "5.1" gives "Android-MMA/5.1". A missing Version gives "Android-MMA/null".
        // addHeader keeps any existing User-Agent.
        return chain.proceed(
            chain.request()
                .newBuilder()
                .addHeader("User-Agent", "Android-MMA/" + headers.get("Version"))
                .build()
        )
    }
}
