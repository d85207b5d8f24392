/*
 * Function value that hands every Google ad view action, unchanged, to the home activity's
 * onGoogleAdViewActions.
 */
package com.selrinex.mobile.home.ux

import com.selrinex.mobile.ui.advertising.GoogleAdViewAction

internal class GoogleAdViewActionHandler(
    private val receiver: HomeComposeActivity,
) : (GoogleAdViewAction) -> Unit {
    override fun invoke(p1: GoogleAdViewAction) = receiver.onGoogleAdViewActions(p1)
}
