package com.selrinex.mobile.serverapi.util;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import timber.log.Timber;

public class DateDeserializer implements JsonDeserializer<Date> {

    /**
     * Patterns a DateDeserializer can try. Hour fields use "hh" with "a" for 12-hour values and
     * "HH" for 24-hour values.
     */
    public enum DateDeserializerFormat {
        SQL_FORMAT("MM/dd/yyyy hh:mm:ss a"),
        SQL_FORMAT_WITH_TZ("MM/dd/yyyy hh:mm:ss a Z"),
        ISO_8601_UTC_DATETIME_FORMAT("yyyy-MM-dd'T'HH:mm:ss"),
        GASSTATION_DETAIL_HOURS("HH:mm:ss");

        private final String value;

        DateDeserializerFormat(String value) {
            this.value = value;
        }

        /**
         * Return the Java {@link SimpleDateFormat} format.
         *
         * @return java format string
         */
        @NonNull
        public String getValue() {
            return value;
        }
    }

    private final List<SimpleDateFormat> dateFormatters;

    /**
     * Create a new DateDeserializer.  The resulting DateDeserializer, if added to the
     * GSON object via the GSONBuilder::registerTypeAdapter() method, will attempt to parse
     * instances of java.util.Date, matching the supplied formats.  The {@link DateDeserializerFormat}
     * array is traversed in array order to parse, and the first format to succeed determines the
     * returned java.util.Date object.
     *
     * @param formats SimpleDateFormat formats to apply
     */
    public DateDeserializer(@NonNull DateDeserializerFormat... formats) {
        this(null, formats);
    }

    /**
     * Create a new DateDeserializer.  The resulting DateDeserializer, if added to the
     * GSON object via the GSONBuilder::registerTypeAdapter() method, will attempt to parse
     * instances of java.util.Date, matching the supplied formats to the specified TimeZone.
     * The {@link DateDeserializerFormat} array is traversed in array order to parse, and the
     * first format to succeed determines the returned java.util.Date object.
     *
     * @param timeZone Time zone in which supplied formats should be parsed
     * @param formats SimpleDateFormat formats to apply
     */
    public DateDeserializer(@Nullable TimeZone timeZone, @NonNull DateDeserializerFormat... formats) {
        // An empty list would leave deserialize unable to parse anything, so it is rejected when
        // the deserializer is built.
        if (formats.length == 0) {
            throw new IllegalArgumentException("Cannot instantiate DateSerializer: must specify at least one DateDeserializerFormat");
        }

        this.dateFormatters = new ArrayList<>();
        for (DateDeserializerFormat f : formats) {
            // Locale.US keeps month and AM/PM parsing fixed whatever the device locale is.
            SimpleDateFormat tempFormat = new SimpleDateFormat(f.getValue(), Locale.US);
            this.dateFormatters.add(tempFormat);

            // With no time zone given, each formatter keeps the default zone it was created with.
            if (timeZone != null) {
                tempFormat.setTimeZone(timeZone);
            }
        }
    }

    @Override
    public Date deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        // Formats are tried in constructor order and the first success wins. Put stricter patterns
        // before looser ones, because a loose pattern can accept a string meant for a later one.
        for (SimpleDateFormat format : this.dateFormatters) {
            try {
                // SimpleDateFormat keeps mutable state: a deserializer shared across threads parses with one format at a time.
                synchronized (format) {
                    return format.parse(json.getAsString());
                }
            } catch (ParseException e) {
                // A failed format is only logged here; the loop then moves on to the next format.
                Timber.w(e, "Could not parse date: '" + json.getAsString() + "' using format: " + format.toPattern());
            }
        }

        // This is reached only after every configured format has failed.
        throw new JsonParseException("Unable to parse following date string; check list of configured formatters: " + json.getAsString());
    }
}
