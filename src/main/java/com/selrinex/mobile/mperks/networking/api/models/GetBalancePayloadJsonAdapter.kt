/*
 * Converts GetBalancePayload to and from JSON with the single key totalPoints. Reading uses the
 * plain constructor when the key was present. Otherwise it uses the defaults constructor, found by
 * reflection and cached, so {} yields totalPoints 0. Writing always emits the key and rejects a
 * null payload.
 */
package com.selrinex.mobile.mperks.networking.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Moshi adapter for [GetBalancePayload].
 * @property options The JSON names this adapter reads.
 * @property intAdapter The adapter used to read and write JSON integers.
 */
public class GetBalancePayloadJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<GetBalancePayload>() {
    /**
     * Only index 0 exists. Every other key gets -1 from selectName and is skipped along with its
     * value, nested content included.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("totalPoints")

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.java, emptySet(), "totalPoints")

    @Volatile
    private var constructorRef: Constructor<GetBalancePayload>? = null

    override fun toString(): String = "GeneratedJsonAdapter(${"GetBalancePayload"})"

    /**
     *  Reads a [GetBalancePayload]. When a property with a default value is absent, the
     *  synthetic defaults constructor is looked up once by reflection, cached, and called with the
     *  bit mask of the properties that were read.
     */
    override fun fromJson(reader: JsonReader): GetBalancePayload {
        var totalPoints: Int? = 0
        // Only bit 0 is used; it is cleared once totalPoints has been read.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    totalPoints =
                        intAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("totalPoints", "totalPoints", reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"totalPoints":120} clears bit 0, giving 0xfffffffe and the direct constructor.
        // {} leaves -1, so the defaults constructor is called with mask -1 and supplies 0.
        return if (mask0 == 0xfffffffe.toInt()) {
            GetBalancePayload(
                totalPoints = totalPoints!!,
            )
        } else {
            val localConstructorRef: Constructor<GetBalancePayload>? =
                this.constructorRef
                    ?: GetBalancePayload::class.java.getDeclaredConstructor(
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER,
                    ).also {
                        this.constructorRef =
                            it
                    }
            val result: GetBalancePayload =
                localConstructorRef!!.newInstance(totalPoints, mask0, null)
            result
        }
    }

    /**
     *  Writes a non-null value as JSON.
     */
    override fun toJson(
        writer: JsonWriter,
        value: GetBalancePayload?,
    ) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("totalPoints")
        intAdapter.toJson(writer, value.totalPoints)
        writer.endObject()
    }
}
