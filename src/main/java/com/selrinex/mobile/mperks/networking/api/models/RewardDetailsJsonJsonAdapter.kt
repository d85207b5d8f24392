/*
 * Converts RewardDetailsJson to and from a JSON object with the keys fixedPoints, variablePoints,
 * couponList and label, using one child adapter per value type obtained from the given Moshi.
 * fromJson reads keys in any order into locals and records in a bit mask which ones it saw. When
 * all four were seen it calls the plain constructor; otherwise a cached reflective constructor
 * lets the class supply its own values for the absent ones. toJson writes the keys in a fixed
 * order.
 */
package com.selrinex.mobile.mperks.networking.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class RewardDetailsJsonJsonAdapter(moshi: Moshi) : JsonAdapter<RewardDetailsJson>() {
    /**
     * Key order here fixes the indexes that selectName returns, and the when branches in fromJson
     * match on them, so reordering means renumbering those branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("fixedPoints",
            "variablePoints", "couponList", "label")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            setOf(), "fixedPoints")

    private val listOfLongAdapter: JsonAdapter<List<Long>> = moshi.adapter(Types.newParameterizedType(List::class.java,
            Long::class.javaObjectType), setOf(), "couponList")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, setOf(), "label")

    /**
     * Caches the default-aware constructor after its first lookup; volatile so every thread sees
     * it, and concurrent first calls at worst repeat the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<RewardDetailsJson>? = null

    /**
     * 39 is exactly the length of the resulting text, so the builder never has to grow.
     */
    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("RewardDetailsJson").append(')') }

    override fun fromJson(reader: JsonReader): RewardDetailsJson {
        reader.beginObject()

        var fixedPoints: Int? = null
        var variablePoints: Int? = null
        var couponList: List<Long>? = null
        var label: String? = null
        // Each cleared bit marks a property that was present in the JSON
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are dropped together with their whole value, so extra fields
                    // never fail the parse.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    fixedPoints = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000001.inv()
                }

                1 -> {
                    variablePoints = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000002.inv()
                }

                2 -> {
                    // A JSON null for couponList or label throws, unlike the two nullable point
                    // counts.
                    couponList = listOfLongAdapter.fromJson(reader) ?: throw Util.unexpectedNull("couponList",
                        "couponList", reader)
                    mask0 = mask0 and 0x00000004.inv()
                }

                3 -> {
                    label = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("label", "label", reader)
                    mask0 = mask0 and 0x00000008.inv()
                }
            }
        }
        reader.endObject()
        // All four bits cleared leaves 0xfffffff0. Example: with no label key, bit 3 stays set,
        // giving 0xfffffff8, so the reflective branch runs. The !! below cannot fail, because
        // reaching this branch means both keys were read and a null value had already thrown.
        return if (mask0 == 0xfffffff0.toInt()) {
            RewardDetailsJson(
                    fixedPoints = fixedPoints,
                    variablePoints = variablePoints,
                    couponList = couponList!!,
                    label = label!!
            )
        } else {
            // The constructor takes the four values plus an Int mask and a marker; each set mask
            // bit makes it use the declared default for that parameter, so a null passed for an
            // absent label is ignored.
            val localConstructor = constructorRef ?:
            RewardDetailsJson::class.java.getDeclaredConstructor(java.lang.Integer::class.javaObjectType,
                    java.lang.Integer::class.javaObjectType, List::class.java,
                    String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { constructorRef = it }
            localConstructor.newInstance(
                    fixedPoints,
                    variablePoints,
                    couponList,
                    label,
                    mask0,
                    null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: RewardDetailsJson?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("fixedPoints")
        nullableIntAdapter.toJson(writer, value_.fixedPoints)
        writer.name("variablePoints")
        nullableIntAdapter.toJson(writer, value_.variablePoints)
        writer.name("couponList")
        listOfLongAdapter.toJson(writer, value_.couponList)
        writer.name("label")
        stringAdapter.toJson(writer, value_.label)
        writer.endObject()
    }
}
