/*
 * Converts ClearCompletedItemsRequest to and from a JSON object with one onlyCompleted boolean.
 * fromJson reads the flag into a local and records in bit 0 of a mask whether it was present. Only
 * after the object ends does it pick between the primary constructor and the cached reflective
 * defaults constructor. toJson always writes the flag.
 */
package com.selrinex.mobile.shoppinglist.service.requests

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ClearCompletedItemsRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ClearCompletedItemsRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of("onlyCompleted")
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(),"onlyCompleted")

    @Volatile
    private var constructorRef: Constructor<ClearCompletedItemsRequest>? = null

    override fun fromJson(reader: JsonReader): ClearCompletedItemsRequest {
        // The false start value is only a placeholder; when the key is missing, the defaults
        // constructor ignores it and supplies true.
        var onlyCompleted: Boolean = false
        var mask0 = -1
        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null is rejected instead of falling back to true.
                    onlyCompleted = booleanAdapter.fromJson(reader)  ?: throw Util.unexpectedNull("onlyCompleted", "onlyCompleted", reader)
                    mask0 = mask0 and 0x1.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // {"onlyCompleted": false} gives mask -2 and false, while {} keeps -1 and yields true
        // through the defaults branch.
        return when (mask0) {
            // All properties present (just construct it)
            -2 -> {
                ClearCompletedItemsRequest(
                    onlyCompleted = onlyCompleted
                )
            }
            else -> {
                // A property with a default value was absent, so the defaults constructor supplies that value.
                val localConstructor = this.constructorRef
                    ?: ClearCompletedItemsRequest::class.java.getDeclaredConstructor(
                        Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
                    ).also { this.constructorRef = it }
                localConstructor.newInstance(onlyCompleted, mask0, null)
            }
        }
    }

    override fun toJson(writer: JsonWriter, request: ClearCompletedItemsRequest?) {
        // Writing a null request throws; wrap the adapter with nullSafe() to allow it.
        request ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("onlyCompleted")
        booleanAdapter.toJson(writer, request.onlyCompleted)
        writer.endObject()
    }

    override fun toString(): String  = "GeneratedJsonAdapter(${ClearCompletedItemsRequest::class.simpleName})"

}
