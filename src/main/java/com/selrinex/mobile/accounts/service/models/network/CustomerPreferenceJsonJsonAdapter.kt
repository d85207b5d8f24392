/*
 * Converts CustomerPreferenceJson objects to and from JSON objects with seven keys, using Moshi.
 * fromJson reads the keys in any order, skips unknown ones, and records in a bit mask which of the
 * seven parameters it saw. If all seven were seen it calls the normal constructor; otherwise it
 * calls a reflective constructor that lets the class supply its own defaults, looked up once and
 * cached in constructorRef. toJson writes the seven keys in one fixed order, passing each value to
 * a shared string or boolean adapter.
 */
package com.selrinex.mobile.accounts.service.models.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CustomerPreferenceJsonJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CustomerPreferenceJson>() {

    @Volatile
    private var constructorRef: Constructor<CustomerPreferenceJson>? = null

    /**
     * selectName returns a key's position in this list, so this order must match the numbered
     * branches in fromJson.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("preferenceTypeName", "owningProgramName",
            "dataTypeName", "preferenceValue", "isPreferenceDiscreteChoice",
            "preferenceCreateTimestamp", "preferenceUpdateTimeStamp")

    /**
     * Shared by all six string fields; JSON null comes back as Kotlin null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "preferenceTypeName")

    /**
     * Non-null adapter, so a JSON null for the flag is rejected in fromJson rather than stored.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.java, emptySet(), "isPreferenceDiscreteChoice")

    /**
     * Capacity 44 is the exact length of the text built below.
     */
    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("CustomerPreferenceJson").append(')')
    }

    override fun fromJson(reader: JsonReader): CustomerPreferenceJson {
        reader.beginObject()
        var preferenceTypeName: String? = null
        var owningProgramName: String? = null
        var dataTypeName: String? = null
        var preferenceValue: String? = null
        var isPreferenceDiscreteChoice: Boolean = false
        var preferenceCreateTimestamp: String? = null
        var preferenceUpdateTimeStamp: String? = null
        // Each cleared bit marks a parameter that was read from the JSON.
        var mask0 = -1
        while (reader.hasNext()) {
            // A repeated key is read again and its later value wins; its bit is just cleared a
            // second time.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null still counts as present: the bit is cleared, so null
                    // is kept instead of any default.
                    preferenceTypeName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    owningProgramName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    dataTypeName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    preferenceValue = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 8.inv()
                }
                4 -> {
                    // A null throws here before the bit is cleared.
                    isPreferenceDiscreteChoice = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "isPreferenceDiscreteChoice", "isPreferenceDiscreteChoice", reader)
                    mask0 = mask0 and 16.inv()
                }
                5 -> {
                    preferenceCreateTimestamp = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 32.inv()
                }
                6 -> {
                    preferenceUpdateTimeStamp = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 64.inv()
                }
            }
        }
        reader.endObject()
        // All seven parameters were present, so no defaults are needed.
        if (mask0 == -128) {
            return CustomerPreferenceJson(preferenceTypeName, owningProgramName, dataTypeName, preferenceValue,
                isPreferenceDiscreteChoice, preferenceCreateTimestamp, preferenceUpdateTimeStamp)
        }
        // Otherwise use the synthetic constructor that fills in defaults for the missing parameters.
        val it = constructorRef ?: CustomerPreferenceJson::class.java.getDeclaredConstructor(String::class.java, String::class.java,
            String::class.java, String::class.java, Boolean::class.javaPrimitiveType, String::class.java, String::class
                .java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    constructorRef = it
                }
        // Bits still set in mask0 tell the constructor which arguments to replace with defaults,
        // and the trailing null fills the marker slot. Example: if only dataTypeName is missing,
        // mask0 is -128 plus 4, that is -124, so only the third argument is defaulted and its
        // placeholder null is ignored.
        return it.newInstance(preferenceTypeName, owningProgramName, dataTypeName, preferenceValue,
            isPreferenceDiscreteChoice, preferenceCreateTimestamp, preferenceUpdateTimeStamp, mask0, null)
    }

    /**
     * Null strings are passed to the adapter as JSON null; the writer's serializeNulls setting
     * decides whether those name and value pairs appear in the output.
     */
    override fun toJson(writer: JsonWriter, value_: CustomerPreferenceJson?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("preferenceTypeName")
        nullableStringAdapter.toJson(writer, value_.preferenceTypeName)
        writer.name("owningProgramName")
        nullableStringAdapter.toJson(writer, value_.owningProgramName)
        writer.name("dataTypeName")
        nullableStringAdapter.toJson(writer, value_.dataTypeName)
        writer.name("preferenceValue")
        nullableStringAdapter.toJson(writer, value_.preferenceValue)
        writer.name("isPreferenceDiscreteChoice")
        booleanAdapter.toJson(writer, value_.isPreferenceDiscreteChoice)
        writer.name("preferenceCreateTimestamp")
        nullableStringAdapter.toJson(writer, value_.preferenceCreateTimestamp)
        writer.name("preferenceUpdateTimeStamp")
        nullableStringAdapter.toJson(writer, value_.preferenceUpdateTimeStamp)
        writer.endObject()
    }
}
