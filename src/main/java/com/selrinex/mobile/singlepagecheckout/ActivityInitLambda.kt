/*
 * Runs the checkout view model's initialize step as a suspending function of a coroutine scope,
 * leaving that scope unused.
 */
package com.selrinex.mobile.singlepagecheckout

import kotlinx.coroutines.CoroutineScope

internal class ActivityInitLambda(
    private val activity: SinglePageCheckoutActivity
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.checkoutViewModel.initialize()
    }
}
