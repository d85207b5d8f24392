/*
 * Gathers receipts-and-savings data into one response. It first loads the customer properties and
 * reads the year of their savings-since date. It then runs three sources on the IO scheduler: the
 * properties themselves, that year's savings, and all receipts from the digital-receipt enrolment
 * date onward. zipCallsTogether builds the result once each source has emitted, and an error in
 * any source is logged and then ends the whole stream.
 */
package com.selrinex.mobile.serverapi.rxjava.observables.receiptsAndSavings

import com.selrinex.mobile.core.util.dates.DateFormats
import com.selrinex.mobile.core.util.dates.formatDateInZoneWithDefaults
import com.selrinex.mobile.serverapi.response.customerSummary.CustomerPropertiesResponse
import com.selrinex.mobile.serverapi.response.customerSummary.CustomerSavingsResponse
import com.selrinex.mobile.serverapi.response.receiptsandsavings.DigitalReceiptsSummaryResponse
import com.selrinex.mobile.serverapi.response.receiptsandsavings.ReceiptsAndSavingsResponse
import com.selrinex.mobile.serverapi.rxjava.observables.customer.FetchCustomerPropertiesCall
import com.selrinex.mobile.serverapi.rxjava.observables.customer.FetchCustomerSavingsCall
import com.selrinex.mobile.utils.DateUtils
import io.reactivex.Observable
import io.reactivex.rxkotlin.Observables
import io.reactivex.schedulers.Schedulers
import java.util.Calendar
import java.util.Date
import timber.log.Timber

class FetchReceiptsAndSavingsCall(
    private val fetchReceipts: FetchReceiptsCall,
    private val fetchSavings: FetchCustomerSavingsCall,
    private val fetchCustomerProperties: FetchCustomerPropertiesCall
) {

    /**
     * Missing monthly savings or receipt lists become empty lists, so the result never carries
     * null for them.
     */
    private fun zipCallsTogether(
        customerPropertiesResponse: CustomerPropertiesResponse,
        customerSavingsResponse: CustomerSavingsResponse,
        digitalReceiptsSummaryResponse: DigitalReceiptsSummaryResponse
    ): ReceiptsAndSavingsResponse {
        return ReceiptsAndSavingsResponse(
            digitalReceiptsAndSavings = customerPropertiesResponse,
            historicalSavings = digitalReceiptsSummaryResponse.savingsByMonth ?: emptyList(),
            historicalReceipts = digitalReceiptsSummaryResponse.receiptsByMonth ?: emptyList(),
            historicalCachebackSavings = customerSavingsResponse,
        )
    }

    fun getObservable(

        dateEnrolledInDigitalReceipts: Date,

    ): Observable<ReceiptsAndSavingsResponse> {
        // The savings call depends on these properties, so they are fetched before the zip starts.
        return fetchCustomerProperties.getObservable().flatMap { customerPropertiesResponse ->
            val calendar: Calendar = Calendar.getInstance().apply {
                // Only the year is read from this calendar, so a savings-since date in 2022 asks
                // for 2022 savings.
                time = DateUtils.resolveDate(customerPropertiesResponse.savingsSinceDate)
            }
            // The properties are wrapped in just so they can take part in the zip alongside the
            // two network calls. Each doOnError only logs and does not stop the error.
            Observables.zip(
                Observable.just(customerPropertiesResponse).subscribeOn(Schedulers.io())
                    .doOnError { Timber.e(it) },
                fetchSavings.getObservable(calendar.get(Calendar.YEAR))
                    .subscribeOn(Schedulers.io())
                    .doOnError {
                    Timber.e(it)
                },
                fetchReceipts.getObservable(
                    startDate = dateEnrolledInDigitalReceipts.formatDateInZoneWithDefaults(
                        DateFormats.API_DATE_TIME
                    ),
                ).subscribeOn(Schedulers.io())
                    .doOnError {
                        Timber.e(it)
                    },
                ::zipCallsTogether
            )
        }
    }

}
