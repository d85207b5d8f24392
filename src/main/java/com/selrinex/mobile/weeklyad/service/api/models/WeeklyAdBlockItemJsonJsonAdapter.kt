/*
 * Converts WeeklyAdBlockItemJson to and from JSON objects through Moshi, using the @Json key
 * names, so the key name maps to productName. Reading fills nullable locals one key at a time,
 * then builds the object once the JSON object ends; keys not in the list are skipped, and a
 * repeated key keeps its last value. Because adCopy has a default, mask0 records whether that key
 * appeared, which picks between the plain constructor and a reflective one that applies the
 * default. Writing hands every field to the writer in a fixed order.
 */
package com.selrinex.mobile.weeklyad.service.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util

@Suppress("DEPRECATION")
internal class WeeklyAdBlockItemJsonJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<WeeklyAdBlockItemJson>() {

    @Volatile
    private var constructorRef: Constructor<WeeklyAdBlockItemJson>? = null

    /**
     * The order of these names fixes the indexes that selectName returns in fromJson, so inserting
     * or reordering a name here means shifting the matching when branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "name",
        "adCopy",
        "x",
        "y",
        "width",
        "height",
        "hasCoupons",
        "clickThroughURL",
    )

    /**
     * Shared by adCopy and clickThroughURL; the three adapters below are likewise each shared by
     * every field of their type.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "adCopy",
    )
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.javaPrimitiveType!!,
        emptySet(),
        "hasCoupons",
    )
    private val floatAdapter: JsonAdapter<Float> = moshi.adapter(
        Float::class.javaPrimitiveType!!,
        emptySet(),
        "x",
    )
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "id",
    )

    /**
     * Returns a fully built item or throws: unexpectedNull when a required key holds JSON null,
     * missingProperty when a required key never appears. A null or absent clickThroughURL simply
     * stays null.
     */
    override fun fromJson(reader: JsonReader): WeeklyAdBlockItemJson {
        var id: String? = null
        var productName: String? = null
        var adCopy: String? = null
        var x: Float? = null
        var y: Float? = null
        var width: Float? = null
        var height: Float? = null
        var hasCoupons: Boolean? = null
        var clickThroughURL: String? = null
        // Bit 2, for the third parameter adCopy, is the only bit that ever changes. Starting at -1
        // sets every bit, which tells the defaults constructor to use defaults; reading adCopy
        // clears that bit and gives -5, which is 0xfffffffb.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName yields the index of a known name in options, or -1 for any other name.
            when (reader.selectName(options)) {
                0 -> {
                    id = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("id", "id", reader)
                }
                1 -> {
                    productName = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("productName", "name", reader)
                }
                2 -> {
                    adCopy = nullableStringAdapter.fromJson(reader)
                    // Clear bit 2: adCopy was present, so its default is not applied
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    x = floatAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("x", "x", reader)
                }
                4 -> {
                    y = floatAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("y", "y", reader)
                }
                5 -> {
                    width = floatAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("width", "width", reader)
                }
                6 -> {
                    height = floatAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("height", "height", reader)
                }
                7 -> {
                    hasCoupons = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("hasCoupons", "hasCoupons", reader)
                }
                8 -> {
                    clickThroughURL = nullableStringAdapter.fromJson(reader)
                }
                -1 -> {
                    // Both skips are needed, first the name and then its value, so the reader
                    // lands on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: a payload with adCopy leaves mask0 at -5 and takes the plain constructor; a
        // payload without it leaves -1 and goes through the reflective constructor, so adCopy gets
        // its declared default.
        if (mask0 == 0xfffffffb.toInt()) {
            return WeeklyAdBlockItemJson(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                productName = productName ?: throw Util.missingProperty("productName", "name", reader),
                adCopy = adCopy,
                x = x ?: throw Util.missingProperty("x", "x", reader),
                y = y ?: throw Util.missingProperty("y", "y", reader),
                width = width ?: throw Util.missingProperty("width", "width", reader),
                height = height ?: throw Util.missingProperty("height", "height", reader),
                hasCoupons = hasCoupons ?: throw Util.missingProperty("hasCoupons", "hasCoupons", reader),
                clickThroughURL = clickThroughURL
            )
        } else {
            // Defaults constructor is looked up once and cached
            val localConstructor: Constructor<WeeklyAdBlockItemJson> = this.constructorRef ?: WeeklyAdBlockItemJson::class.java.getDeclaredConstructor(String::class.java, String::class.java, String::class.java, Float::class.javaPrimitiveType, Float::class.javaPrimitiveType, Float::class.javaPrimitiveType, Float::class.javaPrimitiveType, Boolean::class.javaPrimitiveType, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // Arguments follow the declared parameter order, then the bit mask and the null marker
            // that the extra constructor parameters take; any mismatch with the signature passed
            // to getDeclaredConstructor fails only at runtime.
            return localConstructor.newInstance(
                id ?: throw Util.missingProperty("id", "id", reader),
                productName ?: throw Util.missingProperty("productName", "name", reader),
                adCopy,
                x ?: throw Util.missingProperty("x", "x", reader),
                y ?: throw Util.missingProperty("y", "y", reader),
                width ?: throw Util.missingProperty("width", "width", reader),
                height ?: throw Util.missingProperty("height", "height", reader),
                hasCoupons ?: throw Util.missingProperty("hasCoupons", "hasCoupons", reader),
                clickThroughURL,
                mask0,
                null,
            )
        }
    }

    /**
     * Rejects a null value instead of writing JSON null. A null adCopy or clickThroughURL is
     * passed to the writer as null, and the writer's serializeNulls setting decides whether those
     * names appear.
     */
    override fun toJson(writer: JsonWriter, value_: WeeklyAdBlockItemJson?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("name")
        stringAdapter.toJson(writer, value_.productName)
        writer.name("adCopy")
        nullableStringAdapter.toJson(writer, value_.adCopy)
        writer.name("x")
        floatAdapter.toJson(writer, value_.x)
        writer.name("y")
        floatAdapter.toJson(writer, value_.y)
        writer.name("width")
        floatAdapter.toJson(writer, value_.width)
        writer.name("height")
        floatAdapter.toJson(writer, value_.height)
        writer.name("hasCoupons")
        booleanAdapter.toJson(writer, value_.hasCoupons)
        writer.name("clickThroughURL")
        nullableStringAdapter.toJson(writer, value_.clickThroughURL)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(WeeklyAdBlockItemJson)"
    }
}
