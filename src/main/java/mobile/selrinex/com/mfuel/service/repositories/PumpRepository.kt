/*
 * Builds pump activation requests from the current trip state in TripManager and forwards them,
 * with pump information and receipt requests, to PumpService. Receipt responses become either a
 * summary or an UnavailableReceiptException error, so success always carries a summary.
 * TripManager must hold the transaction id and trip details before activatePump runs, since they
 * are read at that moment.
 */
package mobile.selrinex.com.mfuel.service.repositories

import io.reactivex.Single
import mobile.selrinex.com.mfuel.managers.TripManager
import mobile.selrinex.com.mfuel.service.PumpService
import mobile.selrinex.com.mfuel.service.exceptions.UnavailableReceiptException
import mobile.selrinex.com.mfuel.service.request.ActivatePumpRequest
import mobile.selrinex.com.mfuel.service.response.ActivatePumpResponse
import mobile.selrinex.com.mfuel.service.response.PumpInfoResponse
import mobile.selrinex.com.mfuel.service.response.ReceiptResponse
import mobile.selrinex.com.mfuel.service.response.ReceiptResponseId
import mobile.selrinex.com.mfuel.service.response.ReceiptSummary

class PumpRepository(private val pumpService: PumpService, private val tripManager: TripManager) {

  // Emits the receipt summary, or an UnavailableReceiptException when the receipt is unavailable
  // or carries no summary.
  private fun mapToReceiptSummary(it: ReceiptResponse): Single<ReceiptSummary> =
          if (it.responseId == ReceiptResponseId.UNAVAILABLE || it.receiptSummary == null) Single.error(UnavailableReceiptException(receiptResponse = it))
          else Single.just(it.receiptSummary)

  /**
   * checkNotNull throws IllegalStateException at call time when no transaction id is set, before
   * any Single exists, so the caller sees a thrown exception rather than an error emission.
   */
  fun activatePump(): Single<ActivatePumpResponse> =
    checkNotNull(tripManager.transactionId).let { transactionId ->
      val mPerksNumber = tripManager.mPerksNumber
      // Pump and store numbers are converted to strings because the request sends them as string
      // fields.
      val pumpNumber = tripManager.pumpNumber.toString()
      val pumpIP = tripManager.pumpIP
      val storeIP = tripManager.storeIP
      val customerId = tripManager.userId.toInt()
      // With no preferred card the request carries card id 0.
      val customerCardId = tripManager.preferredCreditCard?.id ?: 0
      val amount = tripManager.paymentAmount
      val storeNumber = tripManager.storeId.toString()

      ActivatePumpRequest(
              transactionID = transactionId,
              mPerksNumber = mPerksNumber,
              pumpNumber = pumpNumber,
              pumpIP = pumpIP,
              storeIP = storeIP,
              customerID = customerId,
              customerCardID = customerCardId,
              amount = amount,
              storeNumber = storeNumber
      ).run(pumpService::activatePump)
    }

  fun getGasStationInformation(): Single<PumpInfoResponse> =
    pumpService.getGasStationInformation()

  fun getReceipt(): Single<ReceiptSummary> =
          pumpService.receipt.flatMap(this::mapToReceiptSummary)
}
