/*
 * Holds one store's tax lines as parsed from JSON and adds up their tax amounts into an estimated
 * total.
 */
package mobile.selrinex.com.meijergo.service.datamodels.nextgenpos

import com.google.gson.annotations.SerializedName

data class Tax(
    @SerializedName("store")
    val storeNumber: Int,
    @SerializedName("items")
    val taxItems: List<TaxItem>
) {
    /**
     * Sums taxAmount over every item, so amounts of 1.25 and 0.75 give 2.0, and an empty list
     * gives 0.0.
     */
    val estimatedTaxTotal: Double by lazy {
        taxItems.map { it.taxAmount }.sum();
    }
}
