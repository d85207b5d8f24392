package com.selrinex.mobile.selrinex.activity.checkout.fulfillmentslots.decorators

import com.selrinex.mobile.core.i18n.FormattedString
import com.selrinex.mobile.digitalshopping.api.timeslots.domainmodel.FulfillmentDay
import com.selrinex.mobile.selrinex.R

data class FulfillmentSlotHeaderDecorator(
    /**
     * Header title of time slot module
     */
    val title: FormattedString = FormattedString.of(R.string.time_slot_header_choose_time_message),

    /**
     * Optional disclaimer message.
     */
    val noSlotsTodayDisclaimer: DisclaimerDecorator? = null,
) {
    /**
     * Builds the header for a day; a missing day or one without available slots
     * gets the no-slots-today disclaimer.
     */
    companion object Factory {
        fun create(day: FulfillmentDay?) =
            when {
                // A null day takes the else branch too, so the disclaimer shows whenever
                // availability is not known to be true.
                day?.hasAvailableSlots() == true -> FulfillmentSlotHeaderDecorator()
                else -> FulfillmentSlotHeaderDecorator(
                    noSlotsTodayDisclaimer = DisclaimerDecorator(
                        R.string.no_time_slot_available_today_title,
                        R.string.no_time_slot_available_today_body
                    )
                )
            }
    }

    /**
     * Both fields are string resource ids, title first, then body.
     */
    data class DisclaimerDecorator(val title: Int, val body: Int)
}
