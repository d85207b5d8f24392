/*
 * Submits a receipt transaction for the signed-in user, either from a scanned barcode or entered
 * manually, then checks the server's status code. Each path fetches a user token and sends the
 * matching request. It then passes the response through validateResponse, which records whether it
 * came from a scan and turns a non-zero status into an error.
 */
package com.selrinex.mobile.serverapi.rxjava.observables.receipt

import com.selrinex.mobile.selrinex.async.gateway.UserTokenGateway
import com.selrinex.mobile.serverapi.errorType.SubmitTransactionErrorType
import com.selrinex.mobile.serverapi.request.receipts.SubmitTransactionBarcodeRequest
import com.selrinex.mobile.serverapi.request.receipts.SubmitTransactionRequest
import com.selrinex.mobile.serverapi.response.receipts.SubmitTransactionResponse
import com.selrinex.mobile.serverapi.rxjava.DigitalMperksApi
import com.selrinex.mobile.serverapi.rxjava.exceptions.RetrofitException
import io.reactivex.Observable

class SubmitTransactionCall(
    private val userTokenGateway: UserTokenGateway,
    private val digitalMperksApi: DigitalMperksApi
) {

    /**
     * Returns the response unchanged apart from isScanned, and throwing here inside flatMap makes
     * the stream emit the error instead of an item.
     */
    private fun validateResponse(
        submitTransactionResponse: SubmitTransactionResponse,
        receiptScanned: Boolean,
    ): Observable<SubmitTransactionResponse> {

        val errorCode: Int = submitTransactionResponse.statusCode.statusCode
        val errorMessage: String = submitTransactionResponse.message

        submitTransactionResponse.isScanned = receiptScanned

        // Zero is the only status treated as success, and any other code is mapped to its error
        // type, carrying the server's message.
        return if (errorCode != 0) {
            throw RetrofitException.serverError(
                SubmitTransactionErrorType.from(errorCode).message(errorMessage),
            )
        } else {
            Observable.just(submitTransactionResponse)
        }
    }

    fun getObservable(
        barcodeRequest: SubmitTransactionBarcodeRequest?,
        transactionRequest: SubmitTransactionRequest?
    ): Observable<SubmitTransactionResponse> {
        // The barcode request wins when both are given, and with neither the stream completes
        // without emitting.
        return when {
            barcodeRequest != null -> {
                userTokenGateway.fetchToken().flatMap {
                    digitalMperksApi.submitTransactionBarcode(
                        it,
                        barcodeRequest,
                    )
                }.flatMap {
                    validateResponse(it, true)
                }
            }
            transactionRequest != null -> {
                userTokenGateway.fetchToken().flatMap {
                    digitalMperksApi.submitTransactionManually(
                        it,
                        transactionRequest,
                    )
                }.flatMap {
                    validateResponse(it, false)
                }
            }
            else -> Observable.empty()
        }
    }

}
