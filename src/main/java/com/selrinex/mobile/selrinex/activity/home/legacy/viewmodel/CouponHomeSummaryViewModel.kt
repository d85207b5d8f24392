/*
 * Supplies the coupon summary card's text and resources. When the user is authenticated and a
 * response exists, it uses a pluralized clipped-coupon count, and otherwise it uses generic coupon
 * strings. The subtext resource and getSubText both apply the same savings check, so a savings
 * amount is passed as a format argument only when it is worth showing.
 */
package com.selrinex.mobile.selrinex.activity.home.legacy.viewmodel

import android.content.Context

import androidx.compose.runtime.internal.StabilityInferred

import com.selrinex.mobile.selrinex.R
import com.selrinex.mobile.serverapi.response.customerSummary.GetCustomerSummaryResponse

@StabilityInferred(parameters = 0)
class CouponHomeSummaryViewModel(
    response: GetCustomerSummaryResponse?,
    isAuthenticated: Boolean
) : HomeSummaryViewModel(response, isAuthenticated) {
    override val summaryCardType = SummaryCardType.COUPON

    override val mainTextResId: Int = if (isAuthenticated && response != null) {
        R.plurals.customer_summary_clipped_coupons
    } else {
        R.string.coupons
    }

    /**
     * Branches are tried in order. With a count of 0, the browse-all text wins even if savings are
     * nonzero, and a null response while authenticated falls through to view-savings.
     */
    override val subTextResId: Int = when {
        !isAuthenticated -> R.string.coupons_unauth_home_subtitle
        response?.clippedCouponCount == 0 -> R.string.customer_summary_coupons_browse_all
        response?.clippedCouponSavings.shouldShowSavingsAmount() ->
            R.string.customer_summary_coupons_potential_savings
        else -> R.string.customer_summary_coupons_view_savings
    }

    override fun getMainText(context: Context) =
        if (isAuthenticated && response != null) {
            // The count picks the plural form, and no format arguments are passed.
            context.resources.getQuantityString(mainTextResId, response.clippedCouponCount)
        } else {
            context.getString(mainTextResId)
        }

    override fun getSubText(context: Context): String {
        // For example, "$4.50" is passed into the string, while "$0.00" or "$0+" leads to the
        // plain text.
        return if (response?.clippedCouponSavings.shouldShowSavingsAmount()) {
            context.getString(subTextResId, response?.clippedCouponSavings)
        } else {
            context.getString(subTextResId)
        }
    }

    override val mainNumber = response?.clippedCouponCount?.toString() ?: ""

    override val textColorResId: Int = R.color.legacy_colorPrimary

    override val imageResourceId: Int = R.drawable.ic_coupons

    // A savings amount is shown unless it is missing, blank or zero
    private fun String?.shouldShowSavingsAmount(): Boolean =
        this != null && isNotBlank() && !Regex("""\$0(.00)?\+?""").matches(this)
}
