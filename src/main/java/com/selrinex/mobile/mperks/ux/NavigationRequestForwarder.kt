/*
 * Lets a DashBoardNavigator be passed wherever a drawer-request callback is expected, so each
 * request is handed straight to the navigator.
 */
package com.selrinex.mobile.mperks.ux

import com.selrinex.mobile.ui.navigation.DashBoardNavigator
import com.selrinex.mobile.ui.navigation.DrawerNavigationRequest

/** Forwards drawer navigation requests to the navigator. */
class NavigationRequestForwarder(private val navigator: DashBoardNavigator) : (DrawerNavigationRequest) -> Unit {
  /**
   * Calling the object and calling forwardNavigationRequest directly take the same path to the
   * navigator.
   */
  override fun invoke(request: DrawerNavigationRequest) {
    forwardNavigationRequest(request)
  }

  /** Passes the request on to the navigator. */
  fun forwardNavigationRequest(request: DrawerNavigationRequest) {
    navigator.onNavigationRequest(request)
  }
}
