/*
 * Turns a DigitalReceipt into the display values for one in-store order row. The store address and
 * the total become FormattedStrings, the date is rendered in the long date format, and the item
 * count travels together with its plural resource id.
 */
package com.selrinex.mobile.selrinex.activity.orders.decorators

import androidx.annotation.PluralsRes
import androidx.compose.runtime.internal.StabilityInferred
import com.selrinex.mobile.core.i18n.FormattedString
import com.selrinex.mobile.core.util.dates.DateFormats
import com.selrinex.mobile.selrinex.R
import com.selrinex.mobile.selrinex.activity.orders.api.models.DigitalReceipt

@StabilityInferred(parameters = 0)
data class InStoreOrdersItemDecorator(
    val receiptId: Int,
    val storeAddress: FormattedString?,
    val transactionDate: String,
    val totalSpent: FormattedString,
    val numberOfItems: Pair<Int, Int>,
) : OrderDecoratorHolder() {

    /**
     * These body properties are left out of the data class equals and copy, but they are derived
     * from numberOfItems, which is included.
     */
    @PluralsRes
    val pluralsResId: Int = numberOfItems.first
    val itemCount: Int = numberOfItems.second

    companion object {
        /**
         * A null store address stays null and a null transaction date becomes an empty string; the
         * pair holds the plural id first and the count second, so 3 items gives
         * (R.plurals.number_of_items, 3).
         */
        fun fromDigitalReceipt(receipt: DigitalReceipt) = InStoreOrdersItemDecorator(
            receiptId = receipt.receiptId,
            storeAddress = receipt.storeAddress?.let { storeAddress -> FormattedString.ofText(storeAddress) },
            transactionDate = receipt.transactionDate?.format(DateFormats.instance.longDate) ?: "",
            totalSpent = FormattedString.format(R.string.total_spent, receipt.totalSpent),
            numberOfItems = R.plurals.number_of_items to receipt.numberOfItems
        )
    }
}
