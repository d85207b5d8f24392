/*
 * Backs the savings summary home card: it exposes year-to-date and month-to-date figures from
 * SavingsCard and formats them as dollars or a percentage. It also builds a styled percent-saved
 * line. Getters read savingsCard on each access; yearsSavingsTitle is the exception and is
 * formatted once at construction. Taps on the card or its action button log an event and open the
 * receipts and savings destination through the callback.
 */
package com.selrinex.mobile.selrinex.activity.home.legacy.viewmodel

import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import com.selrinex.mobile.core.analytics.AnalyticsTracker
import com.selrinex.mobile.core.analytics.tracking.TrackingFactory
import com.selrinex.mobile.core.i18n.FormattedString
import com.selrinex.mobile.navigation.NavigationDestination
import com.selrinex.mobile.selrinex.R
import com.selrinex.mobile.serverapi.response.home.card.SavingsCard
import com.selrinex.mobile.utils.CurrencyFormatter
import java.util.Locale

/*
 * ViewModel to set up bindings to savings_home_card layout.
 */
class SavingsViewModel(
    callback: HomeAuthenticatedViewModel.Callback?,
    private val savingsCard: SavingsCard,
    private val analyticsEngine: AnalyticsTracker,
) : HomeCardItem(R.layout.savings_home_card, callback) {

    override val type = HomeItem.Type.SAVINGS
    override val title: String? = null
    override val colorResId = R.color.legacy_blue_light
    override val subtitle: String? = null
    override val actionButtonTitle: String? = null
    /**
     * Savings as a share of savings plus spend, rounded half up by adding 0.5 before truncating.
     * Savings 25 and spent 75 give 25.5, truncated to 25 and shown as "25%". Savings 1 and spent 2
     * give 33.83, shown as "33%". A zero total gives 0, so the starting value of 100 is always
     * replaced.
     */
    private val percentSaved: String
        get() {
            val totalSavings = savingsCard.yearToDateTotalSavings
            val totalSpend: Double =
                totalSavings + savingsCard.yearToDateTotalSpent
            var savingsPercentage = 100
            if (totalSpend != 0.0) {
                savingsPercentage = ((totalSavings / totalSpend) * 100 + 0.5).toInt()
                // A result above 100 or below 0, which only negative inputs can produce, is shown
                // as 100.
                if (savingsPercentage > 100 || savingsPercentage < 0) {
                    savingsPercentage = 100
                }
            } else {
                savingsPercentage = 0
            }

            // Locale.US keeps the digits ASCII whatever the device locale; "%%" writes a literal
            // percent sign.
            return String.format(Locale.US, "%d%%", savingsPercentage)
        }
    val couponsSavings: Double
        get() = savingsCard.yearToDateCouponsTotalSavings
    val monthSavings: String
        get() = CurrencyFormatter.getSimpleDollarFormat(savingsCard.monthToDateSavings.toFloat())
    val mperksSavings: Double
        get() = savingsCard.yearToDateMPerksTotalSavings
    /**
     * Both spans are created once per view model and reused by every getPercentSavingsText call.
     */
    private val saveTextSizeSpan = RelativeSizeSpan(0.5f)
    private val boldStyleSpan = StyleSpan(Typeface.BOLD)
    val specialsSavings: Double
        get() = savingsCard.yearToDateSpecialsTotalSavings
    val teamMemberSavings: Double
        get() = savingsCard.yearToDateTeamMemberTotalSavings
    /**
     * Formatted once from savingsCard.year when the view model is built.
     */
    val yearsSavingsTitle: FormattedString =
        FormattedString.format(R.string.year_savings, savingsCard.year)
    val yearSavings: String
        get() {
            return CurrencyFormatter.getSimpleDollarFormat(
                savingsCard.yearToDateTotalSavings.toFloat()
            )
        }

    override fun onActionButtonTapped() {
        analyticsEngine.trackEventWithItems(
            TrackingFactory.createAction("event: home receipts & savings"),
            TrackingFactory.createPage("menu"),
            TrackingFactory.createSection("menu")
        )
        callback?.onGoToDeepLink(NavigationDestination.RECEIPTS_AND_SAVINGS.intentCode)
    }

    override fun onCardTapped() {
        onActionButtonTapped()
    }

    /**
     * Fills R.string.percent_saved with percentSaved and styles it around the first lowercase "s".
     * Text before it is bold; text from it to the end is half size. For a text such as "25%
     * saved", "25% " is bold and "saved" is small. The formatted text needs an "s", because its
     * index is used directly as a span boundary.
     */
    fun getPercentSavingsText(context: Context): Spannable {
        val percentSavedStringPlain = String.format(
            Locale.US, context.getString(R.string.percent_saved), percentSaved
        )
        val percentSavedString: Spannable = SpannableString(percentSavedStringPlain)
        // indexOf returns the first occurrence, not the last.
        val posOfLastS = percentSavedString.toString().indexOf("s")
        // EXCLUSIVE_INCLUSIVE lets text added at the end join the half-size span.
        percentSavedString.setSpan(
            saveTextSizeSpan, posOfLastS, percentSavedString.length,
            Spanned.SPAN_EXCLUSIVE_INCLUSIVE
        )
        // Bold runs from the start up to, but not including, the "s".
        percentSavedString.setSpan(
            boldStyleSpan, 0, posOfLastS,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        return percentSavedString
    }
}
