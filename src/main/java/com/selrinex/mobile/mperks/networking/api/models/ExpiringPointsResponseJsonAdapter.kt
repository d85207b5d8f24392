/*
 * Converts ExpiringPointsResponse to and from JSON with the keys points and expiresOn. fromJson
 * records each key it sees by clearing a bit in a mask. It builds the object directly when both
 * keys are present. Otherwise it calls the Kotlin defaults constructor, cached after its first
 * reflective lookup, so missing keys take the declared defaults. toJson writes both keys every
 * time.
 */
package com.selrinex.mobile.mperks.networking.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Moshi adapter for [ExpiringPointsResponse].
 * @property options The JSON names this adapter reads.
 * @property intAdapter The adapter used to read and write JSON integers.
 * @property nullableStringAdapter The adapter used to read and write nullable JSON strings.
 */
public class ExpiringPointsResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ExpiringPointsResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("points", "expiresOn")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "points")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "expiresOn")

    /**
     * This is volatile so a constructor cached by one thread is seen by others. Concurrent first
     * reads may each look it up, which yields the same constructor.
     */
    @Volatile
    private var constructorRef: Constructor<ExpiringPointsResponse>? = null

    override fun toString(): String = "GeneratedJsonAdapter(${"ExpiringPointsResponse"})"

    /**
     *  Reads an [ExpiringPointsResponse]. When a property with a default value is absent, the
     *  synthetic defaults constructor is looked up once by reflection, cached, and called with the
     *  bit mask of the properties that were read.
     */
    override fun fromJson(reader: JsonReader): ExpiringPointsResponse {
        var points: Int? = 0
        var expiresOn: String? = null
        // Bit 0 tracks points and bit 1 tracks expiresOn; -1 means neither has been read yet.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    points =
                        intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("points", "points", reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }

                1 -> {
                    expiresOn = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffffc means both bits were cleared. Example: reading only points gives -1 and
        // 0xfffffffe = 0xfffffffe, which differs, so the reflective path runs and expiresOn
        // defaults to null.
        return if (mask0 == 0xfffffffc.toInt()) {
            ExpiringPointsResponse(
                points = points!!,
                expiresOn = expiresOn,
            )
        } else {
            val localConstructorRef: Constructor<ExpiringPointsResponse>? =
                this.constructorRef
                    ?: ExpiringPointsResponse::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                        .also { this.constructorRef = it }
            val result: ExpiringPointsResponse =
                localConstructorRef!!.newInstance(points!!, expiresOn, mask0, null)
            result
        }
    }

    /**
     *  Writes a non-null value as JSON.
     */
    override fun toJson(
        writer: JsonWriter,
        value: ExpiringPointsResponse?,
    ) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("points")
        intAdapter.toJson(writer, value.points)
        writer.name("expiresOn")
        nullableStringAdapter.toJson(writer, value.expiresOn)
        writer.endObject()
    }
}
