/*
 * Models one summary row with an id, a description taken either from a string resource or from
 * plain text, and a price formatted as currency. A zero price hides the row. Ids not given by the
 * caller come from a counter shared by all instances.
 */
package mobile.selrinex.com.meijergo.fragments.ordersummary.item

import android.view.View
import androidx.annotation.StringRes
import androidx.annotation.VisibleForTesting
import com.selrinex.mobile.core.i18n.FormattedString
import java.text.NumberFormat

private const val ZERO_AMOUNT = 0.0

data class OrderSummaryItem(
    val id: Int,
    @StringRes private val resDescription: Int,
    private val description: String,
    val price: Double
) {
    companion object {

        /**
         * Shared mutable counter that nextId increments before returning, so the first generated
         * id is 1000.
         */
        private var orderSummaryId = 999

        private fun nextId(): Int {
            orderSummaryId++
            return orderSummaryId
        }

        @VisibleForTesting
        /* just use for testing to recovery Id to its original value for start */
        fun resetId() {
            orderSummaryId = 999
        }
    }

    /**
     * Uses exact equality, so a price of 0.0 gives GONE while 0.01 gives VISIBLE.
     */
    val visibility: Int = if (price == ZERO_AMOUNT) View.GONE else View.VISIBLE

    constructor(
        id: Int = nextId(),
        @StringRes titleResId: Int,
        price: Double = ZERO_AMOUNT
    ) : this(id, titleResId, "", price)

    constructor(
        id: Int,
        description: String,
        price: Double = ZERO_AMOUNT
    ) : this(id, 0, description, price)

    /**
     * Formats with the default locale's currency format, so the symbol and separators follow the
     * device settings.
     */
    fun getAmount() = FormattedString.ofText(NumberFormat.getCurrencyInstance().format(price))

    fun getDesc() = when (resDescription) {
        0 -> FormattedString.ofText(description)
        else -> FormattedString.format(resDescription)
    }
}
