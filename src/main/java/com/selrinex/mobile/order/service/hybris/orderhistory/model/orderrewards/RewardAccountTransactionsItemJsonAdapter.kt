/*
 * Converts RewardAccountTransactionsItem to and from a JSON object with Moshi, mapping six keys to
 * five string fields and one integer field. fromJson reads each known key with a shared nullable
 * adapter and clears one bit of a mask for every key it sees. If all six keys were present, it
 * calls the normal constructor. Otherwise it passes the mask to the Kotlin defaults constructor,
 * so absent keys get the class's default values. toJson writes all six keys in a fixed order.
 */
package com.selrinex.mobile.order.service.hybris.orderhistory.model.orderrewards

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class RewardAccountTransactionsItemJsonAdapter(
moshi: Moshi,
) : JsonAdapter<RewardAccountTransactionsItem>() {
    /**
     * The order of these names sets the index that selectName returns, so it must match the when
     * branches in fromJson and the bit each branch clears.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "transactionType", "postedAt", "documentType", "label", "transactionId",
        "points",
    )

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter<String?>(
            String::class.java,
            emptySet(), "transactionType"
        )

    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter<Int?>(
            Int::class.javaObjectType,
            emptySet(), "points"
        )

    /**
     * Looked up the first time an object arrives with a key missing, so later partial objects skip
     * the reflective lookup; volatile so a stored reference is visible to other threads.
     */
    @Volatile
    private var constructorRef: Constructor<RewardAccountTransactionsItem>? =
        null

    override fun fromJson(reader: JsonReader): RewardAccountTransactionsItem {
        var transactionType: String? = null
        var postedAt: String? = null
        var documentType: String? = null
        var label: String? = null
        var transactionId: String? = null
        var points: Int? = null
        // All bits start set, and bit n is cleared when option n is read, so a bit still set marks
        // a parameter that should take its default.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Unknown keys are skipped along with their values, so extra fields do not
                    // make parsing fail.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    transactionType =
                        this.nullableStringAdapter.fromJson(reader)
                    // The bit is cleared even for an explicit JSON null, so a null value overrides
                    // the default while a missing key keeps it; a repeated key overwrites the
                    // earlier value.
                    mask = mask and 1.inv()
                }

                1 -> {
                    postedAt = this.nullableStringAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }

                2 -> {
                    documentType = this.nullableStringAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }

                3 -> {
                    label = this.nullableStringAdapter.fromJson(reader)
                    mask = mask and 8.inv()
                }

                4 -> {
                    transactionId = this.nullableStringAdapter.fromJson(reader)
                    mask = mask and 16.inv()
                }

                5 -> {
                    points = this.nullableIntAdapter.fromJson(reader)
                    mask = mask and 32.inv()
                }
            }
        }
        reader.endObject()
        // 0xffffffc0 is -1 with the low six bits cleared, which means all six keys were seen; for
        // example, if only points is missing, mask ends as 0xffffffe0 and the defaults branch
        // runs.
        if (mask == 0xffffffc0.toInt()) {
// All parameters with defaults are set, invoke the constructor directly
            return RewardAccountTransactionsItem(
                transactionType, postedAt,
                documentType, label, transactionId, points,
            )
        } else {
// Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST") val localConstructor = this.constructorRef
                ?: RewardAccountTransactionsItem::class.java.getDeclaredConstructor(
                    String::class.java, String::class.java, String::class.java,
                    String::class.java, String::class.java,
                    Int::class.javaObjectType,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also {
                    this.constructorRef = it
                }
            // Arguments follow the declared parameter order, then the mask and a null marker,
            // matching the constructor signature looked up above.
            return localConstructor.newInstance(
                transactionType, postedAt,
                documentType, label, transactionId, points, mask, null,
            )
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value: RewardAccountTransactionsItem?,
    ) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("transactionType")
        // Null fields go through the nullable adapters, so whether a null key appears in the
        // output depends on the writer's serializeNulls setting.
        this.nullableStringAdapter.toJson(writer, value.transactionType)
        writer.name("postedAt")
        this.nullableStringAdapter.toJson(writer, value.postedAt)
        writer.name("documentType")
        this.nullableStringAdapter.toJson(writer, value.documentType)
        writer.name("label")
        this.nullableStringAdapter.toJson(writer, value.label)
        writer.name("transactionId")
        this.nullableStringAdapter.toJson(writer, value.transactionId)
        writer.name("points")
        this.nullableIntAdapter.toJson(writer, value.points)
        writer.endObject()
    }

    override fun toString(): kotlin.String {
        return "GeneratedJsonAdapter(RewardAccountTransactionsItem)"
    }
}
