/*
 * Refreshes the activity's pickup person for any pickup-person event; the event itself is never
 * read.
 */
package com.selrinex.mobile.singlepagecheckout

import com.selrinex.mobile.selrinex.activity.checkout.pickupperson.PickupPersonState

internal suspend fun onPickupPersonEvent(
  activity: SinglePageCheckoutActivity,
  event: PickupPersonState.PickupPersonEvent,
) {
  activity.refreshPickupPerson()
}
