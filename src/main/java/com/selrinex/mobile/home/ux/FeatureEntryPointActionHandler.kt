/*
 * Function value that forwards each feature entry point action, unchanged, to the home activity's
 * onFeatureEntryPointAction.
 */
package com.selrinex.mobile.home.ux

import com.selrinex.mobile.home.ux.actions.FeatureEntryPointAction

internal class FeatureEntryPointActionHandler(
    private val receiver: HomeComposeActivity,
) : (FeatureEntryPointAction) -> Unit {
    override fun invoke(p1: FeatureEntryPointAction) = receiver.onFeatureEntryPointAction(p1)
}
