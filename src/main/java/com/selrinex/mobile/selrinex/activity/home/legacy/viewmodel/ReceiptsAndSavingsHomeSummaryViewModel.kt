/*
 * Supplies the receipts-and-savings summary tile, whose texts depend on the sign-in state and on
 * the customer summary response. The init block sets the base class's showDollarSign flag and the
 * year-to-date main number. The context methods resolve the title and subtitle resources into
 * strings, adding the current year or the last-trip savings as format arguments for signed-in
 * users.
 */
package com.selrinex.mobile.selrinex.activity.home.legacy.viewmodel

import android.content.Context
import com.selrinex.mobile.selrinex.R
import com.selrinex.mobile.serverapi.response.customerSummary.GetCustomerSummaryResponse
import com.selrinex.mobile.utils.CurrencyFormatter
import org.threeten.bp.ZonedDateTime

class ReceiptsAndSavingsHomeSummaryViewModel(response: GetCustomerSummaryResponse?, isAuthenticated: Boolean) :
    HomeSummaryViewModel(response, isAuthenticated) {

    override val mainNumber: String
    override val textColorResId = R.color.legacy_colorAccent
    override val summaryCardType = SummaryCardType.RECEIPTS_AND_SAVINGS
    override val imageResourceId = R.drawable.ic_receipts_savings

    override val mainTextResId: Int = if (isAuthenticated) {
        R.string.customer_summary_ytd_savings_title
    } else {
        R.string.receipts_savings
    }

    /**
     * Order matters here. The unauthenticated copy wins first. Next comes the last-trip wording,
     * when the base class reports last-trip savings above zero. Otherwise the generic savings
     * subtitle is used.
     */
    override val subTextResId: Int
        get() = when {
            !isAuthenticated -> R.string.receipts_unauth_home_subtitle
            isLastTripSavingsGreaterThanZero -> R.string.customer_summary_last_trip
            else -> R.string.customer_summary_savings_from_mperks
        }

    override fun getMainText(context: Context): String {
        val text = if (isAuthenticated) {
            // The signed-in title takes the current year from ZonedDateTime.now() as its format
            // argument, so it follows the device clock at the time of the call.
            context.getString(mainTextResId, ZonedDateTime.now().year)
        } else {
            context.getString(mainTextResId)
        }
        return text
    }

    override fun getSubText(context: Context): String {
        val text: String = if (isAuthenticated && isLastTripSavingsGreaterThanZero && response != null) {
            context.getString(subTextResId, CurrencyFormatter.getDollarFormatLeadingZero(response!!.lastTripSavings))
        } else {
            context.getString(subTextResId)
        }
        return text
    }

    init {
        showDollarSign = isAuthenticated

        // The formatted amount drops its leading character, as the dollar sign is shown separately
        mainNumber = if (response != null) {
            CurrencyFormatter.getDollarFormatLeadingZero(response.ytdSavings).substring(1)
        } else {
            if (isAuthenticated) {
                "0.00"
            } else {
                ""
            }
        }
    }
}
