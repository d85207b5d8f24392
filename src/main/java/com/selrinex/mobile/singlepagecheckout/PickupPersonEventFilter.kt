/*
 * Forwards only Confirmed pickup-person events to the wrapped collector and discards every other
 * kind.
 */
package com.selrinex.mobile.singlepagecheckout

import com.selrinex.mobile.selrinex.activity.checkout.pickupperson.PickupPersonState
import kotlinx.coroutines.flow.FlowCollector

internal class PickupPersonEventFilter(
  private val downstream: FlowCollector<PickupPersonState.PickupPersonEvent>,
) : FlowCollector<PickupPersonState.PickupPersonEvent> {
  override suspend fun emit(
    value: PickupPersonState.PickupPersonEvent,
  ) {
    // Any other event is dropped silently here, so the source keeps emitting and downstream sees
    // nothing for it.
    if (value is PickupPersonState.PickupPersonEvent.Confirmed) {
      downstream.emit(value)
    }
  }
}
