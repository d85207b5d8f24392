/*
 * Wraps the home activity as a function value that passes each home navigation request straight to
 * its onNavigationRequest.
 */
package com.selrinex.mobile.home.ux

import com.selrinex.mobile.home.models.navigation.HomeNavigationRequest

internal class HomeNavigationRequestHandler(
    private val receiver: HomeComposeActivity,
) : (HomeNavigationRequest) -> Unit {
    override fun invoke(p1: HomeNavigationRequest) = receiver.onNavigationRequest(p1)
}
