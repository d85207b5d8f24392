/*
 * Converts RemoveItemRequestEventData to and from JSON with Moshi, mapping the property remoteIds
 * to the key "lineNumbers". fromJson collects both fields in one pass. It then builds the object
 * with the plain constructor when reasonCode was present, or with a reflective defaults
 * constructor when it was absent. toJson always writes both keys. The reflected constructor is
 * looked up once and cached in constructorRef for later calls.
 */
package com.selrinex.mobile.greenville.model.request.item.remove

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class RemoveItemRequestEventDataJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<RemoveItemRequestEventData>() {
    /**
     * selectName returns a position in this list, 0 for "lineNumbers" and 1 for "reasonCode", and
     * the when branches below depend on that numbering.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("lineNumbers", "reasonCode")

    private val listOfIntAdapter: JsonAdapter<List<Int>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, Int::class.javaObjectType),
            emptySet(),
            "remoteIds",
        )
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "reasonCode")

    @Volatile
    private var constructorRef: Constructor<RemoveItemRequestEventData>? = null

    override fun fromJson(reader: JsonReader): RemoveItemRequestEventData {
        var remoteIds: List<Int>? = null
        var reasonCode: String? = null
        // Every bit starts set, and a set bit tells the defaults constructor to use that
        // parameter's default; bit 1 (value 2) stands for reasonCode.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Keys other than the two known ones are consumed, name and value, and
                    // ignored.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    remoteIds =
                        listOfIntAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("remoteIds", "lineNumbers", reader)
                }

                1 -> {
                    reasonCode =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("reasonCode", "reasonCode", reader)
                    // Clears bit 1, so -1 and -3 gives -3 and marks reasonCode as supplied; a
                    // repeated key just overwrites the earlier value.
                    mask = mask and -3
                }
            }
        }
        reader.endObject()
        // The plain constructor is used only when reasonCode was read; for example
        // {"lineNumbers":[3,5],"reasonCode":"7"} ends with mask -3 and builds ([3,5], "7")
        // directly.
        if (mask == -3) {
            @Suppress("UNCHECKED_CAST")
            return RemoveItemRequestEventData(
                remoteIds = remoteIds as List<Int>? ?: throw Util.missingProperty("remoteIds", "lineNumbers", reader),
                reasonCode = reasonCode as String,
            )
        } else {
            // The synthetic constructor takes the real parameters plus an int mask and a marker;
            // for {"lineNumbers":[3,5]} the mask stays -1, reasonCode is passed as null, and the
            // constructor fills in "0".
            val localConstructor: Constructor<RemoveItemRequestEventData>? =
                this.constructorRef
                    ?: RemoveItemRequestEventData::class.java.getDeclaredConstructor(
                        List::class.java,
                        String::class.java,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER,
                    )

            this.constructorRef = localConstructor
            @Suppress("UNCHECKED_CAST")
            return localConstructor!!.newInstance(
                remoteIds ?: throw Util.missingProperty("remoteIds", "lineNumbers", reader),
                reasonCode,
                mask,
                null,
            )
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value_: RemoveItemRequestEventData?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Keys are written in a fixed order, and reasonCode is written even when it holds the
        // default "0".
        writer.beginObject()
        writer.name("lineNumbers")
        listOfIntAdapter.toJson(writer, value_.remoteIds)
        writer.name("reasonCode")
        stringAdapter.toJson(writer, value_.reasonCode)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(RemoveItemRequestEventData)"
}
