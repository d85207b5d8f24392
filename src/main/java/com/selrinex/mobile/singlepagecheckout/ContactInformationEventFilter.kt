/*
 * Passes only Submitted contact-information events on to the wrapped collector and ignores all
 * other kinds.
 */
package com.selrinex.mobile.singlepagecheckout

import com.selrinex.mobile.selrinex.activity.checkout.contactinformation.ContactInformationState
import kotlinx.coroutines.flow.FlowCollector

internal class ContactInformationEventFilter(
  private val downstream: FlowCollector<ContactInformationState.ContactInformationEvent>,
) : FlowCollector<ContactInformationState.ContactInformationEvent> {
  override suspend fun emit(
    value: ContactInformationState.ContactInformationEvent,
  ) {
    // Non-matching events return without emitting, so they never reach downstream and cause no
    // error.
    if (value is ContactInformationState.ContactInformationEvent.Submitted) {
      downstream.emit(value)
    }
  }
}
