/*
 * Converts MperksAccountInfoResponse to and from a JSON object with nine keys, letting absent keys
 * fall back to the data class defaults. fromJson keeps one local per property and a bitmask,
 * mask0, in which each key that is read clears its own bit. After the object ends, the mask
 * chooses the path. If every key was seen, the primary constructor is called. Otherwise the
 * defaults-aware constructor is found by reflection, cached in constructorRef, and called with the
 * mask so that unset properties take their declared defaults.
 */
package com.selrinex.mobile.mperks.networking.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util

@Suppress("DEPRECATION")
class MperksAccountInfoResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<MperksAccountInfoResponse>() {
    /**
     * Position in this list is the bit index used in mask0: "isActive" is bit 0 and
     * "autoClaimAmount" is bit 8.
     */
    @OptIn(ExperimentalStdlibApi::class)
    private val options: JsonReader.Options = JsonReader.Options.of(
        "isActive",
        "shopperId",
        "state",
        "zipCode",
        "preferredStoreId",
        "conversion40StartTime",
        "conversion40FinishTime",
        "autoClaimType",
        "autoClaimAmount",
    )


    @OptIn(ExperimentalStdlibApi::class)
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "isActive")


    @OptIn(ExperimentalStdlibApi::class)
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "shopperId")


    @OptIn(ExperimentalStdlibApi::class)
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "state")

    /**
     * The object type is used so that a JSON null for preferredStoreId reads as null instead of
     * failing as a primitive int.
     */
    @OptIn(ExperimentalStdlibApi::class)
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "preferredStoreId")



    @OptIn(ExperimentalStdlibApi::class)
    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType, emptySet(), "autoClaimAmount")




    @Volatile
    private var constructorRef: Constructor<MperksAccountInfoResponse>? = null

    @OptIn(ExperimentalStdlibApi::class)
    override fun toString(): String = buildString(47) {
        append("GeneratedJsonAdapter(").append("MperksAccountInfoResponse").append(')')
    }

    @OptIn(ExperimentalStdlibApi::class)
    override fun fromJson(reader: JsonReader): MperksAccountInfoResponse {
        // These starting values are used only on the primary-constructor path, and that path is
        // reached only when both keys were read, so each value has already been replaced.
        var active: Boolean? = false
        var shopperId: Long? = 0L
        var state: String? = null
        var zipCode: String? = null
        var preferredStoreId: Int? = null
        var conversion40StartTime: String? = null
        var conversion40FinishTime: String? = null
        var autoClaimType: String? = null
        var autoClaimAmount: Double? = null

        // -1 has all 32 bits set, meaning no property has been read yet. Each branch below ANDs
        // away one bit, and a repeated key clears the same bit again while its later value
        // overwrites the earlier one.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null for "isActive" throws instead of falling back to the default
                    // false; "shopperId" below is handled the same way.
                    active = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isActive", "isActive",
                        reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    shopperId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("shopperId", "shopperId",
                        reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    state = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    zipCode = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    preferredStoreId = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    conversion40StartTime = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    conversion40FinishTime = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
                7 -> {
                    autoClaimType = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffff7f.toInt()
                }
                8 -> {
                    autoClaimAmount = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffeff.toInt()
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Unknown keys are skipped, so extra fields sent by the server do not break
                    // parsing.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Clearing bits 0 through 8 of -1 leaves 0xfffffe00 (-512), so this branch runs only when
        // all nine keys appeared. For example, a body with only "isActive" and "shopperId" leaves
        // mask0 at 0xfffffffc, and the else branch then runs.
        return if (mask0 == 0xfffffe00.toInt()) {
            @Suppress("DEPRECATION_ERROR")
            MperksAccountInfoResponse(
                isActive = active!!,
                shopperId = shopperId!!,
                state = state,
                zipCode = zipCode,
                preferredStoreId = preferredStoreId,
                conversion40StartTime = conversion40StartTime,
                conversion40FinishTime = conversion40FinishTime,
                autoClaimType = autoClaimType,
                autoClaimAmount = autoClaimAmount
            )
        } else {
            // The parameter types must follow the data class declaration order, followed by an Int
            // mask and the marker type. Boolean::class.java and Long::class.java are the primitive
            // types here, while nullable Int and Double use their boxed types.
            val localConstructor = constructorRef ?:
                MperksAccountInfoResponse::class.java.getDeclaredConstructor(
                    Boolean::class.java,
                    Long::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaObjectType,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Double::class.javaObjectType,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also { constructorRef = it }
            // Any bit still set in mask0 makes the constructor use that parameter's declared
            // default, so the values passed for those absent keys are ignored.
            localConstructor.newInstance(
                active,
                shopperId,
                state,
                zipCode,
                preferredStoreId,
                conversion40StartTime,
                conversion40FinishTime,
                autoClaimType,
                autoClaimAmount,
                mask0,
                null
            )
        }
    }


    @OptIn(ExperimentalStdlibApi::class)
    override fun toJson(writer: JsonWriter, value_: MperksAccountInfoResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is written in declaration order, including properties whose value is null.
        writer.beginObject()
        writer.name("isActive")
        booleanAdapter.toJson(writer, value_.isActive)
        writer.name("shopperId")
        longAdapter.toJson(writer, value_.shopperId)
        writer.name("state")
        nullableStringAdapter.toJson(writer, value_.state)
        writer.name("zipCode")
        nullableStringAdapter.toJson(writer, value_.zipCode)
        writer.name("preferredStoreId")
        nullableIntAdapter.toJson(writer, value_.preferredStoreId)
        writer.name("conversion40StartTime")
        nullableStringAdapter.toJson(writer, value_.conversion40StartTime)
        writer.name("conversion40FinishTime")
        nullableStringAdapter.toJson(writer, value_.conversion40FinishTime)
        writer.name("autoClaimType")
        nullableStringAdapter.toJson(writer, value_.autoClaimType)
        writer.name("autoClaimAmount")
        nullableDoubleAdapter.toJson(writer, value_.autoClaimAmount)
        writer.endObject()
    }
}
