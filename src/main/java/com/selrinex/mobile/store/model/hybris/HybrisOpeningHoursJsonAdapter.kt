/*
 * Converts HybrisOpeningHours to and from JSON with Moshi. The constructor takes one delegate
 * adapter per field type from the given Moshi instance. fromJson walks the object key by key,
 * hands each known key to its delegate, and builds the record only after the closing brace. toJson
 * writes the three fields back in a fixed order.
 */
package com.selrinex.mobile.store.model.hybris

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import kotlin.collections.emptySet

class HybrisOpeningHoursJsonAdapter(moshi: Moshi) : JsonAdapter<HybrisOpeningHours>() {

    /**
     * The key order fixes the indices that selectName returns: code is 0, is24Hrsand365Days is 1
     * and weekDayOpeningList is 2. Reordering the keys means renumbering the when branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("code", "is24Hrsand365Days",
        "weekDayOpeningList")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
        emptySet(), "code")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.java,
        emptySet(), "is24Hrsand365Days")

    /**
     * A parameterized MutableList type makes Moshi supply a list adapter that reads each element
     * through the HybrisWeekDayOpening adapter.
     */
    private val listOfHybrisWeekDayOpeningAdapter: JsonAdapter<List<HybrisWeekDayOpening>> =
        moshi.adapter<List<HybrisWeekDayOpening>>(Types.newParameterizedType(MutableList::class.java,
        HybrisWeekDayOpening::class.java), emptySet(), "weekDayOpeningList")

    override fun fromJson(reader: JsonReader): HybrisOpeningHours {
        // Each field starts as null, so null after the loop means the key never appeared. A
        // repeated key overwrites the earlier value.
        var code: String? = null
        var is24Hrsand365Days: Boolean? = null
        var weekDayOpeningList: List<HybrisWeekDayOpening>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for a known key fails at once with unexpectedNull.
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
        // Absent keys are reported here. For example, {"code":"A","is24Hrsand365Days":true} reads
        // to the end and then throws missingProperty for weekDayOpeningList.
        return HybrisOpeningHours(
            code = code ?: throw Util.missingProperty("code", "code", reader),
            is24Hrsand365Days = is24Hrsand365Days ?: throw
            Util.missingProperty("is24Hrsand365Days", "is24Hrsand365Days", reader),
            weekDayOpeningList = weekDayOpeningList ?: throw
            Util.missingProperty("weekDayOpeningList", "weekDayOpeningList", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: HybrisOpeningHours?) {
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
     * Capacity 40 equals the result length: a 21-character prefix, 18 for the class name and one
     * parenthesis.
     */
    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(")
            .append("HybrisOpeningHours")
            .append(')')
    }
}
