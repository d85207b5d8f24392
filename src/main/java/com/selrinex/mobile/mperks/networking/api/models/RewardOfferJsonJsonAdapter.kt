/*
 * Converts RewardOfferJson to and from a JSON object with eleven keys. fromJson seeds each local
 * with a placeholder, reads keys in any order, and clears one mask bit for each key read. At the
 * end of the object, a full mask selects the ordinary constructor. Any gap instead sends all
 * values plus the mask to a cached reflective constructor, which substitutes the class defaults
 * for the unread parameters. toJson writes all keys in declaration order, and child adapters are
 * shared among keys of the same type.
 */
package com.selrinex.mobile.mperks.networking.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class RewardOfferJsonJsonAdapter(moshi: Moshi) : JsonAdapter<RewardOfferJson>() {
    /**
     * Index order must match both the when branches and the bit each branch clears: index n clears
     * bit n.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("selrinexOfferId", "isClippable",
            "title", "subTitle", "description", "termsConditionsDescription", "endDate",
            "pointCost", "conditionTypeId", "imageURL", "isClipped")

    /**
     * The primitive Long, Boolean and Int adapters reject JSON null, so those keys throw on null
     * instead of falling back to a default.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType!!, setOf(),
            "selrinexOfferId")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType!!,
            setOf(), "isClippable")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, setOf(),
            "title")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!, setOf(),
            "pointCost")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            setOf(), "conditionTypeId")

    /**
     * Holds the default-aware constructor after its first lookup; volatile publication lets all
     * threads reuse it, and concurrent first calls simply repeat the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<RewardOfferJson>? = null

    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("RewardOfferJson").append(')') }

    override fun fromJson(reader: JsonReader): RewardOfferJson {
        reader.beginObject()

        // These starting values only fill argument slots. When a key is absent its mask bit stays
        // set, and the constructor ignores the slot in favour of the declared default.
        var selrinexOfferId: Long = 0
        var isClippable: Boolean = false
        var title: String? = null
        var subTitle: String? = null
        var description: String? = null
        var termsConditionsDescription: String? = null
        var endDate: String? = null
        var pointCost: Int = 0
        var conditionTypeId: Int? = null
        var imageURL: String? = null
        var isClipped: Boolean = false
        // Each cleared bit marks a property that was present in the JSON
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Drops unknown keys along with their entire value.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    selrinexOfferId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("selrinexOfferId",
                        "selrinexOfferId", reader)
                    mask0 = mask0 and 0x00000001.inv()
                }

                1 -> {
                    isClippable = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isClippable",
                        "isClippable", reader)
                    mask0 = mask0 and 0x00000002.inv()
                }

                2 -> {
                    title = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000004.inv()
                }

                3 -> {
                    subTitle = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000008.inv()
                }

                4 -> {
                    description = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000010.inv()
                }

                5 -> {
                    termsConditionsDescription = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000020.inv()
                }

                6 -> {
                    endDate = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000040.inv()
                }

                7 -> {
                    pointCost = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pointCost", "pointCost",
                        reader)
                    mask0 = mask0 and 0x00000080.inv()
                }

                8 -> {
                    // A conditionTypeId that is present but null yields null, whereas an absent
                    // key leaves bit 8 set and yields the declared default of 0.
                    conditionTypeId = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000100.inv()
                }

                9 -> {
                    imageURL = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000200.inv()
                }

                10 -> {
                    isClipped = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isClipped",
                        "isClipped", reader)
                    mask0 = mask0 and 0x00000400.inv()
                }
            }
        }
        reader.endObject()
        // All eleven bits cleared gives 0xfffff800. Example: an object with only title and
        // pointCost clears bits 2 and 7, leaving 0xffffff7b, so the reflective branch runs and the
        // other nine parameters take their defaults.
        return if (mask0 == 0xfffff800.toInt()) {
            RewardOfferJson(
                    selrinexOfferId = selrinexOfferId,
                    isClippable = isClippable,
                    title = title,
                    subTitle = subTitle,
                    description = description,
                    termsConditionsDescription = termsConditionsDescription,
                    endDate = endDate,
                    pointCost = pointCost,
                    conditionTypeId = conditionTypeId,
                    imageURL = imageURL,
                    isClipped = isClipped
            )
        } else {
            // Parameter types must match the constructor exactly: primitive types for the Long,
            // Boolean and Int properties, boxed Integer for the nullable one, then the Int mask
            // and the marker type. A mismatch makes getDeclaredConstructor throw
            // NoSuchMethodException.
            val localConstructor = constructorRef ?:
            RewardOfferJson::class.java.getDeclaredConstructor(java.lang.Long.TYPE,
                    java.lang.Boolean.TYPE, java.lang.String::class.java,
                    java.lang.String::class.java, java.lang.String::class.java,
                    java.lang.String::class.java, java.lang.String::class.java, Int::class.javaPrimitiveType,
                    java.lang.Integer::class.javaObjectType, java.lang.String::class.java,
                    java.lang.Boolean.TYPE, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { constructorRef = it }
            // newInstance unboxes the primitive arguments, and the trailing null fills the marker
            // parameter.
            localConstructor.newInstance(
                    selrinexOfferId,
                    isClippable,
                    title,
                    subTitle,
                    description,
                    termsConditionsDescription,
                    endDate,
                    pointCost,
                    conditionTypeId,
                    imageURL,
                    isClipped,
                    mask0,
                    null
            )
        }
    }

    /**
     * Keys are written in declaration order. A null value is emitted or dropped according to the
     * writer's serializeNulls setting, and a dropped key comes back as its default on decode,
     * which for conditionTypeId is 0 rather than null.
     */
    override fun toJson(writer: JsonWriter, value_: RewardOfferJson?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("selrinexOfferId")
        longAdapter.toJson(writer, value_.selrinexOfferId)
        writer.name("isClippable")
        booleanAdapter.toJson(writer, value_.isClippable)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value_.title)
        writer.name("subTitle")
        nullableStringAdapter.toJson(writer, value_.subTitle)
        writer.name("description")
        nullableStringAdapter.toJson(writer, value_.description)
        writer.name("termsConditionsDescription")
        nullableStringAdapter.toJson(writer, value_.termsConditionsDescription)
        writer.name("endDate")
        nullableStringAdapter.toJson(writer, value_.endDate)
        writer.name("pointCost")
        intAdapter.toJson(writer, value_.pointCost)
        writer.name("conditionTypeId")
        nullableIntAdapter.toJson(writer, value_.conditionTypeId)
        writer.name("imageURL")
        nullableStringAdapter.toJson(writer, value_.imageURL)
        writer.name("isClipped")
        booleanAdapter.toJson(writer, value_.isClipped)
        writer.endObject()
    }
}
