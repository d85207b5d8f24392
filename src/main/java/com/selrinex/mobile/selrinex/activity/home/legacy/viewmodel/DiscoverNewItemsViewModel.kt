/*
 * Builds the home card for personalized discovery products. It turns the card's product list into
 * nested product items and may add a footer item after them. Card taps, CTA taps and footer clicks
 * each log one analytics action and then ask the callback to open the discovery item modal. The
 * footer item gets this view model as its listener, so its clicks come back through
 * onFooterClicked. getProducts builds a new nested list on every call.
 */
package com.selrinex.mobile.selrinex.activity.home.legacy.viewmodel

import com.selrinex.mobile.core.analytics.AnalyticsTracker
import com.selrinex.mobile.core.analytics.tracking.TrackingFactory
import com.selrinex.mobile.digitalshopping.domain.models.Availability
import com.selrinex.mobile.selrinex.R
import com.selrinex.mobile.selrinex.activity.find.viewmodel.ProductDecorator
import com.selrinex.mobile.selrinex.activity.home.legacy.listener.FooterNestedItemListener
import com.selrinex.mobile.selrinex.activity.home.legacy.viewmodel.nestedviewmodel.FooterNestedItem
import com.selrinex.mobile.selrinex.activity.home.legacy.viewmodel.nestedviewmodel.HomeNestedItem
import com.selrinex.mobile.selrinex.activity.home.legacy.viewmodel.nestedviewmodel.PersonalizedProductNestedItem
import com.selrinex.mobile.products.models.ProductListType
import com.selrinex.mobile.serverapi.response.home.card.PersonalizedDiscoveryCard

class DiscoverNewItemsViewModel(
    callback: HomeAuthenticatedViewModel.Callback?,
    private val personalizedDiscoveryCard: PersonalizedDiscoveryCard,
    private val analyticsEngine: AnalyticsTracker,
    private val requestedProductListSize: Int
) : HomeCardItem(R.layout.discover_new_items_home_card, callback), FooterNestedItemListener {

    override val type: Type
        get() = Type.PERSONALIZED_DISCOVER_NEW_ITEM

    /**
     * Title, subtitle and action button title all return null for this card type.
     */
    override val title: String?
        get() = null

    override val subtitle: String?
        get() = null

    override val actionButtonTitle: String?
        get() = null

    override val colorResId: Int
        get() = R.color.legacy_blue_light_selected

    /**
     * A tap anywhere on the card takes the CTA path, so both log the same analytics action.
     */
    override fun onCardTapped() {
        onActionButtonTapped()
    }

    override fun onActionButtonTapped() {
        analyticsEngine.trackEventWithItems(
            TrackingFactory.createAction("event: home see suggested items CTA"),
            TrackingFactory.createPage("menu"),
            TrackingFactory.createSection("menu")

        )
        showPersonalizedItemsModal()
    }

    override fun onFooterClicked() {
        analyticsEngine.trackEventWithItems(
            TrackingFactory.createAction("event: see suggested items more"),
            TrackingFactory.createPage("menu"),
            TrackingFactory.createSection("menu"))
        showPersonalizedItemsModal()
    }

    private fun showPersonalizedItemsModal() {
        // callback may be null; the analytics event is then still sent, but no modal is requested.
        callback?.onShowPersonalizedItemsModal(ProductListType.DISCOVERY)
    }

    fun getProducts(): List<HomeNestedItem> {
        val list: MutableList<HomeNestedItem> = personalizedDiscoveryCard.products.map { product ->
            PersonalizedProductNestedItem(
                callback,
                ProductDecorator(
                    product,
                    primaryStatus = Availability.FulfillmentOption,
                    secondaryStatus = Availability.FulfillmentOption
                ),
                analyticsEngine,
                ProductListType.DISCOVERY
            )
        }.toMutableList()
        // Add footer child
        if (personalizedDiscoveryCard.products.size >= requestedProductListSize) {
            // The footer is added only when the card returned at least as many products as were
            // requested. For example, requested 10 and received 10 gives 10 product items plus the
            // footer, while receiving 7 gives 7 items and no footer.
            list.add(FooterNestedItem(this))
        }
        return list
    }
}
