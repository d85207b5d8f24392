/*
 * Converts LightningCartReward objects to and from JSON objects with ten named properties using
 * Moshi. fromJson reads the object once. Each recognized name goes through a shared adapter for
 * its type and clears that property's bit in a mask. At the end, fromJson uses the plain
 * constructor when every name appeared, and otherwise a cached reflective constructor that applies
 * the class's defaults for the rest. toJson always writes all ten names in one fixed order. The
 * options table, the when branches, the mask bits and the reflective parameter list all depend on
 * the same property order.
 */
package com.selrinex.mobile.digitalshopping.api.orders.model.orderdetails

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class LightningCartRewardJsonAdapter(
    moshi: Moshi
) : JsonAdapter<LightningCartReward>() {
    /**
     * selectName returns the index of a name in this table, and branch i below clears bit i of the
     * mask. Reordering or inserting a name here therefore means changing the branches, the bit
     * constants and the completeness check together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("promoDesc", "rewardAmount", "lineNumber",
            "linChildInstance", "promoNum", "rewardCode", "rewardType",
            "customOfferCode", "grantSequence", "executionCycle")

    /**
     * Shared by promoDesc and rewardType; a JSON null reads as a Kotlin null without error.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
            "promoDesc")

    /**
     * Paired with the null check in fromJson, so a JSON null for rewardAmount makes parsing fail
     * instead of storing null.
     */
    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java, emptySet(), "rewardAmount")

    /**
     * Shared by all seven integer properties; javaObjectType asks for the boxed Integer adapter,
     * so a JSON null reads as null.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
            "lineNumber")

    /**
     * Caches the reflective constructor after its first lookup. If two threads race, each may look
     * it up once, and both store the same constructor.
     */
    @Volatile
    private var constructorRef: Constructor<LightningCartReward>? = null

    /**
     * The capacity 41 equals the label's length: 21 characters of prefix including the opening
     * parenthesis, 19 for the class name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("LightningCartReward").append(')')
    }

    /**
     * Unknown names are skipped, and a repeated name overwrites the earlier value. Which
     * constructor builds the result depends only on which names were seen.
     */
    override fun fromJson(reader: JsonReader): LightningCartReward {
        var promoDesc: String? = null
        // Starts at 0.0, not null, because the reflective constructor takes a primitive double
        // here and newInstance rejects null for it when rewardAmount is absent.
        var rewardAmount: Double? = 0.0
        var lineNumber: Int? = null
        var linChildInstance: Int? = null
        var promoNum: Int? = null
        var rewardCode: Int? = null
        var rewardType: String? = null
        var customOfferCode: Int? = null
        var grantSequence: Int? = null
        var executionCycle: Int? = null
        reader.beginObject()
        // Each bit set in the mask marks a property that was not present in the JSON
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // An unrecognized name gives -1, so the name and its whole value, however
                    // nested, are consumed to keep the reader aligned.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    promoDesc = nullableStringAdapter.fromJson(reader)
                    // The bit is cleared even when the value is JSON null, so an explicit null is
                    // kept rather than replaced by a default.
                    mask0 = mask0 and 0xFFFFFFFE.toInt()
                }
                1 -> {
                    rewardAmount = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("rewardAmount",
                            "rewardAmount", reader)
                    mask0 = mask0 and 0xFFFFFFFD.toInt()
                }
                2 -> {
                    lineNumber = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFFB.toInt()
                }
                3 -> {
                    linChildInstance = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFF7.toInt()
                }
                4 -> {
                    promoNum = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFEF.toInt()
                }
                5 -> {
                    rewardCode = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFDF.toInt()
                }
                6 -> {
                    rewardType = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFBF.toInt()
                }
                7 -> {
                    customOfferCode = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFF7F.toInt()
                }
                8 -> {
                    grantSequence = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFEFF.toInt()
                }
                9 -> {
                    executionCycle = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFDFF.toInt()
                }
            }
        }
        reader.endObject()
        // 0xFFFFFC00 has bits 0 to 9 clear, which happens only after all ten names were seen. For
        // example, JSON holding just promoDesc and rewardAmount leaves mask0 at 0xFFFFFFFC and
        // takes the reflective path.
        if (mask0 == 0xFFFFFC00.toInt()) {
            return LightningCartReward(
                promoDesc = promoDesc,
                rewardAmount = rewardAmount as Double,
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
            // Missing properties fall back to their defaults through the synthetic constructor
            val localConstructor: Constructor<LightningCartReward> = this.constructorRef
                    ?: LightningCartReward::class.java.getDeclaredConstructor(
                        String::class.java, Double::class.javaPrimitiveType, Int::class.javaObjectType,
                        Int::class.javaObjectType, Int::class.javaObjectType, Int::class.javaObjectType,
                        String::class.java, Int::class.javaObjectType, Int::class.javaObjectType,
                        Int::class.javaObjectType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
                    ).also { this.constructorRef = it }
            // The mask follows the ten values, and the trailing null fills the marker parameter;
            // set bits make the constructor use declared defaults for those arguments. The
            // parameter types looked up above must match the primary constructor in order, or
            // getDeclaredConstructor throws NoSuchMethodException.
            return localConstructor.newInstance(
                promoDesc,
                rewardAmount,
                lineNumber,
                linChildInstance,
                promoNum,
                rewardCode,
                rewardType,
                customOfferCode,
                grantSequence,
                executionCycle,
                mask0,
                null
            )
        }
    }

    /**
     * Writes every property in table order, including null ones. Whether a null property's name
     * appears in the output depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value: LightningCartReward?) {
        if (value == null) {
            // A null root value is rejected; callers that may hold null must use the nullSafe()
            // wrapper the message names.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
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
