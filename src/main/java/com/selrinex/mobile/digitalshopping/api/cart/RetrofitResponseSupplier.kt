/*
 * When invoked, reads the Retrofit response body through bodyOrThrow and passes it to the stored
 * transform.
 */
package com.selrinex.mobile.digitalshopping.api.cart

import com.selrinex.mobile.core.util.retrofit.bodyOrThrow
import retrofit2.Response

private class RetrofitResponseSupplier<T>(
    private val transform: (@JvmSuppressWildcards Any?) -> (@JvmSuppressWildcards Any)?,
    private val response: Response<T>
) : () -> Any? {
    override fun invoke(): Any? {
        // If bodyOrThrow throws, the transform is never called.
        return response.bodyOrThrow().let(transform)
    }
}
