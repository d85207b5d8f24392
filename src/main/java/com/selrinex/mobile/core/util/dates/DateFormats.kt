/*
 * One shared set of date and time formats: immutable threetenbp DateTimeFormatters and java.text
 * SimpleDateFormats pinned to Locale.US. Most public members are aliases for a private instance
 * declared above them, so editing one pattern changes every alias. A SimpleDateFormat reached
 * through any alias is one object, and this package's parse and format helpers set and restore its
 * timeZone on each call. Formatters built by ofPattern without a locale use the default locale for
 * day names, month names and AM/PM text.
 */
package com.selrinex.mobile.core.util.dates

import java.text.SimpleDateFormat
import java.util.Locale
import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.format.DateTimeFormatterBuilder
import org.threeten.bp.temporal.ChronoField

object DateFormats {

    /**
     * Square brackets mark optional sections, so this reads "2024-03-07T15:05:09",
     * "2024-03-07T15:05:09.000-05:00", "...-0500" and "...Z". A fraction must have three digits.
     */
    private val ISO_OFFSET_DATE_TIME = DateTimeFormatter.ofPattern(
        "yyyy-MM-dd'T'HH:mm:ss[.SSS][xxx][xx][X]",
    )

    private val FULL_DAY_MONTH = DateTimeFormatter.ofPattern("EEEE, MMMM d")

    /**
     * Prints the day of month as text taken from the map below, e.g. "Friday, March 22nd".
     */
    private val ORDINAL_DAY_FORMAT = DateTimeFormatterBuilder()
        .appendPattern("EEEE, MMMM ")
        .appendText(
            ChronoField.DAY_OF_MONTH,
            mutableMapOf(
                1L to "1st",
                2L to "2nd",
                3L to "3rd",
                21L to "21st",
                22L to "22nd",
                23L to "23rd",
                31L to "31st",
            ).apply {
                // Days without an entry get "th", so 4 reads "4th" and 11 to 13 read "11th" to
                // "13th". The null check keeps the entries above.
                for (day in 1..42) {
                    if (get(day.toLong()) == null) {
                        this[day.toLong()] = "${day}th"
                    }
                }
            },
        )
        .toFormatter()

    /**
     * TIME_AM_PM and TIME_12H differ only by the space before AM/PM: "3:05PM" against "3:05 PM".
     */
    private val TIME_AM_PM = DateTimeFormatter.ofPattern("h:mma")
    private val TIME_12H = DateTimeFormatter.ofPattern("h:mm a")
    private val HOUR_AM_PM = DateTimeFormatter.ofPattern("ha")
    /**
     * No padding, e.g. "3/7/24".
     */
    private val SHORT_DATE = DateTimeFormatter.ofPattern("M/d/yy")

    /**
     * The day is padded but the month is not, e.g. "3/07".
     */
    @JvmField
    val MONTH_DAY: DateTimeFormatter = DateTimeFormatter.ofPattern("M/dd")

    @JvmField
    val US_DATE: DateTimeFormatter = DateTimeFormatter.ofPattern("MM/dd/yyyy")

    @JvmField
    val MONTH_YEAR: DateTimeFormatter = DateTimeFormatter.ofPattern("MM/yyyy")

    private val LONG_DATE = DateTimeFormatter.ofPattern("MMMM d, yyyy")

    @JvmField
    val MONTH_NUMBER: DateTimeFormatter = DateTimeFormatter.ofPattern("MM")

    /**
     * Abbreviated month, e.g. "Thursday, Mar 7".
     */
    @JvmField
    val DAY_NAME_DATE = SimpleDateFormat("EEEE, MMM d", Locale.US)
    private val FULL_DAY_MONTH_LEGACY = SimpleDateFormat("EEEE, MMMM d", Locale.US)

    @JvmField
    val TIME_12H_LEGACY = SimpleDateFormat("h:mm a", Locale.US)
    private val TIME_AM_PM_LEGACY = SimpleDateFormat("h:mma", Locale.US)

    /**
     * For example, "Thursday 03/07/2024".
     */
    @JvmField
    val WEEKDAY_US_DATE = SimpleDateFormat("EEEE MM/dd/yyyy", Locale.US)

    @JvmField
    val SHORT_YEAR_DATE = SimpleDateFormat("M/d/yy", Locale.US)

    @JvmField
    val TWO_DIGIT_YEAR_DATE = SimpleDateFormat("MM/dd/yy", Locale.US)

    /**
     * For example, "Mar/07/2024".
     */
    @JvmField
    val ABBREV_MONTH_DATE = SimpleDateFormat("MMM/dd/yyyy", Locale.US)

    @JvmField
    val MONTH_SLASH_YEAR = SimpleDateFormat("M/yyyy", Locale.US)
    /**
     * For example, "03/24".
     */
    private val MONTH_SHORT_YEAR = SimpleDateFormat("MM/yy", Locale.US)
    private val MONTH_YEAR_LEGACY = SimpleDateFormat("MM/yyyy", Locale.US)

    @JvmField
    val LONG_DATE_LEGACY = SimpleDateFormat("MMMM d, yyyy", Locale.US)

    @JvmField
    val YEAR_ONLY = SimpleDateFormat("yyyy", Locale.US)

    @JvmField
    val US_DATE_LEGACY = SimpleDateFormat("MM/dd/yyyy", Locale.US)

    /**
     * 24-hour clock, e.g. "2024-03-07 15:05".
     */
    @JvmField
    val DATE_TIME_MINUTES = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US)

    @JvmField
    val ISO_DATE = SimpleDateFormat("yyyy-MM-dd", Locale.US)

    @JvmField
    val ISO_DATE_TIME_SECONDS = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US)
    private val ISO_DATE_TIME_MILLIS_OFFSET = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZZZZZ", Locale.US)
    private val TIME_24H_SECONDS = SimpleDateFormat("HH:mm:ss", Locale.US)

    /**
     * hh pads the 12-hour clock, e.g. "03/07/2024 03:05:09 PM".
     */
    @JvmField
    val US_DATE_TIME_SECONDS_AMPM = SimpleDateFormat("MM/dd/yyyy hh:mm:ss a", Locale.US)

    @JvmField
    val US_DATE_TIME_AMPM = SimpleDateFormat("MM/dd/yyyy hh:mm a", Locale.US)

    /**
     * For example, "3/7/24 3:05 PM".
     */
    @JvmField
    val SHORT_DATE_TIME_AMPM = SimpleDateFormat("M/d/yy h:mm a", Locale.US)
    /**
     * For example, "7".
     */
    private val DAY_NUMBER = SimpleDateFormat("d", Locale.US)

    @JvmField
    val MONTH_DAY_LEGACY = SimpleDateFormat("M/dd", Locale.US)

    /**
     * Weekly ad (flyer) validity dates: ISO timestamps with an offset, e.g. "2024-03-07T04:00:00+00:00".
     */
    @JvmField
    val FLYER_DATE = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssXXX", Locale.US)

    /**
     * These are read-only views of the private formatters above.
     */
    val shortDate: DateTimeFormatter
        get() = SHORT_DATE

    val longDate: DateTimeFormatter
        get() = LONG_DATE

    val ordinalDay: DateTimeFormatter
        get() = ORDINAL_DAY_FORMAT

    val timeAmPm: DateTimeFormatter
        get() = TIME_AM_PM

    val time12h: DateTimeFormatter
        get() = TIME_12H

    val isoOffsetDateTime: DateTimeFormatter
        get() = ISO_OFFSET_DATE_TIME

    val hourAmPm: DateTimeFormatter
        get() = HOUR_AM_PM

    /**
     * Dates as the servers send them and as the app hands them back, e.g. "2024-03-07". Parsing
     * reads the date at the start of longer timestamps too.
     */
    @JvmField
    val dateFormat: SimpleDateFormat = ISO_DATE

    /**
     * Server timestamps without an offset, e.g. "2024-03-07T04:00:00".
     */
    @JvmField
    val serverDateFormat: SimpleDateFormat = ISO_DATE_TIME_SECONDS

    /**
     * Times on the hour, e.g. "3PM".
     */
    @JvmStatic
    fun noMinutesFormatter(): DateTimeFormatter = HOUR_AM_PM

    /**
     * Times with minutes, e.g. "3:05PM".
     */
    @JvmStatic
    fun withMinutesFormatter(): DateTimeFormatter = TIME_AM_PM

    /**
     * Reads the time out of a server timestamp, with or without milliseconds and offset.
     */
    @JvmStatic
    fun getTimeFormatter(): DateTimeFormatter = ISO_OFFSET_DATE_TIME

    // The formats above under the names their callers read them by.
    val instance: DateFormats
        get() = this

    val timeFormats: DateFormats
        get() = this

    /** Account server timestamps, e.g. "2024-03-07T15:05:09.000-05:00". */
    @JvmField
    val DATE_TIME: SimpleDateFormat = ISO_DATE_TIME_MILLIS_OFFSET

    /**
     * API_DATE_TIME and transactionDateFormat are the same instance as serverDateFormat.
     */
    @JvmField
    val API_DATE_TIME: SimpleDateFormat = ISO_DATE_TIME_SECONDS

    @JvmField
    val transactionDateFormat: SimpleDateFormat = ISO_DATE_TIME_SECONDS

    /**
     * Every member below that is assigned US_DATE_LEGACY shares that one instance, e.g.
     * "03/07/2024".
     */
    @JvmField
    val DATE_FORMAT: SimpleDateFormat = US_DATE_LEGACY

    @JvmField
    val LIFEPICS_DATE: SimpleDateFormat = US_DATE_LEGACY

    /** Month as text first, e.g. "Mar/07/2024": the photo order list shows the month's name. */
    @JvmField
    val numericDate: SimpleDateFormat = ABBREV_MONTH_DATE

    @JvmField
    val PHOTO_TIME: SimpleDateFormat = SHORT_DATE_TIME_AMPM

    @JvmField
    val TIMESTAMP_FORMAT: SimpleDateFormat = US_DATE_TIME_AMPM

    @JvmField
    val EXPIRATION_FORMAT: SimpleDateFormat = US_DATE_LEGACY

    @JvmField
    val EXPIRATION_DATE: SimpleDateFormat = US_DATE_LEGACY

    @JvmField
    val LAST_UPDATED: SimpleDateFormat = US_DATE_LEGACY

    /**
     * For example, "03/07/24".
     */
    @JvmField
    val DISPLAY_DATE: SimpleDateFormat = TWO_DIGIT_YEAR_DATE

    /**
     * For example, "03/2024".
     */
    @JvmField
    val MONTH_KEY_FORMAT: SimpleDateFormat = MONTH_YEAR_LEGACY

    @JvmField
    val YEAR_FORMAT: SimpleDateFormat = YEAR_ONLY

    /**
     * This is a fresh instance, e.g. "Mar".
     */
    @JvmField
    val MONTH_FORMAT = SimpleDateFormat("MMM", Locale.US)

    @JvmField
    val START_DATE_FORMAT: SimpleDateFormat = LONG_DATE_LEGACY

    /**
     * This one includes the year; TRANSACTION_DATE below gives only weekday, month and day, e.g.
     * "Thursday, Mar 7".
     */
    @JvmField
    val TRANSACTION_DATE_FORMAT: SimpleDateFormat = WEEKDAY_US_DATE

    @JvmField
    val TRANSACTION_DATE: SimpleDateFormat = DAY_NAME_DATE

    /**
     * For example, "3/07".
     */
    @JvmField
    val CONGRATS_DATE: SimpleDateFormat = MONTH_DAY_LEGACY

    /** A receipt's transaction date as the shopper enters it (MMDDYY), e.g. "03/07/24"; a four-digit year reads as given. */
    @JvmField
    val parseFormat: SimpleDateFormat = TWO_DIGIT_YEAR_DATE

    /** The transaction date as the receipt service takes it, e.g. "2024-03-07". */
    @JvmField
    val displayFormat: SimpleDateFormat = ISO_DATE

    /** Whole hours with a space, e.g. "3 PM". */
    @JvmField
    val HOUR_OF_DAY_SHORT_WSPACE: DateTimeFormatter = DateTimeFormatter.ofPattern("h a")

    /**
     * Gives "03/2024"; monthFormat below gives "03".
     */
    @JvmField
    val NUMERIC_MONTH_YEAR_FULL: DateTimeFormatter = MONTH_YEAR

    @JvmField
    val monthFormat: DateTimeFormatter = MONTH_NUMBER

    /**
     * hourFormatter, hourMinuteFormatter and hourMinuteAmPm return the same objects as
     * noMinutesFormatter and withMinutesFormatter.
     */
    @JvmField
    val hourFormatter: DateTimeFormatter = HOUR_AM_PM

    @JvmField
    val hourMinuteFormatter: DateTimeFormatter = TIME_AM_PM

    @JvmField
    val hourMinuteAmPm: DateTimeFormatter = TIME_AM_PM

    /** Read back into a LocalDate by the home screen, so it keeps the year. */
    @JvmField
    val dateFormatter: DateTimeFormatter = US_DATE

    /**
     * This is the same formatter as dateFormatter, e.g. "03/07/2024".
     */
    @JvmField
    val orderDateFormatter: DateTimeFormatter = US_DATE

    /**
     * The field and the function below both return TIME_12H, e.g. "3:05 PM".
     */
    @JvmField
    val timeFormatter: DateTimeFormatter = TIME_12H

    @JvmStatic
    fun timeFormatter(): DateTimeFormatter = TIME_12H

    /**
     * This is the same parser that getTimeFormatter returns.
     */
    @JvmField
    val parserFormatter: DateTimeFormatter = ISO_OFFSET_DATE_TIME

    /**
     * For example, "3/7/24".
     */
    @JvmField
    val displayFormatter: DateTimeFormatter = SHORT_DATE

    /** Pickup days in a sentence, e.g. "March 22". */
    val date: DateTimeFormatter = DateTimeFormatter.ofPattern("MMMM d")

    /**
     * For example, "2024-03-07".
     */
    val analyticsDate: DateTimeFormatter = DateTimeFormatter.ISO_LOCAL_DATE

    /**
     * The nested objects give call sites such as DateFormats.time.timeFormat(). Each function
     * returns a shared formatter declared above, not a new one.
     */
    object time {
        fun dateWithYear(): DateTimeFormatter = LONG_DATE

        fun timeFormat(): DateTimeFormatter = TIME_12H

        fun hourFormat(): DateTimeFormatter = HOUR_AM_PM

        fun hourMinuteFormat(): DateTimeFormatter = TIME_AM_PM
    }

    object timeFormat {
        fun formatter(): DateTimeFormatter = TIME_12H
    }
}
