/*
 * Gathers date and calendar helpers behind static methods: parsing strings with DateFormat or
 * threeten formatters, formatting dates with or without a zone and fallback text, building and
 * comparing calendars, and day checks. Most methods forward straight to DateParsing,
 * DateOperations or CalendarOperations, so the real behavior lives there. The WithDefaults methods
 * read a bit mask and either call the overload without the zone argument or substitute a fixed
 * value such as the Eastern zone, day 1 or zero time fields. Only the threeten
 * formatDateWithPattern overload does its own work here.
 */
package com.selrinex.mobile.core.util.dates;

import androidx.annotation.IntRange;

import java.text.DateFormat;
import java.text.ParseException;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.threeten.bp.temporal.TemporalQuery;

public final class DateUtils {

    // Date String parsing
    public static final Date parseDate(DateFormat dateFormat, String dateString) {
        return DateParsing.parseOrNull(dateFormat, dateString);
    }

    public static final Date parseDateInZone(DateFormat dateFormat, String dateString, TimeZone timeZone) {
        return DateParsing.parseOrNull(dateFormat, dateString, timeZone);
    }

    /**
     * The WithDefaults variants take Kotlin's default-argument mask: a set bit (one per parameter,
     * counting the receiver as the first) makes that argument fall back to its default. obj is unused.
     */
    public static Date parseDateWithDefaults(String dateString, DateFormat[] dateFormats, TimeZone timeZone, int mask, Object obj) {
        // Bit 4 marks timeZone, the third slot, as defaulted, so mask 4 swaps in
        // TimeUnits.EASTERN_TIME_ZONE and ignores the passed zone; no bit is checked for
        // dateFormats, so it is always used as passed.
        return DateParsing.parseFirst(dateString, dateFormats, (mask & 4) != 0 ? TimeUnits.EASTERN_TIME_ZONE : timeZone);
    }

    /**
     * The two-argument form matches the mask overload with bit 4 set: parsing goes through the
     * overload that takes no zone.
     */
    public static Date parseDateInZoneWithDefaults(DateFormat dateFormat, String dateString) {
        return DateParsing.parseOrNull(dateFormat, dateString);
    }

    public static Date parseDateInZoneWithDefaults(DateFormat dateFormat, String dateString, TimeZone timeZone, int mask, Object obj) {
        // Bit 4 is the timeZone slot, but unlike parseDateWithDefaults a set bit picks the
        // zone-less overload rather than the Eastern zone.
        return (mask & 4) != 0 ? DateParsing.parseOrNull(dateFormat, dateString) : DateParsing.parseOrNull(dateFormat, dateString, timeZone);
    }

    public static final Date parseDateStrict(DateFormat receiver, String dateString, TimeZone timeZone) throws ParseException {
        // The only method here that declares ParseException, so callers must handle it.
        return DateParsing.parseOrThrow(receiver, dateString, timeZone);
    }

    public static final String convertDateFormat(String input, DateFormat inputFormat, DateFormat outputFormat, TimeZone timeZone) {
        return DateOperations.reformat(input, inputFormat, outputFormat, timeZone);
    }

    public static final Date latestDate(Date first, Date second) {
        return DateOperations.maxDate(first, second);
    }

    public static final Calendar toCalendar(Date receiver) {
        return DateOperations.toCalendar(receiver);
    }

    public static final Calendar toCalendarInZone(Date receiver, TimeZone timeZone) {
        return DateOperations.toCalendar(receiver, timeZone);
    }

    public static Calendar toCalendarInZoneWithDefaults(Date receiver, TimeZone timeZone, int mask, Object obj) {
        // The receiver counts as slot 1, so bit 2 is timeZone; mask 2 falls back to the zone-less
        // toCalendar overload.
        return (mask & 2) != 0 ? DateOperations.toCalendar(receiver) : DateOperations.toCalendar(receiver, timeZone);
    }

    public static final <T> T parseTemporal(String text, org.threeten.bp.format.DateTimeFormatter formatter, TemporalQuery<T> query) {
        return DateParsing.parseWithFormatter(text, formatter, query);
    }

    public static final <T> T parseTemporalOrNull(String text, org.threeten.bp.format.DateTimeFormatter formatter, TemporalQuery<T> query) {
        return DateParsing.parseTemporalOrNull(text, formatter, query);
    }

    public static final Calendar createCalendar(int year, int month, @IntRange(from = 1, to = 31) int day, @IntRange(from = 0, to = 23) int hourOfDay, @IntRange(from = 0, to = 59) int minute, @IntRange(from = 0, to = 59) int second, @IntRange(from = 0, to = 999) int millis, TimeZone timeZone) {
        return CalendarOperations.createCalendar(year, month, day, hourOfDay, minute, second, millis, timeZone);
    }

    public static Calendar createCalendarWithDefaults(int year, int month, int day, int hourOfDay, int minute, int second, int millis, TimeZone timeZone, int mask, Object obj) {
        // Bits 4 through 128 map in turn to day, hour, minute, second, millis and timeZone; each
        // set bit puts in 1 for day, 0 for a time part, or TimeZone.getDefault(). Bits 1 and 2
        // (year, month) are never read, so those always come from the arguments. Example: mask 124
        // (4+8+16+32+64) yields day 1 at 00:00:00.000 in the passed zone.
        return CalendarOperations.createCalendar(year, month, (mask & 4) != 0 ? 1 : day, (mask & 8) != 0 ? 0 : hourOfDay,
                (mask & 16) != 0 ? 0 : minute, (mask & 32) != 0 ? 0 : second, (mask & 64) != 0 ? 0 : millis,
                (mask & 128) != 0 ? TimeZone.getDefault() : timeZone);
    }

    public static final int differenceInCalendarFields(Calendar receiver, Calendar other, int... fields) {
        return CalendarOperations.fieldDifference(receiver, other, fields);
    }

    public static final int differenceInDateFields(Date receiver, Date other, int... fields) {
        return DateOperations.compareFields(receiver, other, fields);
    }

    public static final Calendar modifyCalendar(Calendar receiver, Function1<? super Calendar, Unit> block) {
        return CalendarOperations.copy(receiver, block);
    }

    public static final long millisBetweenCalendars(Calendar receiver, Calendar other, TimeZone timeZone) {
        // Returns CalendarOperations.daysBetween for the two calendars in timeZone; read the unit
        // from that method, not from this method's name.
        return CalendarOperations.daysBetween(receiver, other, timeZone);
    }

    public static final long daysBetween(Date receiver, Date other) {
        return DateOperations.daysUntil(receiver, other);
    }

    public static long millisBetweenCalendarsWithDefaults(Calendar receiver, Calendar other, TimeZone timeZone, int mask, Object obj) {
        // Bit 4 is timeZone, and a set bit substitutes TimeUnits.EASTERN_TIME_ZONE, as in
        // parseDateWithDefaults.
        return CalendarOperations.daysBetween(receiver, other, (mask & 4) != 0 ? TimeUnits.EASTERN_TIME_ZONE : timeZone);
    }

    public static final Calendar startOfDay(Calendar receiver) {
        return CalendarOperations.startOfDay(receiver);
    }

    public static final String formatDate(Date receiver, DateFormat dateFormat) {
        return DateOperations.formatted(receiver, dateFormat);
    }

    public static final String formatDateInZone(Date receiver, DateFormat dateFormat, TimeZone timeZone) {
        return DateOperations.formatted(receiver, dateFormat, timeZone);
    }

    /**
     * The two-argument form matches the mask overload with bit 4 set: formatting without an
     * explicit zone.
     */
    public static String formatDateInZoneWithDefaults(Date receiver, DateFormat dateFormat) {
        return DateOperations.formatted(receiver, dateFormat);
    }

    public static String formatDateInZoneWithDefaults(Date receiver, DateFormat dateFormat, TimeZone timeZone, int mask, Object obj) {
        // Bit 4 is the timeZone slot; when it is set, the zone-less formatted overload is used.
        return (mask & 4) != 0 ? DateOperations.formatted(receiver, dateFormat) : DateOperations.formatted(receiver, dateFormat, timeZone);
    }

    public static final String formatDateWithPattern(Date receiver, DateFormat dateFormat, String pattern) {
        // pattern is the text used in place of a missing date, as format shows by passing "" for
        // it.
        return DateOperations.formatOrDefault(receiver, dateFormat, pattern);
    }

    /** The date in the given form, "" for no date. */
    public static String format(Date receiver, DateFormat dateFormat) {
        return formatDateWithPattern(receiver, dateFormat, "");
    }

    public static String formatDateWithPattern(Date receiver, org.threeten.bp.format.DateTimeFormatter formatter, String pattern) {
        // A null date returns pattern unchanged, so pattern is fallback text and the formatter
        // alone sets the layout. A non-null date becomes an Instant placed in
        // TimeUnits.EASTERN_TIME_ZONE before formatting, so the device default zone plays no part
        // unless the formatter overrides the zone.
        return receiver == null ? pattern : org.threeten.bp.DateTimeUtils.toInstant(receiver)
                .atZone(org.threeten.bp.DateTimeUtils.toZoneId(TimeUnits.EASTERN_TIME_ZONE)).format(formatter);
    }

    public static final String formatDateWithPatternInZone(Date receiver, DateFormat dateFormat, String pattern, TimeZone timeZone) {
        return DateOperations.formatOrDefault(receiver, dateFormat, pattern, timeZone);
    }

    public static String formatDateWithPatternInZoneWithDefaults(Date receiver, DateFormat dateFormat, String pattern, TimeZone timeZone, int mask, Object obj) {
        // Here timeZone is slot 4 (receiver, dateFormat, pattern, timeZone), so bit 8 picks the
        // zone-less overload; bit 4 would mark pattern and is not read, so pattern is always used.
        return (mask & 8) != 0 ? DateOperations.formatOrDefault(receiver, dateFormat, pattern) : DateOperations.formatOrDefault(receiver, dateFormat, pattern, timeZone);
    }

    public static final String formatDateLocal(Date receiver, DateFormat dateFormat) {
        return DateOperations.formatOrNull(receiver, dateFormat);
    }

    public static final String formatDateLocalInZone(Date receiver, DateFormat dateFormat, TimeZone timeZone) {
        return DateOperations.formatOrNull(receiver, dateFormat, timeZone);
    }

    public static String formatDateLocalInZoneWithDefaults(Date receiver, DateFormat dateFormat, TimeZone timeZone, int mask, Object obj) {
        // Bit 4 is the timeZone slot; when it is set, the zone-less formatOrNull overload is used.
        return (mask & 4) != 0 ? DateOperations.formatOrNull(receiver, dateFormat) : DateOperations.formatOrNull(receiver, dateFormat, timeZone);
    }

    public static final int normalizeMonth(int month) {
        // The result comes straight from CalendarOperations.maxDaysInMonth for month, so check
        // that method's contract rather than this method's name.
        return CalendarOperations.maxDaysInMonth(month);
    }

    public static final int combineFields(int first, int second) {
        // Passes both values to CalendarOperations.daysInMonth in order; its contract, not this
        // name, defines the result.
        return CalendarOperations.daysInMonth(first, second);
    }

    public static final Calendar withTimeZone(Calendar receiver, TimeZone timeZone) {
        return CalendarOperations.withTimeZone(receiver, timeZone);
    }

    public static final boolean isSameDay(Date receiver, Date other) {
        return DateOperations.isSameDay(receiver, other);
    }

    public static final boolean isFuture(Date receiver) {
        return DateOperations.isFuture(receiver);
    }

    public static final long millisBetweenCalendarsInZone(Calendar receiver, Calendar other, TimeZone timeZone) {
        // Forwards to CalendarOperations.minutesBetween, so the returned long is in that method's
        // unit.
        return CalendarOperations.minutesBetween(receiver, other, timeZone);
    }

    public static final Calendar parseCalendar(String dateString, TimeZone timeZone) {
        return CalendarOperations.parseJsonDate(dateString, timeZone);
    }

    public static final Date parseDateWithFormats(String dateString, DateFormat[] dateFormats, TimeZone timeZone) {
        // The non-mask form of parseDateWithDefaults: the same DateParsing.parseFirst call, always
        // with the caller's zone.
        return DateParsing.parseFirst(dateString, dateFormats, timeZone);
    }
}
