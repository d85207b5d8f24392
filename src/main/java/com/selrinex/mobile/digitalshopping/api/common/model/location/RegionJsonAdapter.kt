/*
 * Converts Region objects to and from JSON objects keyed isocode, name, isocodeShort and
 * countryIso. fromJson requires isocode and treats the other three as optional, recording in mask0
 * which of them appeared. That mask decides between the plain constructor and the synthetic
 * defaults constructor, found once by reflection and cached in constructorRef. toJson writes all
 * four keys in the same order.
 */
package com.selrinex.mobile.digitalshopping.api.common.model.location

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class RegionJsonAdapter(moshi: Moshi) : JsonAdapter<Region>() {
    /**
     * Index order here matches both the when branches and the mask0 bit positions (isocode 0, name
     * 1, isocodeShort 2, countryIso 3).
     */
    private val options: JsonReader.Options = JsonReader.Options.of("isocode", "name",
        "isocodeShort", "countryIso")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "isoCode")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "name")

    @Volatile
    private var constructorRef: Constructor<Region>? = null

    override fun fromJson(reader: JsonReader): Region {
        var isoCode: String? = null
        var name: String? = null
        var isoCodeShort: String? = null
        var countryIso: String? = null
        // Bit 0 belongs to the required isocode and is never cleared; bits 1 to 3 are cleared when
        // their keys appear, even with a null value.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    isoCode = stringAdapter.fromJson(reader)
                    if (isoCode == null) {
                        throw Util.unexpectedNull("isoCode", "isocode", reader)
                    }
                }
                1 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x0002.inv()
                }
                2 -> {
                    isoCodeShort = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x0004.inv()
                }
                3 -> {
                    countryIso = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x0008.inv()
                }
            }
        }
        reader.endObject()
        // -15 is -1 with bits 0x2, 0x4 and 0x8 cleared, reached only when all three optional keys
        // were present. Example: a body with just isocode and name gives -1 and ~2 = -3, so the
        // reflective branch runs and the constructor fills isoCodeShort and countryIso from their
        // defaults.
        if (mask0 == -15) {
            // All parameters with defaults are set, invoke the constructor directly
            return Region(
                isoCode = isoCode ?: throw Util.missingProperty("isoCode", "isocode", reader),
                name = name,
                isoCodeShort = isoCodeShort,
                countryIso = countryIso)
        } else {
            // Reflectively invoke the synthetic defaults constructor (cached in constructorRef)
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<Region> = this.constructorRef ?:
                 Region::class.java.getDeclaredConstructor(String::class.java, String::class.java,
                    String::class.java, String::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // mask0 tells the constructor which parameters to default, followed by null for the
            // DefaultConstructorMarker.
            return localConstructor.newInstance(
                isoCode ?: throw Util.missingProperty("isoCode", "isocode", reader),
                name,
                isoCodeShort,
                countryIso,
                mask0,
                null)
        }
    }

    /**
     * Refuses null, so callers writing nullable regions must wrap this adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value: Region?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("isocode")
        stringAdapter.toJson(writer, value.isoCode)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value.name)
        writer.name("isocodeShort")
        nullableStringAdapter.toJson(writer, value.isoCodeShort)
        writer.name("countryIso")
        nullableStringAdapter.toJson(writer, value.countryIso)
        writer.endObject()
    }

    override fun toString(): String {
        // Capacity 28 equals the 21 + 6 + 1 characters of the result.
        return buildString(28) {
            append("GeneratedJsonAdapter(").append("Region").append(')')
        }
    }
}
