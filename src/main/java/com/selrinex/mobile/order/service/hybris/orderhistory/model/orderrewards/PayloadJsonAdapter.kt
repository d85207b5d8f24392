/*
 * Converts Payload to and from JSON with Moshi. fromJson reads each known key through a list
 * adapter or an Int adapter, both built once per instance, and records in a bit mask which keys
 * appeared. If both keys appeared, it calls the two-argument constructor directly. Otherwise it
 * calls Kotlin's synthetic defaults constructor through reflection, so the data class defaults
 * apply to the missing keys. That constructor is looked up once and cached in a volatile field
 * that is shared across threads. toJson always writes both keys, including null values.
 */
package com.selrinex.mobile.order.service.hybris.orderhistory.model.orderrewards

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util

class PayloadJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Payload>() {
    private val options: JsonReader.Options = JsonReader.Options.of("rewardAccountTransactions",
            "totalPoints")

    /**
     * The list adapter is requested for List of RewardAccountTransactionsItem; the nullability of
     * the list and of its elements exists only in the Kotlin type.
     */
    private val nullableListOfNullableRewardAccountTransactionsItemAdapter:
            JsonAdapter<List<RewardAccountTransactionsItem?>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
            RewardAccountTransactionsItem::class.java), emptySet(), "rewardAccountTransactions")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "totalPoints")

    @Volatile
    private var constructorRef: Constructor<Payload>? = null

    override fun fromJson(reader: JsonReader): Payload? {
        var rewardAccountTransactions: List<RewardAccountTransactionsItem?>? = null
        var totalPoints: Int? = null
        // Set bits mark properties absent from the JSON, which take their defaults
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    rewardAccountTransactions =
                            nullableListOfNullableRewardAccountTransactionsItemAdapter.fromJson(reader)
                    // Clearing bit 0 records that rewardAccountTransactions was present, even if
                    // its value was null.
                    mask = mask and 1.inv()
                }

                1 -> {
                    totalPoints = nullableIntAdapter.fromJson(reader)
                    // Clearing bit 1 records that totalPoints was present, even if its value was
                    // null.
                    mask = mask and 2.inv()
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -4 has every bit set except bits 0 and 1, so both keys were seen. For example, JSON that
        // contains only totalPoints leaves the mask at -3 and falls through to reflection.
        if (mask == -4) {
            return Payload(
                    rewardAccountTransactions,
                    totalPoints
            )
        }
        // Concurrent calls may each do the lookup, which only repeats the same work. The extra int
        // parameter takes the mask, and the last parameter takes the marker.
        val localConstructor: Constructor<Payload> = this.constructorRef
                ?: Payload::class.java.getDeclaredConstructor(List::class.java,
                        Int::class.javaObjectType, Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // The synthetic constructor substitutes the declared default, null, for each argument
        // whose mask bit is still set.
        return localConstructor.newInstance(
                rewardAccountTransactions,
                totalPoints,
                mask,
                null
        )
    }

    override fun toJson(writer: JsonWriter, value: Payload?) {
        // A null value is rejected rather than written; wrapping the adapter with nullSafe handles
        // null.
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("rewardAccountTransactions")
        nullableListOfNullableRewardAccountTransactionsItemAdapter.toJson(writer,
                value.rewardAccountTransactions)
        writer.name("totalPoints")
        nullableIntAdapter.toJson(writer, value.totalPoints)
        writer.endObject()
    }

    override fun toString(): String = buildString(29) {
        append("GeneratedJsonAdapter(")
        append("Payload")
        append(')')
    }
}
