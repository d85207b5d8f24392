/*
 * Moshi adapter that maps BaseOption to and from a JSON object with the keys "variantType",
 * "options" and "selected". fromJson reads whichever keys appear and skips unknown ones. It tracks
 * in a bit mask which of the two defaulted fields arrived. It then calls either the constructor
 * directly or a reflectively found constructor that takes the mask. Type has no default, so it has
 * no mask bit and a missing "variantType" throws on both paths.
 */
package com.selrinex.mobile.products.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class BaseOptionJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<BaseOption>() {
    /**
     * selectName returns indexes in this order: 0 for "variantType", 1 for "options" and 2 for
     * "selected".
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("variantType", "options", "selected")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "type")

    private val listOfVariantOptionAdapter:
            JsonAdapter<List<VariantOption>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, VariantOption::class.java),
            emptySet(), "options")

    /**
     * This adapter is nullable, so an explicit JSON null for "selected" is accepted. The other two
     * fields throw unexpectedNull on null.
     */
    private val nullableVariantOptionAdapter: JsonAdapter<VariantOption?> =
        moshi.adapter(VariantOption::class.java, emptySet(), "selected")

    @Volatile
    private var constructorRef: Constructor<BaseOption>? = null

    override fun fromJson(reader: JsonReader): BaseOption {
        var type: String? = null
        var options: List<VariantOption>? = null
        var selected: VariantOption? = null
        // Bit 1 stands for options and bit 2 for selected, and each is cleared when its key is
        // read. Bit 0 is never touched because type has no mask bit.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> type =
                        stringAdapter.fromJson(reader)
                                ?: throw Util.unexpectedNull("type", "variantType", reader)
                1 -> {
                    options = listOfVariantOptionAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("options_", "options", reader)
                    mask0 = mask0 and 0xFFFFFFFD.toInt()
                }
                2 -> {
                    // An explicit null still clears bit 2, so the constructor receives null as a
                    // supplied value rather than falling back to the default.
                    selected = nullableVariantOptionAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFFB.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xFFFFFFF9 is -1 with bits 1 and 2 cleared. For example,
        // {"variantType":"size","options":[]} gives 0xFFFFFFFD, so the reflective path runs with
        // bit 2 still set for selected.
        return if (mask0 == 0xFFFFFFF9.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            BaseOption(
                type =
                type
                        ?: throw Util.missingProperty("type", "variantType", reader),
                options = options!!,
                selected = selected
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<BaseOption> =
                this.constructorRef ?: BaseOption::class.java.getDeclaredConstructor(
                    String::class.java,
                    List::class.java,
                    VariantOption::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                    .also { this.constructorRef = it }
            // The arguments follow the looked-up signature: type, options, selected, the mask, and
            // null for the marker parameter. A missing "variantType" throws missingProperty before
            // the call is made.
            localConstructor.newInstance(
                (
                        type
                            ?: throw Util.missingProperty("type", "variantType",
                                reader)
                        ),
                options,
                selected,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: BaseOption?) {
        // A null BaseOption is rejected here. The keys are then written in the same order as the
        // options list, and a null selection is handed to the nullable adapter as null.
        requireNotNull(value) { "value_ was null! Wrap in .nullSafe() to write nullable values." }
        writer.beginObject()
        writer.name("variantType")
        stringAdapter.toJson(writer, value.type)
        writer.name("options")
        listOfVariantOptionAdapter.toJson(writer, value.options)
        writer.name("selected")
        nullableVariantOptionAdapter.toJson(writer, value.selected)
        writer.endObject()
    }

    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("BaseOption").append(')')
    }
}
