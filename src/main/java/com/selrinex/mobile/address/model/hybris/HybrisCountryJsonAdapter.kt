/*
 * Converts HybrisCountry to and from JSON with Moshi. fromJson reads an object's keys one by one,
 * keeps isocode and name, skips any other key, and uses a bit mask to record whether name
 * appeared. toJson writes both fields in a fixed order. Both directions share the two string
 * adapters, and constructorRef caches a reflective constructor across calls.
 */
package com.selrinex.mobile.address.model.hybris

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class HybrisCountryJsonAdapter(moshi: Moshi) : JsonAdapter<HybrisCountry>() {

    /**
     * Index order matters: selectName returns 0 for "isocode" and 1 for "name", which matches the
     * when branches below, and -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("isocode", "name")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "isoCode"
    )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "name"
    )

    @Volatile
    private var constructorRef: Constructor<HybrisCountry>? = null

    override fun fromJson(reader: JsonReader): HybrisCountry {
        var isoCode: String? = null
        var name: String? = null
        // Bit 1 is cleared once "name" has been read, so its default is not applied.
        var mask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for isocode is rejected here, while a missing isocode is only
                // detected after the whole object has been read.
                0 -> isoCode = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("isoCode", "isocode", reader)
                1 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    mask = -3
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // When name was read, every parameter already has a value, so the primary constructor is
        // called directly without reflection.
        if (mask == -3) {
            val resolvedIsoCode = isoCode ?: throw Util.missingProperty("isoCode", "isocode", reader)
            return HybrisCountry(isoCode = resolvedIsoCode, name = name)
        }

        // Otherwise the defaults constructor is used, which takes the mask and a marker argument.
        // It is looked up once and stored in constructorRef. Example: {"isocode":"US","x":1} skips
        // "x" and leaves mask at -1, so the default for name is applied.
        val constructor = constructorRef ?: run {
            val declaredConstructor = HybrisCountry::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            )
            declaredConstructor.also { constructorRef = it }
        }

        val resolvedIsoCode = isoCode ?: throw Util.missingProperty("isoCode", "isocode", reader)
        return constructor.newInstance(resolvedIsoCode, name, mask, null)
    }

    override fun toJson(writer: JsonWriter, value_: HybrisCountry?) {
        val value = value_ ?: throw NullPointerException(
            "value_ was null! Wrap in .nullSafe() to write nullable values."
        )
        writer.beginObject()
        writer.name("isocode")
        stringAdapter.toJson(writer, value.isoCode)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value.name)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(${"HybrisCountry"})"
}
