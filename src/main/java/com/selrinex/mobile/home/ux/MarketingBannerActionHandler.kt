/*
 * Function value that forwards each marketing banner action, unchanged, to the home activity's
 * onMarketingBannerAction.
 */
package com.selrinex.mobile.home.ux

import com.selrinex.mobile.home.ux.actions.MarketingBannerAction

internal class MarketingBannerActionHandler(
    private val receiver: HomeComposeActivity,
) : (MarketingBannerAction) -> Unit {
    override fun invoke(p1: MarketingBannerAction) = receiver.onMarketingBannerAction(p1)
}
