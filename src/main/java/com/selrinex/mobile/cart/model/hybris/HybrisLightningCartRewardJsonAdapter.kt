/*
 * Converts HybrisLightningCartReward to and from JSON with Moshi. fromJson matches each key
 * against a fixed option list and reads its value with one of three shared delegate adapters. It
 * records which properties appeared in a bitmask, and that mask decides whether to call the plain
 * constructor or a reflective one that fills in defaults. toJson writes all ten properties in the
 * same fixed order through the same delegates. The only mutable state shared between calls is the
 * cached reflective constructor.
 */
package com.selrinex.mobile.cart.model.hybris

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class HybrisLightningCartRewardJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<HybrisLightningCartReward>() {

    /**
     * Option indices 0 to 9 are the when branches in fromJson and the mask bits 1 through 512, so
     * reordering these names must be matched in both places.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "promoDesc", "rewardAmount",
        "lineNumber",
        "linChildInstance",
        "promoNum",
        "rewardCode",
        "rewardType",
        "customOfferCode",
        "grantSequence",
        "executionCycle"
    )

    /**
     * Shared by promoDesc and rewardType, so both keep an explicit JSON null as null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "promoDesc")
    private val doubleAdapter: JsonAdapter<Double> =
        moshi.adapter(Double::class.java, emptySet(), "rewardAmount")
    /**
     * Used for all seven Int? properties, so an explicit JSON null is stored as null for each of
     * them.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "lineNumber")

    @Volatile
    private var constructorRef: Constructor<HybrisLightningCartReward>? = null

    override fun toString(): String = "GeneratedJsonAdapter(HybrisLightningCartReward)"

    override fun fromJson(reader: JsonReader): HybrisLightningCartReward {
        // The locals start at the data class defaults, but the mask alone decides whether a
        // default is applied; a key repeated in the JSON simply overwrites the earlier value.
        var promoDesc: String? = null
        var rewardAmount = 0.0
        var lineNumber: Int? = 0
        var linChildInstance: Int? = 0
        var promoNum: Int? = 0
        var rewardCode: Int? = 0
        var rewardType: String? = null
        var customOfferCode: Int? = 0
        var grantSequence: Int? = 0
        var executionCycle: Int? = 0
        // One bit per property is cleared once it is read; bits still set take the constructor default.
        var mask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    promoDesc = nullableStringAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    // A JSON null here throws because rewardAmount is non-null, while a missing
                    // key still falls back to 0.0 through the mask.
                    rewardAmount = doubleAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("rewardAmount", "rewardAmount", reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    // An explicit null clears the bit and stores null, whereas a missing key
                    // leaves the bit set and later gets the default 0.
                    lineNumber = nullableIntAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }
                3 -> {
                    linChildInstance = nullableIntAdapter.fromJson(reader)
                    mask = mask and 8.inv()
                }
                4 -> {
                    promoNum = nullableIntAdapter.fromJson(reader)
                    mask = mask and 16.inv()
                }
                5 -> {
                    rewardCode = nullableIntAdapter.fromJson(reader)
                    mask = mask and 32.inv()
                }
                6 -> {
                    rewardType = nullableStringAdapter.fromJson(reader)
                    mask = mask and 64.inv()
                }
                7 -> {
                    customOfferCode = nullableIntAdapter.fromJson(reader)
                    mask = mask and 128.inv()
                }
                8 -> {
                    grantSequence = nullableIntAdapter.fromJson(reader)
                    mask = mask and 256.inv()
                }
                9 -> {
                    executionCycle = nullableIntAdapter.fromJson(reader)
                    mask = mask and 512.inv()
                }
                -1 -> {
                    // Keys outside options give -1; both the name and its value are skipped so the
                    // reader stays aligned on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // When every key was present, all ten low bits are cleared: -1 with bits 1 through 512
        // removed is 0xFFFFFC00, and the primary constructor runs without reflection. For example,
        // a payload with only promoDesc and rewardAmount leaves 0xFFFFFFFC, which takes the else
        // branch.
        if (mask == 0xFFFFFC00.toInt()) {
            return HybrisLightningCartReward(
                promoDesc = promoDesc,
                rewardAmount = rewardAmount,
                lineNumber = lineNumber,
                linChildInstance = linChildInstance,
                promoNum = promoNum,
                rewardCode = rewardCode,
                rewardType = rewardType,
                customOfferCode = customOfferCode,
                grantSequence = grantSequence,
                executionCycle = executionCycle
            )
        } else {
            // Finds the constructor that takes an extra Int for the mask and a final marker
            // parameter, where each set bit means that parameter uses its Kotlin default. These
            // parameter types must follow the data class order exactly.
            val ctor = constructorRef ?: HybrisLightningCartReward::class.java
                .getDeclaredConstructor(
                    String::class.java, Double::class.javaPrimitiveType, Int::class.javaObjectType,
                    Int::class.javaObjectType, Int::class.javaObjectType, Int::class.javaObjectType,
                    String::class.java, Int::class.javaObjectType, Int::class.javaObjectType,
                    Int::class.javaObjectType, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                .also { constructorRef = it }
            // Locals for missing properties are still passed, but the constructor ignores them
            // because their bits are set; null fills the marker slot.
            return ctor.newInstance(
                promoDesc, rewardAmount, lineNumber, linChildInstance, promoNum,
                rewardCode, rewardType, customOfferCode, grantSequence, executionCycle, mask, null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: HybrisLightningCartReward?) {
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        // Each property is written in the same order as the options list, and null values go to
        // the nullable delegates instead of being skipped here.
        writer.name("promoDesc")
        nullableStringAdapter.toJson(writer, value.promoDesc)
        writer.name("rewardAmount")
        doubleAdapter.toJson(writer, value.rewardAmount)
        writer.name("lineNumber")
        nullableIntAdapter.toJson(writer, value.lineNumber)
        writer.name("linChildInstance")
        nullableIntAdapter.toJson(writer, value.linChildInstance)
        writer.name("promoNum")
        nullableIntAdapter.toJson(writer, value.promoNum)
        writer.name("rewardCode")
        nullableIntAdapter.toJson(writer, value.rewardCode)
        writer.name("rewardType")
        nullableStringAdapter.toJson(writer, value.rewardType)
        writer.name("customOfferCode")
        nullableIntAdapter.toJson(writer, value.customOfferCode)
        writer.name("grantSequence")
        nullableIntAdapter.toJson(writer, value.grantSequence)
        writer.name("executionCycle")
        nullableIntAdapter.toJson(writer, value.executionCycle)
        writer.endObject()
    }
}
