package com.selrinex.mobile.selrinex.activity.orderoptions

import com.selrinex.mobile.core.i18n.FormattedString
import com.selrinex.mobile.core.util.dates.DateFormats
import com.selrinex.mobile.digitalshopping.api.timeslots.domainmodel.ReservableTimeSlot
import com.selrinex.mobile.selrinex.R
import com.selrinex.mobile.selrinex.activity.checkout.fulfillmentslots.decorators.DayDecorator
import org.threeten.bp.LocalTime
import java.util.Locale

/**
 * This class decorates the current [ReservableTimeSlot] to display the relative information for the [OrderOptionsView]
 */
data class OrderOptionsTimeDecorator(
  private val weekDay: String? = null,
  val startTime: FormattedString? = null
) {

  /**
   * @return the availability label built from the week day and start time, or null if either is missing.
   */
  val availabilityLabel: FormattedString?
    get() = if (weekDay != null && startTime != null) {
      FormattedString.of(R.string.order_options_available, weekDay, startTime)
    } else {
      null
    }

  companion object {
    fun create(
      slot: ReservableTimeSlot?
    ): OrderOptionsTimeDecorator {
      // A null slot gives null day and time, so the availability label is null.
      return OrderOptionsTimeDecorator(
        weekDay = slot?.let { DayDecorator.decorate(it.date) },
        startTime = slot?.let { it.startTime.formatTime() }
      )
    }

    /**
     * Exactly 12:00 shows the noon label instead of a time, as does a null time. Whole hours use
     * the hour-only format, others hour and minute, both lowercased with the US locale.
     */
    private fun LocalTime?.formatTime(): FormattedString =
      this
        ?.takeIf { it.hour != 12 || it.minute != 0 }
        ?.let {
          // lowercase time label, showing only the hour when the minutes are zero
          it.format(if (it.minute == 0) DateFormats.hourFormatter else DateFormats.hourMinuteFormatter)
            .lowercase(Locale.US)
        }
        .let {
          // return formatted string with the time or the noon label
          FormattedString.of(R.string.time_slot_single_time, (it ?: FormattedString.of(R.string.time_slot_time_noon)))
        }
  }
}
