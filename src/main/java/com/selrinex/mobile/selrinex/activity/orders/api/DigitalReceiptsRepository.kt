/*
 * Fetches one page of digital receipts: it takes one token from the TokenProvider, wraps it as a
 * BearerToken, sends a DigitalReceiptsRequest through OrdersApi and turns the Retrofit Response
 * into a Resource. The request is sent only after a token arrives.
 */
package com.selrinex.mobile.selrinex.activity.orders.api

import com.selrinex.mobile.core.util.authentication.BearerToken
import com.selrinex.mobile.core.util.authentication.TokenProvider
import com.selrinex.mobile.core.util.content.Resource
import com.selrinex.mobile.core.util.retrofit.requireBody
import com.selrinex.mobile.digitalshopping.api.common.DigitalShoppingApiException
import com.selrinex.mobile.selrinex.activity.orders.api.models.DigitalReceiptsRequest
import com.selrinex.mobile.selrinex.activity.orders.api.models.DigitalReceiptsResponse
import com.squareup.moshi.Moshi
import io.reactivex.SingleSource
import retrofit2.Response

class DigitalReceiptsRepository(
    private val tokenProvider: TokenProvider,
    private val digitalReceiptsApi: OrdersApi,
    private val moshi: Moshi,
) {

    fun fetchDigitalReceipts(
        pageIndex: Int,
        pageSize: Int,
        startDate: String,
        endDate: String,
    ): io.reactivex.Single<Resource<DigitalReceiptsResponse>> {
        // firstOrError takes one token and ends the token stream, and if that stream completes
        // with no token the Single fails with NoSuchElementException.
        return tokenProvider.fetchToken().firstOrError()
            .map { it.toBearerToken() }
            .flatMap { requestReceipts(startDate, endDate, pageSize, pageIndex, it) }
            .map(::mapResponse)
    }

    private fun String.toBearerToken(): BearerToken = BearerToken(this)

    /**
     * Parameters come in a different order than in fetchDigitalReceipts, and
     * DigitalReceiptsRequest receives start, end, size, index, so swapping positions here would
     * silently mix the two dates or the two page numbers.
     */
    private fun requestReceipts(startDate: String, endDate: String, pageSize: Int, pageIndex: Int, token: BearerToken): SingleSource<Response<DigitalReceiptsResponse>> {
        return digitalReceiptsApi.getDigitalReceipts(token, DigitalReceiptsRequest(startDate, endDate, pageSize, pageIndex))
    }

    private fun mapResponse(response: Response<DigitalReceiptsResponse>): Resource<DigitalReceiptsResponse> {
        // The identity transformer passes the body through unchanged, and no fallback is given.
        return response.toResource { it }
    }

    /**
     * An error response becomes a DigitalShoppingApiException parsed with moshi. A success passes
     * requireBody through the transformer, and fallback is given to Resource.factory.
     */
    fun <T, R> Response<T>.toResource(fallback: R? = null, transformer: (T) -> R): Resource<R> {
        return Resource.factory(
            fallback,
            { DigitalShoppingApiException.fromThrowable(it, moshi) },
            { transformer(requireBody()) }
        )
    }
}
