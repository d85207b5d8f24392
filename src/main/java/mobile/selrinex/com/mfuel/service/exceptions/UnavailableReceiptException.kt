/*
 * Exception for an unusable receipt response, whose message names the reason: unavailable status
 * first, then missing summary, else the base message, null since none is passed.
 */
package mobile.selrinex.com.mfuel.service.exceptions

import mobile.selrinex.com.mfuel.service.response.ReceiptResponse
import mobile.selrinex.com.mfuel.service.response.ReceiptResponseId

class UnavailableReceiptException(private val receiptResponse: ReceiptResponse) : Exception() {
  override val message: String?
    get() = when {
      receiptResponse.responseId === ReceiptResponseId.UNAVAILABLE -> "Receipt Unavailable Exception"
      receiptResponse.receiptSummary == null -> "ReceiptSummary is null"
      else -> super.message
    }
}
