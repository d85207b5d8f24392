/*
 * Converts StartTripRequestEventData to and from JSON with Moshi, passing each value to a shared
 * String or Boolean adapter. fromJson walks the object once and records in a bitmask which of the
 * defaulted flags appeared. It then calls either the ordinary constructor or a cached reflective
 * constructor that fills in the missing defaults. toJson always writes all four keys in
 * declaration order.
 */
package com.selrinex.mobile.greenville.model.request.trip.start

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util

class StartTripRequestEventDataJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<StartTripRequestEventData>() {

    /**
     * The order of names here sets the index that selectName returns in fromJson: 0 barcodeType, 1
     * mPerksBarcode, 2 selectedHighValueOnly, 3 rollDepositsInPrimary. Reordering it would send
     * values to the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("barcodeType", "mPerksBarcode",
            "selectedHighValueOnly", "rollDepositsInPrimary")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "barcodeType")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
            "selectedHighValueOnly")

    @Volatile
    private var constructorRef: Constructor<StartTripRequestEventData>? = null

    override fun toString(): String = buildString(47) {
        append("GeneratedJsonAdapter(").append("StartTripRequestEventData").append(')')
    }

    /**
     * Reads one JSON object. An explicit null for any field throws unexpectedNull, while an absent
     * barcode field throws missingProperty once the whole object has been read.
     */
    override fun fromJson(reader: JsonReader): StartTripRequestEventData {
        var barcodeType: String? = null
        var mPerksBarcode: String? = null
        // These are placeholders only: when a key is absent its mask bit stays set and the
        // constructor uses true, so this false never reaches the object.
        var selectedHighValueOnly: Boolean = false
        var rollDepositsInPrimary: Boolean = false
        // Bits 2 and 3 are cleared when the defaulted properties are present in the JSON
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> barcodeType = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("barcodeType", "barcodeType", reader)
                1 -> mPerksBarcode = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("mPerksBarcode", "mPerksBarcode", reader)
                2 -> {
                    selectedHighValueOnly = booleanAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("selectedHighValueOnly",
                                    "selectedHighValueOnly", reader)
                    // Clearing bit 2 (value 4) marks selectedHighValueOnly as supplied, so its
                    // default is not applied.
                    mask0 = mask0 and (0x4).inv()
                }
                3 -> {
                    rollDepositsInPrimary = booleanAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("rollDepositsInPrimary",
                                    "rollDepositsInPrimary", reader)
                    mask0 = mask0 and (0x8).inv()
                }
                -1 -> {
                    // Unknown keys are skipped together with their values rather than rejected.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -13 is -1 with bits 2 and 3 cleared (...11110011), which means both flags were present,
        // so the plain constructor can take every value directly.
        return if (mask0 == -13) {
            StartTripRequestEventData(
                barcodeType = barcodeType ?: throw Util.missingProperty("barcodeType", "barcodeType",
                        reader),
                mPerksBarcode = mPerksBarcode ?: throw Util.missingProperty("mPerksBarcode",
                        "mPerksBarcode", reader),
                selectedHighValueOnly = selectedHighValueOnly,
                rollDepositsInPrimary = rollDepositsInPrimary
            )
        } else {
            // Here at least one flag was absent. For example, if only selectedHighValueOnly is
            // given, mask0 is -5 and bit 3 is still set, so the constructor variant that takes a
            // default mask and a marker is needed to apply rollDepositsInPrimary = true.
            val localConstructor: Constructor<StartTripRequestEventData> = this.constructorRef ?:
                    StartTripRequestEventData::class.java.getDeclaredConstructor(String::class.java,
                    String::class.java, Boolean::class.javaPrimitiveType,
                    Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // mask0 is passed as the default bitmask, where each set bit tells the constructor to
            // use that parameter's declared default. The trailing null fills the marker slot.
            localConstructor.newInstance(
                barcodeType ?: throw Util.missingProperty("barcodeType", "barcodeType", reader),
                mPerksBarcode ?: throw Util.missingProperty("mPerksBarcode", "mPerksBarcode",
                        reader),
                selectedHighValueOnly,
                rollDepositsInPrimary,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: StartTripRequestEventData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is written, including flags equal to their defaults, so the output always has
        // four fields in declaration order.
        writer.beginObject()
        writer.name("barcodeType")
        stringAdapter.toJson(writer, value_.barcodeType)
        writer.name("mPerksBarcode")
        stringAdapter.toJson(writer, value_.mPerksBarcode)
        writer.name("selectedHighValueOnly")
        booleanAdapter.toJson(writer, value_.selectedHighValueOnly)
        writer.name("rollDepositsInPrimary")
        booleanAdapter.toJson(writer, value_.rollDepositsInPrimary)
        writer.endObject()
    }
}
