/*
 * Wraps a personalized shopping list card for the home feed. Each product in the card becomes a
 * grid cell, and a tap opens the shopping-list modal through the callback after an analytics event
 * is logged. The button path reuses the card-tap path, so both record the same event.
 */
package com.selrinex.mobile.selrinex.activity.home.legacy.viewmodel

import com.selrinex.mobile.core.analytics.AnalyticsTracker
import com.selrinex.mobile.core.analytics.tracking.TrackingFactory
import com.selrinex.mobile.digitalshopping.domain.models.Availability
import com.selrinex.mobile.selrinex.R
import com.selrinex.mobile.selrinex.activity.find.viewmodel.ProductDecorator
import com.selrinex.mobile.products.models.ProductListType
import com.selrinex.mobile.serverapi.response.home.card.PersonalizedShoppingListCard

class PersonalizedShoppingListItem(
    callback: HomeAuthenticatedViewModel.Callback?,
    personalizedShoppingListCard: PersonalizedShoppingListCard,
    private val analyticsEngine: AnalyticsTracker,
) : HomeCardItem(R.layout.personalized_shopping_list_home_card, callback) {

    /**
     * There is one ProductDecorator per product, in card order, with both statuses fixed to
     * Standard. An empty product list yields an empty grid.
     */
    val gridItems: List<ProductDecorator> = personalizedShoppingListCard.products.map {
        ProductDecorator(
            it,
            primaryStatus = Availability.Standard,
            secondaryStatus = Availability.Standard,
        )
    }

    override val colorResId: Int = R.color.legacy_blue_light_selected
    override val title = ""
    override val subtitle = ""
    override val actionButtonTitle = ""

    override val type: HomeItem.Type = HomeItem.Type.PERSONALIZED_SHOPPING_LIST

    override fun onCardTapped() {
        analyticsEngine.trackEvent(
            TrackingFactory.createAction("event: home: your shopping list"),
            TrackingFactory.createPage("menu"),
            TrackingFactory.createSection("menu"),
        )
        callback?.onShowPersonalizedItemsModal(ProductListType.SHOPPING_LIST)
    }

    override fun onActionButtonTapped() {
        onCardTapped()
    }
}
