/*
 * Turns a validated reservable time slot into strings for the order review screen: a display date,
 * a display time range, an optional error string resource, a slot id and separately formatted date
 * and time for tagging. fromValidation reads the slot through validation.value, and when that
 * value is null every slot-derived field stays null. formatDate supplies the display date and
 * compares it against the device's current date.
 */
package com.selrinex.mobile.selrinex.activity.checkout.review

import androidx.annotation.StringRes
import androidx.annotation.VisibleForTesting
import com.selrinex.mobile.core.util.dates.DateFormats
import com.selrinex.mobile.core.util.validations.Validation
import com.selrinex.mobile.digitalshopping.api.timeslots.domainmodel.ReservableTimeSlot
import com.selrinex.mobile.selrinex.R
import java.util.Locale
import org.threeten.bp.LocalDate

/**
 * All fields are nullable or defaulted, so a no-argument instance stands for an empty, not-loading
 * slot.
 */
data class FulfillmentSlotInfoDecorator(
    val date: String? = null,
    val time: String? = null,
    @StringRes val error: Int? = null,
    val isLoading: Boolean = false,
    val slotId: String? = null,
    val dateForAdobeTag: String? = null,
    val timeForAdobeTag: String? = null
) {

    companion object {

        /**
         * Time example: a 12:00 to 13:30 slot gives "Noon - " followed by the lowercased
         * hourMinuteAmPm form of 13:30, while a 14:00 end would use the shorter hourAmPm pattern.
         */
        fun fromValidation(validation: Validation<ReservableTimeSlot?>): FulfillmentSlotInfoDecorator {
            val dateString = validation.value?.let { slot -> formatDate(slot.date) }
            // Exactly 12:00 is shown as "Noon"; times on the hour leave out the minutes
            val timeString = validation.value?.let { slot ->
                listOf(
                    slot.startTime
                        .takeUnless { it.hour == 12 && it.minute == 0 }
                        ?.format(
                            if (slot.startTime.minute == 0) DateFormats.instance.hourAmPm
                            else DateFormats.instance.hourMinuteAmPm
                        )
                        ?.lowercase(Locale.US) ?: "Noon",
                    slot.endTime
                        .takeUnless { it.hour == 12 && it.minute == 0 }
                        ?.format(
                            if (slot.endTime.minute == 0) DateFormats.instance.hourAmPm
                            else DateFormats.instance.hourMinuteAmPm
                        )
                        ?.lowercase(Locale.US) ?: "Noon"
                )
            }?.joinToString(" - ")

            // The error is set whenever the result has errors, even if a slot value is present;
            // null and empty error lists both give no error.
            val error = if (validation.result.errors.isNullOrEmpty()) null
            else R.string.order_review_date_time_error

            val slotId = validation.value?.id
            val dateForAdobeTag = validation.value?.date?.format(DateFormats.US_DATE)
            // Unlike the display time, this uses one pattern for both ends and has no "Noon"
            // special case.
            val timeForAdobeTag = validation.value?.let { slot ->
                listOf(
                    slot.startTime
                        .format(DateFormats.instance.HOUR_OF_DAY_SHORT_WSPACE)
                        .lowercase(Locale.US),
                    slot.endTime
                        .format(DateFormats.instance.HOUR_OF_DAY_SHORT_WSPACE)
                        .lowercase(Locale.US)
                )
            }?.joinToString(" - ")

            // isLoading is always false here; the loading state is only set by building the class
            // directly.
            return FulfillmentSlotInfoDecorator(dateString, timeString, error, false, slotId, dateForAdobeTag, timeForAdobeTag)
        }

        @VisibleForTesting
        fun formatDate(date: LocalDate): String {
            val formattedDate = date.format(DateFormats.instance.ordinalDay)
            // The day part is the text before the first comma, or the whole string if there is no
            // comma.
            val day = formattedDate.split(",")[0]
            // The leading day part is replaced with "Today" when the date is the current day
            return if (date.atStartOfDay().isEqual(LocalDate.now().atStartOfDay()))
                // replace swaps every occurrence of the day text, not just the leading one.
                formattedDate.replace(day, "Today") else formattedDate
        }
    }
}
