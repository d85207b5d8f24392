/*
 * Does the same as the primary handler: each home navigation request goes unchanged to the
 * activity's onNavigationRequest.
 */
package com.selrinex.mobile.home.ux

import com.selrinex.mobile.home.models.navigation.HomeNavigationRequest

internal class HomeNavigationRequestSecondaryHandler(
    private val receiver: HomeComposeActivity,
) : (HomeNavigationRequest) -> Unit {
    override fun invoke(p1: HomeNavigationRequest) = receiver.onNavigationRequest(p1)
}
