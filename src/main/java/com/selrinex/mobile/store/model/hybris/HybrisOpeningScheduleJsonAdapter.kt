/*
 * Reads and writes HybrisOpeningSchedule as a JSON object through Moshi. Delegate adapters for
 * String, Boolean and the week-day list are resolved once, when the adapter is built, and are
 * reused on every call. fromJson collects the fields into nullable locals while scanning keys,
 * then checks for absent ones. toJson always emits all three keys.
 */
package com.selrinex.mobile.store.model.hybris

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import kotlin.collections.emptySet

class HybrisOpeningScheduleJsonAdapter(moshi: Moshi) : JsonAdapter<HybrisOpeningSchedule>() {

    /**
     * selectName maps code to 0, is24Hrsand365Days to 1 and weekDayOpeningList to 2, matching the
     * when branches below. Any other key yields -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("code", "is24Hrsand365Days",
        "weekDayOpeningList")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
        emptySet(), "code")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.java,
        emptySet(), "is24Hrsand365Days")

    /**
     * The element type passed here decides how each list entry is parsed. A null list is still
     * rejected in fromJson.
     */
    private val listOfHybrisWeekDayOpeningAdapter: JsonAdapter<List<HybrisWeekDayOpening>> =
        moshi.adapter<List<HybrisWeekDayOpening>>(Types.newParameterizedType(MutableList::class.java,
        HybrisWeekDayOpening::class.java), emptySet(), "weekDayOpeningList")

    override fun fromJson(reader: JsonReader): HybrisOpeningSchedule {
        // The locals stay null until their key is read. The last occurrence of a duplicated key
        // wins.
        var code: String? = null
        var is24Hrsand365Days: Boolean? = null
        var weekDayOpeningList: List<HybrisWeekDayOpening>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A present key whose value is null throws unexpectedNull immediately, unlike an
                // absent key.
                0 ->
                    code = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code", "code",
                        reader)
                1 ->
                    is24Hrsand365Days = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("is24Hrsand365Days",
                        "is24Hrsand365Days", reader)
                2 ->
                    weekDayOpeningList = listOfHybrisWeekDayOpeningAdapter.fromJson(reader) ?: throw Util.unexpectedNull("weekDayOpeningList", "weekDayOpeningList", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Any field still null means its key was absent. For example, an object holding only code
        // throws missingProperty for is24Hrsand365Days, the first check that fails.
        return HybrisOpeningSchedule(
            code = code ?: throw Util.missingProperty("code", "code", reader),
            is24Hrsand365Days = is24Hrsand365Days ?: throw
            Util.missingProperty("is24Hrsand365Days", "is24Hrsand365Days", reader),
            weekDayOpeningList = weekDayOpeningList ?: throw
            Util.missingProperty("weekDayOpeningList", "weekDayOpeningList", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: HybrisOpeningSchedule?) {
        // Writing null throws NullPointerException. Nullable values must go through nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("code")
        stringAdapter.toJson(writer, value.code)
        writer.name("is24Hrsand365Days")
        booleanAdapter.toJson(writer, value.is24Hrsand365Days)
        writer.name("weekDayOpeningList")
        listOfHybrisWeekDayOpeningAdapter.toJson(writer, value.weekDayOpeningList)
        writer.endObject()
    }

    /**
     * The initial capacity of 43 is the exact text length: a 21-character prefix, 21 for the class
     * name and one parenthesis.
     */
    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(")
            .append("HybrisOpeningSchedule")
            .append(')')
    }
}
