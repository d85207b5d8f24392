/*
 * Wraps a pickup-person event flow so that collectors receive only Confirmed events. Each collect
 * call subscribes to the source again through a new filter that forwards matching events.
 */
package com.selrinex.mobile.singlepagecheckout

import com.selrinex.mobile.selrinex.activity.checkout.pickupperson.PickupPersonState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class PickupPersonEventFlow(
  private val source: Flow<PickupPersonState.PickupPersonEvent>,
) : Flow<PickupPersonState.PickupPersonEvent> {
  override suspend fun collect(collector: FlowCollector<PickupPersonState.PickupPersonEvent>) {
    source.collect(PickupPersonEventFilter(collector))
  }
}
