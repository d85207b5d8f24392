/*
 * Exposes the fulfillment slots view model as a function value. Each action passed to invoke goes
 * unchanged to the model's onAction.
 */
package com.selrinex.mobile.singlepagecheckout

import com.selrinex.mobile.selrinex.activity.checkout.fulfillmentslots.FulfillmentSlotsViewModel

internal class FulfillmentSlotsActionForwarder(
    private val viewModel: FulfillmentSlotsViewModel,
) : (FulfillmentSlotsViewModel.FulfillmentSlotsAction) -> Unit {
    override fun invoke(event: FulfillmentSlotsViewModel.FulfillmentSlotsAction) {
        viewModel.dispatch(event)
    }
}
