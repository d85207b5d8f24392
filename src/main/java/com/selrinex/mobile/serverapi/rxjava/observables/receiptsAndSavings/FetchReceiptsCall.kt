/*
 * Fetches every page of the user's digital receipts summary from a start date and returns them as
 * one response. getObservable gets a user token, requests the first page, replaces null monthly
 * lists with empty ones and fails if the response is flagged as an error. collectRemainingPages
 * then works out from the receipt count how many pages remain, fetches them in order and appends
 * their monthly lists to the first page.
 */
package com.selrinex.mobile.serverapi.rxjava.observables.receiptsAndSavings

import com.selrinex.mobile.selrinex.async.gateway.UserTokenGateway
import com.selrinex.mobile.serverapi.errorType.GenericServiceErrorType
import com.selrinex.mobile.serverapi.request.shopperQuery.DigitalReceiptSortType
import com.selrinex.mobile.serverapi.request.shopperQuery.DigitalReceiptsSummaryRequest
import com.selrinex.mobile.serverapi.response.receiptsandsavings.DigitalReceiptsSummaryResponse
import com.selrinex.mobile.serverapi.rxjava.DigitalMperksApi
import com.selrinex.mobile.serverapi.rxjava.exceptions.RetrofitException
import io.reactivex.Observable
import io.reactivex.Single
import kotlin.math.ceil
import timber.log.Timber

class FetchReceiptsCall(
    private val tokenGateway: UserTokenGateway,
    private val digitalMperksApi: DigitalMperksApi,
) {

    // Fetches the pages after the first one and appends their receipts and savings to it.
    private fun collectRemainingPages(
        firstPage: DigitalReceiptsSummaryResponse,
        token: String,
        startDate: String,
        perPage: Int,
    ): Single<DigitalReceiptsSummaryResponse> {
        // Counts pages beyond the first, e.g. 250 receipts at 100 per page gives ceil(150 / 100) =
        // 2. With 100 or fewer receipts the value is zero or below, the range is empty, and reduce
        // just returns the first page.
        val pageCount: Int = (
            ceil((firstPage.receiptCount.minus(perPage)) / perPage.toDouble())
            ).toInt()
        Timber.d("Remaining pages: $pageCount")
        return Observable.fromIterable(1..pageCount)
            .concatMap {
                Timber.d("Fetching remaining page: $it of $pageCount")
                digitalMperksApi.getDigitalReceipts(
                    userToken = token,
                    digitalReceiptsSummaryRequest = createRequest(
                        startDate = startDate,
                        page = it,
                        perPage = perPage,
                    ),
                )
            }
            .doOnError {
                Timber.e(it)
            }
            .reduce(firstPage.copy()) { fullResponse, it ->
                fullResponse.copy(
                    receiptsByMonth = fullResponse.receiptsByMonth.orEmpty() + it.receiptsByMonth.orEmpty(),
                    savingsByMonth = fullResponse.savingsByMonth.orEmpty() + it.savingsByMonth.orEmpty(),
                )
            }
    }

    /**
     * page is zero-based here and is converted to the server's one-based pageIndex. The first
     * request uses page 0, giving index 1, and the remaining pages 1..n become indexes 2..n+1.
     */
    private fun createRequest(
        startDate: String,
        page: Int = 0,
        perPage: Int = NUMBER_RECEIPTS_PER_PAGE,
    ) = DigitalReceiptsSummaryRequest(
        endDate = TIME_STAMP_NOW,
        startDate = startDate,
        sortType = DigitalReceiptSortType.DATE_DESCENDING,
        pageIndex = page + 1,
        pageSize = perPage,
    )

    fun getObservable(
        startDate: String,
        perPage: Int = NUMBER_RECEIPTS_PER_PAGE,
    ): Observable<DigitalReceiptsSummaryResponse> =
        tokenGateway.fetchToken().flatMap { token ->
            digitalMperksApi.getDigitalReceipts(
                userToken = token,
                digitalReceiptsSummaryRequest = createRequest(
                    startDate = startDate,
                    perPage = perPage,
                ),
            )
                .map {
                    it.copy(
                        receiptsByMonth = it.receiptsByMonth ?: emptyList(),
                        savingsByMonth = it.savingsByMonth ?: emptyList(),
                    )
                }
                .map { response ->
                    response.takeUnless {
                        // An error-flagged first page is thrown inside map, so the stream emits a
                        // receipt-service-unavailable error instead of a response.
                        response.isError
                    } ?: throw RetrofitException.serverError(
                        GenericServiceErrorType.RECEIPT_SERVICE_UNAVAILABLE,
                    )
                }
                .flatMapSingle { response ->
                    collectRemainingPages(
                        firstPage = response,
                        token = token,
                        startDate = startDate,
                        perPage = perPage,
                    )
                }
        }

    companion object {
        /**
         * Sent as the end date on every request.
         */
        private const val TIME_STAMP_NOW = "0001-01-01 00:00"
        private const val NUMBER_RECEIPTS_PER_PAGE = 100
    }
}
