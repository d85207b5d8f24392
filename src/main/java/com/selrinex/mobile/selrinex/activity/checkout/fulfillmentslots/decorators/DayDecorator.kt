package com.selrinex.mobile.selrinex.activity.checkout.fulfillmentslots.decorators

import com.selrinex.mobile.core.i18n.FormattedString
import com.selrinex.mobile.digitalshopping.api.timeslots.domainmodel.FulfillmentDay
import com.selrinex.mobile.digitalshopping.api.timeslots.domainmodel.ReservableTimeSlot
import com.selrinex.mobile.selrinex.R
import org.threeten.bp.LocalDate
import org.threeten.bp.format.TextStyle
import java.util.Locale

/**
 * A day of the slot calendar as the slot screens name it: "Today" for today, else the week day's name. On the slots
 * screen one [day] of the store's schedule with its slots, and whether it is the day shown.
 */
data class DayDecorator(
    val day: FulfillmentDay,
    val isSelected: Boolean = false,
) {
    /** The slot of this day that the shopper picked. */
    val selectedSlot: ReservableTimeSlot?
        get() = day.fulfillmentSlots.firstOrNull { it.isSelected }

    /** The date beside the day's times heading, as "Sunday, December 20". */
    val dayValue: FormattedString?
        get() = FormattedString.of(R.string.time_slot_day_value, decorate(day.date), day.date.month.getDisplayName(TextStyle.FULL, Locale.US), day.date.dayOfMonth)

    /** The full times carry no value beside their heading. */
    val timeSlotsValue: FormattedString?
        get() = null

    fun date(): LocalDate = day.date

    fun isAvailable(): Boolean = day.hasAvailableSlots()

    /** The day's chip: its week day's short name (or Today) over the day of the month. */
    fun label(): FormattedString = FormattedString.of(
        R.string.time_slot_day_label,
        if (day.date == LocalDate.now()) decorate(day.date) else day.date.dayOfWeek.getDisplayName(TextStyle.SHORT, Locale.US),
        day.date.dayOfMonth
    )

    /** The times that can still be reserved. */
    fun timeSlots(): List<FulfillmentSlotTimeDecorator> = day.fulfillmentSlots.filter { it.isAvailable }.map(::FulfillmentSlotTimeDecorator)

    /** The times that are full, shown but not chosen. */
    fun readOnlyTimes(): List<FulfillmentSlotTimeDecorator> = day.fulfillmentSlots.filterNot { it.isAvailable }.map(::FulfillmentSlotTimeDecorator)

    companion object {
        fun decorate(date: LocalDate): String =
            if (date == LocalDate.now()) "Today" else date.dayOfWeek.getDisplayName(TextStyle.FULL, Locale.US)
    }
}
