/*
 * Turns fulfillment-slot events into slot status updates. An Available event changes nothing, and
 * an out-of-stock event reports OutOfStock through the callback.
 */
package com.selrinex.mobile.singlepagecheckout

import com.selrinex.mobile.selrinex.activity.checkout.fulfillmentslots.FulfillmentSlotState2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal suspend fun handleFulfillmentSlotEvent(
  scope: CoroutineScope,
  onStatus: (SlotStatus) -> Unit,
  event: FulfillmentSlotState2.FulfillmentSlotEvent,
) {
  when (event) {
    is FulfillmentSlotState2.FulfillmentSlotEvent.Available -> Unit

    is FulfillmentSlotState2.FulfillmentSlotEvent.OutOfStockEvent -> scope.launch {
      // The callback runs in a coroutine started in the given scope, so this function does not
      // wait for the update.
      onStatus(SlotStatus.OutOfStock)
    }
  }
}
