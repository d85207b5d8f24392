/*
 * Reacts to any contact-information event by refreshing the activity's pickup person; the event's
 * contents are not read.
 */
package com.selrinex.mobile.singlepagecheckout

import com.selrinex.mobile.selrinex.activity.checkout.contactinformation.ContactInformationState

internal suspend fun onContactInformationEvent(
  activity: SinglePageCheckoutActivity,
  event: ContactInformationState.ContactInformationEvent,
) {
  activity.refreshPickupPerson()
}
