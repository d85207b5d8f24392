/*
 * Defers reading the body until invoked. Any exception from bodyOrThrow or the mapper is therefore
 * thrown at call time, in the caller's context.
 */
package com.selrinex.mobile.storeinfo.api

import com.selrinex.mobile.core.util.retrofit.bodyOrThrow
import retrofit2.Response

internal class ResourceSupplier<T, R>(
    private val mapper: (T?) -> R,
    private val response: Response<T>,
) : () -> R {
    override fun invoke(): R {
        return mapper(response.bodyOrThrow())
    }
}
