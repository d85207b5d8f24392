/*
 * Converts DigitalReceiptsRequest to and from a JSON object whose keys differ from the property
 * names, for example fromDate for startDate and options for sortType. fromJson reads the keys in
 * any order into nullable locals and uses a bit mask to record whether options was seen. It then
 * builds the object either through the plain constructor or through a defaults constructor found
 * by reflection and cached in constructorRef across calls. toJson writes all five keys back in a
 * fixed order.
 */
package com.selrinex.mobile.selrinex.activity.orders.api.models

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@StabilityInferred(parameters = 0)
class DigitalReceiptsRequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<DigitalReceiptsRequest>() {
    /**
     * Each key's position in this list is the index selectName returns, so the when branches in
     * fromJson depend on this order; an unknown key yields -1.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("fromDate", "toDate", "numberOfReceiptsInEachPage", "pageIndex", "options")

    /**
     * One String adapter and one Int adapter are shared by every property of that type.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "startDate")

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "pageSize")

    /**
     * Filled lazily by fromJson; if two threads race, the only effect is that the same reflective
     * lookup runs twice.
     */
    @Volatile
    private var constructorRef: Constructor<DigitalReceiptsRequest>? = null

    override fun toString(): String = "GeneratedJsonAdapter(DigitalReceiptsRequest)"

    override fun fromJson(reader: JsonReader): DigitalReceiptsRequest {
        var localConstructorRef = constructorRef
        reader.beginObject()

        var startDate: String? = null
        var endDate: String? = null
        var pageSize: Int? = null
        var pageIndex: Int? = null
        var sortType: String? = null
        // Bit 4 (value 16) set means sortType should take its constructor default; the mask starts
        // as all ones (-1) and only reading options clears that bit.
        var mask: Int = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    startDate = stringAdapter.fromJson(reader)
                    if (startDate == null) {
                        throw Util.unexpectedNull("startDate", "fromDate", reader)
                    }
                }
                1 -> {
                    endDate = stringAdapter.fromJson(reader)
                    if (endDate == null) {
                        throw Util.unexpectedNull("endDate", "toDate", reader)
                    }
                }
                // A required key that is present with a JSON null fails here with unexpectedNull,
                // whereas a key that is absent fails later with missingProperty.
                2 ->
                    pageSize = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("pageSize", "numberOfReceiptsInEachPage", reader)
                3 ->
                    pageIndex = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("pageIndex", "pageIndex", reader)
                4 -> {
                    sortType = stringAdapter.fromJson(reader)
                    if (sortType == null) {
                        throw Util.unexpectedNull("sortType", "options", reader)
                    }
                    // -1 and -17 gives -17, which is only bit 4 cleared, so after this the
                    // direct-constructor path below is taken.
                    mask = mask and -17
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A mask of -17 proves options was read and was non-null, which is why sortType!! cannot
        // fail; the other four keys have no default and are checked one by one.
        if (mask == -17) {
            if (startDate == null) {
                throw Util.missingProperty("startDate", "fromDate", reader)
            }
            if (endDate == null) {
                throw Util.missingProperty("endDate", "toDate", reader)
            }
            if (pageSize == null) {
                throw Util.missingProperty("pageSize", "numberOfReceiptsInEachPage", reader)
            }
            if (pageIndex == null) {
                throw Util.missingProperty("pageIndex", "pageIndex", reader)
            }
            return DigitalReceiptsRequest(startDate, endDate, pageSize, pageIndex,
                sortType!!
            )
        } else {
            // Without options, the Kotlin-generated constructor that takes an extra int mask and a
            // marker is used, so passing a null sortType with bit 4 set makes the class's own
            // default apply.
            localConstructorRef = localConstructorRef
                ?: DigitalReceiptsRequest::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                )
                    .also { constructorRef = it }
            // The four required values still throw missingProperty if absent; the mask goes
            // through as -1 and the marker slot as null.
            return localConstructorRef.newInstance(
                startDate ?: throw Util.missingProperty("startDate", "fromDate", reader),
                endDate ?: throw Util.missingProperty("endDate", "toDate", reader),
                pageSize ?: throw Util.missingProperty("pageSize", "numberOfReceiptsInEachPage", reader),
                pageIndex ?: throw Util.missingProperty("pageIndex", "pageIndex", reader),
                sortType,
                mask,
                null,
            )
        }
    }

    /**
     * Every property is written, sortType included, so a round trip always emits options.
     */
    override fun toJson(writer: JsonWriter, value_: DigitalReceiptsRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("fromDate")
        stringAdapter.toJson(writer, value_.startDate)
        writer.name("toDate")
        stringAdapter.toJson(writer, value_.endDate)
        writer.name("numberOfReceiptsInEachPage")
        intAdapter.toJson(writer, value_.pageSize)
        writer.name("pageIndex")
        intAdapter.toJson(writer, value_.pageIndex)
        writer.name("options")
        stringAdapter.toJson(writer, value_.sortType)
        writer.endObject()
    }
}
