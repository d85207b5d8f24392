/*
 * Backs the shop-and-scan home card, which has no title, subtitle or button text of its own. A tap
 * on the card or its action button asks the callback to open the shop-and-scan destination by its
 * intent code, without tracking an analytics event.
 */
package com.selrinex.mobile.selrinex.activity.home.legacy.viewmodel

import com.selrinex.mobile.navigation.NavigationDestination
import com.selrinex.mobile.selrinex.R
import com.selrinex.mobile.serverapi.response.home.card.ShopAndScanCard

/*
 * ViewModel to set up bindings to shop_and_scan_home_card layout.
 */
class ShopAndScanViewModel(callback: HomeAuthenticatedViewModel.Callback?, private val shopAndScanCard: ShopAndScanCard) :
    HomeCardItem(R.layout.shop_and_scan_home_card, callback) {

    override val type = HomeItem.Type.SHOP_AND_SCAN
    override val title: String? = null
    override val colorResId = R.color.legacy_dark_green
    override val subtitle: String? = null
    override val actionButtonTitle: String? = null

    override fun onActionButtonTapped() {
        // Does nothing when no callback was given.
        callback?.onGoToDeepLink(NavigationDestination.SHOP_AND_SCAN.intentCode)
    }

    override fun onCardTapped() {
        onActionButtonTapped()
    }
}
