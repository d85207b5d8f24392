/*
 * Wraps a contact-information event flow so that collectors see only Submitted events. Each
 * collect call subscribes to the source afresh, and matching events pass through a new filter.
 */
package com.selrinex.mobile.singlepagecheckout

import com.selrinex.mobile.selrinex.activity.checkout.contactinformation.ContactInformationState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class ContactInformationEventFlow(
  private val source: Flow<ContactInformationState.ContactInformationEvent>,
) : Flow<ContactInformationState.ContactInformationEvent> {
  override suspend fun collect(collector: FlowCollector<ContactInformationState.ContactInformationEvent>) {
    source.collect(ContactInformationEventFilter(collector))
  }
}
