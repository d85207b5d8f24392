/*
 * Supplies fixed weekly ad content to the HomeSummaryViewModel base: a blank main number, string
 * resources for the main and sub text, an orange text color and a weekly ad icon. The response and
 * authentication flag are only passed through to the base class. The text getters just resolve
 * their resources with the given Context.
 */
package com.selrinex.mobile.selrinex.activity.home.legacy.viewmodel

import android.content.Context
import com.selrinex.mobile.selrinex.R
import com.selrinex.mobile.serverapi.response.customerSummary.GetCustomerSummaryResponse

class WeeklyAdHomeSummaryViewModel(
    response: GetCustomerSummaryResponse?,
    isAuthenticated: Boolean,
) : HomeSummaryViewModel(response, isAuthenticated) {

    /**
     * An empty string leaves the main number blank on this summary card.
     */
    override val mainNumber = ""
    override val mainTextResId = R.string.weekly_ad
    override val subTextResId = R.string.weekly_ad_home_subtitle
    override val textColorResId = R.color.legacy_orange
    override val imageResourceId = R.drawable.ic_weeklyads
    override val summaryCardType = SummaryCardType.WEEKLY_AD

    /**
     * Ignores the response and always returns the fixed weekly ad string.
     */
    override fun getMainText(context: Context): String {
        return context.getString(mainTextResId)
    }

    override fun getSubText(context: Context): String {
        return context.getString(subTextResId)
    }
}
