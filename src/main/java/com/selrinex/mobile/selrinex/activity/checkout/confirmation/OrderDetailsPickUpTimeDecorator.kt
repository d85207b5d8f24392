/*
 * Converts a pickup slot's date and times into preformatted strings once, at creation, and later
 * builds a localized sentence from them on demand. fromPickUpSlotInfo does all the formatting, so
 * the data class holds only display text. toLocalizedText chooses between a same-day time range
 * and a weekday-plus-date phrase, and the getters expose single pieces for analytics tagging.
 */
package com.selrinex.mobile.selrinex.activity.checkout.confirmation

import com.selrinex.mobile.core.i18n.FormattedString
import com.selrinex.mobile.core.util.dates.DateFormats
import com.selrinex.mobile.digitalshopping.api.orders.model.orderdetails.PickUpSlotInfo
import com.selrinex.mobile.selrinex.R
import com.selrinex.mobile.selrinex.activity.checkout.fulfillmentslots.decorators.DayDecorator
import java.util.Locale
import org.threeten.bp.LocalTime

data class OrderDetailsPickUpTimeDecorator(
    private val weekDay: String? = null,
    private val date: String? = null,
    private val dateWithYear: String? = null,
    private val startTime: String? = null,
    private val endTime: String? = null,
    private val timeForAdobeTag: String? = null,
    private val analyticsDate: String? = null
) {
    fun getEndTime() = endTime
    fun getDate() = date
    fun getTimeForAdobeTag() = timeForAdobeTag
    fun getAnalyticsDate() = analyticsDate

    /**
     * When the weekday reads "Today" but either time is missing, the result is null, and the
     * weekday-and-date branch is not tried for that case.
     */
    fun toLocalizedText() = when {
        weekDay == "Today" ->
            if (startTime != null && endTime != null) {
                FormattedString.format(
                    R.string.order_confirmation_fulfillment_slot_today,
                    startTime,
                    endTime
                )
            } else {
                null
            }
        weekDay != null && date != null ->
            FormattedString.format(R.string.order_confirmation_fulfillment_slot_on, weekDay, date)
        else -> null
    }

    companion object {
        /**
         * Each field stays null when its source value is null, except the tag string, which is
         * always built by joining the two lowercased times with " - ".
         */
        fun fromPickUpSlotInfo(pickUpSlotInfo: PickUpSlotInfo) = OrderDetailsPickUpTimeDecorator(
            weekDay = pickUpSlotInfo.pickUpDate?.let { DayDecorator.decorate(it) },
            date = pickUpSlotInfo.pickUpDate?.format(DateFormats.MONTH_DAY),
            dateWithYear = pickUpSlotInfo.pickUpDate?.format(DateFormats.longDate),
            startTime = pickUpSlotInfo.pickUpSlotTimeString?.formatTimeOrNoon(),
            endTime = pickUpSlotInfo.pickUpEndTime?.formatTimeOrNoon(),
            timeForAdobeTag = listOf(
                pickUpSlotInfo.pickUpSlotTimeString?.format(DateFormats.timeFormatter)?.lowercase(
                    Locale.US
                ),
                pickUpSlotInfo.pickUpEndTime?.format(DateFormats.timeFormatter)?.lowercase(Locale.US)
            ).joinToString(separator = " - "),
            analyticsDate = pickUpSlotInfo.pickUpDate?.format(DateFormats.orderDateFormatter)
        )

        // 12:00 exactly is shown as "Noon"; full hours drop the minutes.
        private fun LocalTime.formatTimeOrNoon() = takeUnless { hour == 12 && minute == 0 }
            ?.format(if (minute == 0) DateFormats.hourFormatter else DateFormats.hourMinuteFormatter)
            ?.lowercase(Locale.US)
            ?: "Noon"
    }
}
