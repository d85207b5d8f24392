package com.selrinex.mobile.selrinex.activity.checkout.fulfillmentslots.decorators

import org.threeten.bp.LocalDate
import org.threeten.bp.format.TextStyle
import java.util.Locale

/**
 * A day of the slot calendar as the slot screens name it: "Today" for today, else the week day's name.
 */
class DayDecorator {

    companion object {
        fun decorate(date: LocalDate): String =
            if (date == LocalDate.now()) "Today" else date.dayOfWeek.getDisplayName(TextStyle.FULL, Locale.US)
    }
}
