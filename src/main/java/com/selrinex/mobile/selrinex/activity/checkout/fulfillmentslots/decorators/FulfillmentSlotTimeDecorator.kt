package com.selrinex.mobile.selrinex.activity.checkout.fulfillmentslots.decorators

import com.selrinex.mobile.core.i18n.FormattedString
import com.selrinex.mobile.core.util.dates.DateFormats
import com.selrinex.mobile.digitalshopping.api.timeslots.domainmodel.ReservableTimeSlot
import com.selrinex.mobile.selrinex.R
import java.util.Locale
import org.threeten.bp.LocalTime

/**
 * Wraps a [ReservableTimeSlot] and lazily builds its display texts.
 */
class FulfillmentSlotTimeDecorator(
    val timeSlot: ReservableTimeSlot
) {
    val key = timeSlot.id

    /**
     * Formatted start and end time of the slot; 12:00 is shown with the noon label.
     */
    val timeRangeText: FormattedString by lazy {
        FormattedString.of(
            R.string.timeslot_time,
            timeSlot.startTime.let {
                // Exactly 12:00 maps to null so the elvis below substitutes the noon label; 12:30
                // still formats normally.
                if (it.hour == 12 && it.minute == 0) null else {
                    it.format(
                        if (it.minute == 0)
                            DateFormats.timeFormats.hourFormatter else DateFormats.timeFormats.hourMinuteFormatter
                    ).lowercase(Locale.US)
                }
            } ?: FormattedString.of(R.string.time_slot_time_noon),
            timeSlot.endTime.let {
                if (it.hour == 12 && it.minute == 0) {
                    null
                } else {
                    // The formatter choice reads the end time's own minute, so a 10:30–11:00 slot
                    // prints as "10:30am" and "11am".
                    it.format(if (timeSlot.endTime.minute == 0)
                        DateFormats.timeFormats.hourFormatter else DateFormats.timeFormats.hourMinuteFormatter
                    ).lowercase(Locale.US)
                }
            } ?: FormattedString.of(R.string.time_slot_time_noon)
        )
    }

    val readOnlyTimeText: FormattedString by lazy {
        /**
         * Lower-case time text, or "Noon" at 12:00.
         */
        fun LocalTime.formatTime(): String {
            val date = (if (hour == 12 && minute == 0) {
                null
            } else {
                // The formatter is picked from this time's own minute, so a 9:30–10:00 slot
                // formats 9:30 with minutes and 10:00 with the hour-only pattern.
                format(
                    if (minute == 0)
                        DateFormats.timeFormats.hourFormatter else DateFormats.timeFormats.hourMinuteFormatter
                ).lowercase(Locale.US)
            }) ?: "Noon"

            return date
        }
        val startText = timeSlot.startTime.formatTime()

        // Pads the end text with trailing spaces so start, separator and end span at least 9 characters
        val endText = timeSlot.endTime.formatTime().let { etx ->
            val calcCharLeft = 9 - (startText.length + 1 + etx.length) // text and space
            return@let when {
                calcCharLeft > 0 -> etx + " ".repeat(calcCharLeft)
                else -> etx
            }
        }
        FormattedString.of(R.string.read_only_timeslot_time, startText, endText)
    }

    fun isSameSlotAs(other: FulfillmentSlotTimeDecorator?): Boolean {
        return other?.let {
            // Matching ids are not enough: a slot that changed availability or selection counts as
            // a different slot.
            timeSlot.id == other.key && timeSlot.isAvailable == other.isAvailable() && timeSlot.isSelected == other.timeSlot.isSelected
        } ?: false
    }

    fun isAvailable(): Boolean {
        return timeSlot.isAvailable
    }

    /**
     * Equality and hashCode depend only on the wrapped slot, so the lazy texts never affect
     * comparisons.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FulfillmentSlotTimeDecorator) return false
        if (timeSlot != other.timeSlot) return false
        return true
    }

    override fun hashCode(): Int {
        return timeSlot.hashCode()
    }

    override fun toString(): String {
        return "FulfillmentSlotTimeDecorator(timeSlot=$timeSlot)"
    }
}
