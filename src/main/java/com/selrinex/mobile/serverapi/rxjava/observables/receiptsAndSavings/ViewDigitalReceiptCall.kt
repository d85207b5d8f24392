/*
 * Fetches a digital receipt for the signed-in user: a user token is fetched first, then one of two
 * endpoints is called with it. A receipt id equal to TRANSACTION_UNKNOWN sends a receipt-URL
 * request built from the transaction date. Any other id requests that receipt by id in image
 * format.
 */
package com.selrinex.mobile.serverapi.rxjava.observables.receiptsAndSavings

import com.selrinex.mobile.selrinex.async.gateway.UserTokenGateway
import com.selrinex.mobile.serverapi.request.receipts.ViewDigitalReceiptFormat
import com.selrinex.mobile.serverapi.request.receipts.ViewDigitalReceiptRequest
import com.selrinex.mobile.serverapi.request.rewards.RewardReceiptDetailUrlRequest
import com.selrinex.mobile.serverapi.response.receiptsandsavings.ViewDigitalReceiptResponse
import com.selrinex.mobile.serverapi.rxjava.DigitalMperksApi

import io.reactivex.Observable

class ViewDigitalReceiptCall(
    private val digitalMperksMmaApi: DigitalMperksApi,
    private val userTokenGateway: UserTokenGateway
) {
    /**
     * Date-only entry point: it passes TRANSACTION_UNKNOWN, so it always takes the receipt-URL
     * branch.
     */
    fun getObservable(transactionDate: String) = getObservable(TRANSACTION_UNKNOWN, transactionDate)

    @JvmOverloads
    fun getObservable(receiptId: Int, transactionDate: String? = null): Observable<ViewDigitalReceiptResponse> {
        return userTokenGateway.fetchToken().flatMap { token ->
            when (receiptId) {
                // An id of 0 counts as unknown, so such a receipt is looked up by transactionDate,
                // which may be null here.
                TRANSACTION_UNKNOWN -> {
                    digitalMperksMmaApi.getReceiptUrl(
                        authorization = token,
                        request = RewardReceiptDetailUrlRequest(transactionDate)
                    )
                }
                else -> {
                    digitalMperksMmaApi.viewDigitalReceipt(
                        authorization = token,
                        request = ViewDigitalReceiptRequest(
                            receiptId,
                            ViewDigitalReceiptFormat.FORMAT_IMAGE
                        )
                    )
                }
            }
        }
    }

    companion object {
        const val TRANSACTION_UNKNOWN = 0
    }
}
