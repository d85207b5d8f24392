/*
 * Adapts a DrawerNavigationHost into a plain function value that forwards each drawer navigation
 * request to it unchanged.
 */
package com.selrinex.mobile.home.ux

import com.selrinex.mobile.ui.navigation.DrawerNavigationHost
import com.selrinex.mobile.ui.navigation.DrawerNavigationRequest

internal class DrawerNavigationRequestHandler(
    private val receiver: DrawerNavigationHost,
) : (DrawerNavigationRequest) -> Unit {
    override fun invoke(p1: DrawerNavigationRequest) = receiver.onNavigationRequest(p1)
}
