/*
 * Builds the home screen's weekly ad card. It wraps each publication of a WeeklyAdCard in a nested
 * item, shown under the store's name. A tap on either the card or its action button logs the same
 * analytics event and then asks the shared callback for a deep link to the weekly ad screen.
 */
package com.selrinex.mobile.selrinex.activity.home.legacy.viewmodel

import androidx.annotation.ColorRes
import com.selrinex.mobile.core.analytics.AnalyticsTracker
import com.selrinex.mobile.core.analytics.tracking.TrackingFactory
import com.selrinex.mobile.navigation.NavigationDestination
import com.selrinex.mobile.selrinex.R
import com.selrinex.mobile.selrinex.activity.home.legacy.viewmodel.nestedviewmodel.HomeNestedItem
import com.selrinex.mobile.selrinex.activity.home.legacy.viewmodel.nestedviewmodel.WeeklyAdNestedItem
import com.selrinex.mobile.serverapi.response.home.card.WeeklyAdCard

class WeeklyAdItem(
    callback: HomeAuthenticatedViewModel.Callback?,
    weeklyAdCard: WeeklyAdCard,
    private val analyticsEngine: AnalyticsTracker
) : HomeCardItem(
    R.layout.weekly_ad_home_card,
    callback
) {
    /**
     * A null publication list gives no nested items, but a null entry inside the list throws when
     * the card is built, because of the non-null assertion.
     */
    val weeklyAdNestedItems: List<HomeNestedItem> = weeklyAdCard.weeklyAdPublications.orEmpty()
        .toList()
        .map { WeeklyAdNestedItem(callback, it!!) }

    @ColorRes
    override val colorResId = R.color.legacy_orange

    override val title = ""
    override val subtitle = weeklyAdCard.storeName
    override val actionButtonTitle = ""
    override val type = HomeItem.Type.WEEKLY_AD

    /**
     * With no callback, a tap still logs the event but navigates nowhere.
     */
    override fun onActionButtonTapped() {
        onCardTapped()
    }

    override fun onCardTapped() {
        analyticsEngine.trackEventWithItems(
            TrackingFactory.createAction("event: home weekly ad"),
            TrackingFactory.createPage("menu"),
            TrackingFactory.createSection("weekly_ad")
        )
        callback?.onGoToDeepLink(NavigationDestination.WEEKLY_AD.intentCode)
    }
}
