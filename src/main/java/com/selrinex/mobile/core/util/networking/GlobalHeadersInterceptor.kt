/*
 * Adds one fixed set of headers to every outgoing OkHttp request. The request's own headers are
 * appended after the global ones, so both values are sent when names collide.
 */
package com.selrinex.mobile.core.util.networking

import okhttp3.Headers
import okhttp3.Interceptor
import okhttp3.Response

class GlobalHeadersInterceptor(
    private val globalHeaders: Headers
) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        return chain.proceed(
            chain.request().newBuilder()
                .headers(globalHeaders.newBuilder()
                    .addAll(chain.request().headers)
                    .build()
                )
                .build()
        )
    }
}
