/*
 * Builds the home card for the most recent shopping trip. The amount spent, the store name and the
 * transaction date are formatted once, at construction. The date string doubles as the card's
 * subtitle, and the raw date is kept for navigation. The button and the card body log different
 * analytics actions and lead to different places: the button goes to the receipts-and-savings
 * destination, and the body goes to the receipt detail for this trip's date.
 */
package com.selrinex.mobile.selrinex.activity.home.legacy.viewmodel

import com.selrinex.mobile.core.analytics.AnalyticsTracker
import com.selrinex.mobile.core.analytics.tracking.TrackingFactory
import com.selrinex.mobile.core.i18n.FormattedString
import com.selrinex.mobile.core.util.dates.DateFormats
import com.selrinex.mobile.core.util.dates.formatDateWithPatternInZone
import com.selrinex.mobile.navigation.NavigationDestination
import com.selrinex.mobile.selrinex.R
import com.selrinex.mobile.serverapi.response.home.card.RecentShoppingTripCard
import com.selrinex.mobile.utils.CurrencyFormatter
import java.util.Date

class RecentShoppingTripViewModel(callback: HomeAuthenticatedViewModel.Callback?, recentShoppingTripCard: RecentShoppingTripCard, private val analyticsEngine: AnalyticsTracker) :
    HomeCardItem(R.layout.recent_shopping_trip_home_card, callback) {
    override val actionButtonTitle: String? = null
    override val title: String? = null
    override val colorResId = R.color.legacy_blue_light
    override val type: HomeItem.Type = HomeItem.Type.RECENT_SHOPPING_TRIP

    val totalSpent: FormattedString = FormattedString.format(R.string.recent_trip_total_spent, CurrencyFormatter.getDollarFormatLeadingZero(recentShoppingTripCard.amountSpent))
    /**
     * When the card has no store name, an empty FormattedString is used instead of the store
     * template.
     */
    val storeName: FormattedString = if (recentShoppingTripCard.storeName != null) FormattedString.format(R.string.recent_trip_store, recentShoppingTripCard.storeName!!) else FormattedString.empty()
    private val transactionDateString: String = recentShoppingTripCard.getTransactionDate().formatDateWithPatternInZone(DateFormats.TRANSACTION_DATE, "")
    /**
     * The raw date is fetched separately from the formatted string so that the detail screen can
     * be opened for the exact transaction.
     */
    private val transactionDate: Date? = recentShoppingTripCard.getTransactionDate()
    override val subtitle = transactionDateString

    override fun onActionButtonTapped() {
        analyticsEngine.trackEvent(
            TrackingFactory.createAction("event: home see all receipts CTA"),
            TrackingFactory.createPage("menu"),
            TrackingFactory.createSection("menu"),
        )
        callback?.onGoToDeepLink(NavigationDestination.RECEIPTS_AND_SAVINGS.intentCode)
    }

    override fun onCardTapped() {
        analyticsEngine.trackEvent(
            TrackingFactory.createAction("event: home see all receipts"),
            TrackingFactory.createPage("menu"),
            TrackingFactory.createSection("menu"),
        )
        callback?.onShowDigitalReceiptDetail(transactionDate!!)
    }
}
