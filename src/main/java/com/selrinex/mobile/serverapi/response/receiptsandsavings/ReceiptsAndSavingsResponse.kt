package com.selrinex.mobile.serverapi.response.receiptsandsavings

import com.selrinex.mobile.models.DigitalReceipt
import com.selrinex.mobile.models.MonthsSavingsSummary
import com.selrinex.mobile.serverapi.response.customerSummary.CustomerPropertiesResponse
import com.selrinex.mobile.serverapi.response.customerSummary.CustomerSavingsResponse

/**
 * What the receipts screen shows: the shopper's digital receipt properties, the savings totals of
 * the year, and receipts and savings by month.
 */
class ReceiptsAndSavingsResponse @JvmOverloads constructor(
    digitalReceiptsAndSavings: CustomerPropertiesResponse? = null,
    historicalSavings: List<MonthsSavingsSummary> = emptyList(),
    historicalReceipts: List<DigitalReceipt> = emptyList(),
    historicalCachebackSavings: CustomerSavingsResponse? = null,
) {
    var customerPropertiesResponse: CustomerPropertiesResponse? = digitalReceiptsAndSavings
    var savingsDetails: CustomerSavingsResponse? = historicalCachebackSavings
    var receiptsByMonth: List<DigitalReceipt> = historicalReceipts
    var savingsByMonth: List<MonthsSavingsSummary> = historicalSavings
}
