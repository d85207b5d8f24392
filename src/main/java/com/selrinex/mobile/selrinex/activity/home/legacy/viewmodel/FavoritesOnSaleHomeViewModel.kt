/*
 * Builds the home card for favorited products that are on sale. Each product of the card becomes a
 * nested product item with both statuses set to the fulfillment option, tagged with the
 * favorites-on-sale list type. Card taps, CTA taps and clicks on the added footer each log an
 * analytics action. They then ask the optional callback to open the personalized items modal for
 * that same list type. The footer item holds this view model as its listener, which is how its
 * clicks reach onFooterClicked.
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
import com.selrinex.mobile.serverapi.response.home.card.PersonalizedOnSaleCard

class FavoritesOnSaleHomeViewModel(
    callback: HomeAuthenticatedViewModel.Callback?,
    private val personalizedOnSaleCard: PersonalizedOnSaleCard,
    private val analyticsEngine: AnalyticsTracker,
    private val requestedProductListSize: Int
) : HomeCardItem(R.layout.favorites_on_sale_home_card, callback), FooterNestedItemListener {

    override val type: Type
        get() = Type.PERSONALIZED_FAVORITES_ON_SALE

    /**
     * Title and action button title return empty strings, not null, while subtitle returns null.
     */
    override val title: String
        get() = ""

    override val subtitle: String?
        get() = null

    override val actionButtonTitle: String
        get() = ""

    override val colorResId: Int
        get() = R.color.legacy_blue_light_selected

    /**
     * Card taps reuse the CTA path, so both log the same sale items action.
     */
    override fun onCardTapped() {
        onActionButtonTapped()
    }

    override fun onActionButtonTapped() {
        analyticsEngine.trackEventWithItems(
            TrackingFactory.createAction("event: home see sale items"),
            TrackingFactory.createPage("menu"),
            TrackingFactory.createSection("menu")
        )
        showPersonalizedModal()
    }

    override fun onFooterClicked() {
        analyticsEngine.trackEventWithItems(
            TrackingFactory.createAction("event: home favorites on sale more"),
            TrackingFactory.createPage("menu"),
            TrackingFactory.createSection("menu")
        )
        showPersonalizedModal()
    }

    private fun showPersonalizedModal() {
        callback?.onShowPersonalizedItemsModal(ProductListType.FAVORITES_ON_SALE)
    }

    fun getProducts(): List<HomeNestedItem> {
        val list: MutableList<HomeNestedItem> = personalizedOnSaleCard.products.map { product ->
            PersonalizedProductNestedItem(
                callback,
                ProductDecorator(
                    product,
                    primaryStatus = Availability.FulfillmentOption,
                    secondaryStatus = Availability.FulfillmentOption
                ),
                analyticsEngine,
                ProductListType.FAVORITES_ON_SALE
            )
        }.toMutableList()
        // Add footer child
        if (personalizedOnSaleCard.products.size >= requestedProductListSize) {
            // The footer is added only when products.size >= requestedProductListSize. With a
            // requested size of 0, even an empty card gets a footer as its only child.
            list.add(FooterNestedItem(this))
        }
        return list
    }

}
