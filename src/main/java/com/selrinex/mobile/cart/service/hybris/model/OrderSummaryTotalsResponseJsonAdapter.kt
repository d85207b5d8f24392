/*
 * Converts OrderSummaryTotalsResponse to and from JSON. The orderSummaryTotalDetails value is
 * delegated to the OrderSummaryTotalDetails adapter and is required. The optional
 * tipAndRateDetails value is delegated to a nullable adapter. fromJson tracks in a bitmask only
 * whether the optional field was read. It uses the primary constructor when that field is present
 * and a cached defaults constructor when it is absent.
 */
package com.selrinex.mobile.cart.service.hybris.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util

class OrderSummaryTotalsResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<OrderSummaryTotalsResponse>() {
    /**
     * Looked up and stored only the first time a response arrives without tipAndRateDetails;
     * volatile so other threads can see the stored constructor.
     */
    @Volatile
    private var constructorRef: Constructor<OrderSummaryTotalsResponse>? = null

    /**
     * Index 0 and index 1 must match the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("orderSummaryTotalDetails", "tipAndRateDetails")

    private val orderSummaryTotalDetailsAdapter: JsonAdapter<OrderSummaryTotalDetails> =
        moshi.adapter(OrderSummaryTotalDetails::class.java, emptySet(), "orderSummaryTotalDetails")

    private val nullableTipAndRateDetailsAdapter: JsonAdapter<TipAndRateDetails?> =
        moshi.adapter(TipAndRateDetails::class.java, emptySet(), "tipAndRateDetails")

    override fun fromJson(reader: JsonReader): OrderSummaryTotalsResponse {
        var orderSummaryTotalDetails: OrderSummaryTotalDetails? = null
        var tipAndRateDetails: TipAndRateDetails? = null
        // A cleared bit marks an optional parameter that was read from the JSON
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for the required field fails here with unexpectedNull. A
                // missing key is detected later and fails with missingProperty instead.
                0 -> orderSummaryTotalDetails =
                    orderSummaryTotalDetailsAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "orderSummaryTotalDetails",
                        "orderSummaryTotalDetails",
                        reader,
                    )
                1 -> {
                    tipAndRateDetails = nullableTipAndRateDetailsAdapter.fromJson(reader)
                    // -3 is -1 with bit 1 (0x2) cleared, because tipAndRateDetails is constructor
                    // parameter 1. Bit 0 is never cleared because parameter 0 has no default.
                    mask0 = -3
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // The optional field was read, even if its value was null, so both arguments are available
        // and no default is needed.
        if (mask0 == -3) {
            return OrderSummaryTotalsResponse(
                orderSummaryTotalDetails = orderSummaryTotalDetails
                    ?: throw Util.missingProperty(
                        "orderSummaryTotalDetails",
                        "orderSummaryTotalDetails",
                        reader,
                    ),
                tipAndRateDetails = tipAndRateDetails,
            )
        }
        // Missing parameters are filled in by the synthetic defaults constructor
        val localConstructor: Constructor<OrderSummaryTotalsResponse> =
            this.constructorRef ?: OrderSummaryTotalsResponse::class.java.getDeclaredConstructor(
                OrderSummaryTotalDetails::class.java,
                TipAndRateDetails::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also { this.constructorRef = it }
        // The required-field check is repeated here because this path is taken whenever
        // tipAndRateDetails is absent, whether or not orderSummaryTotalDetails appeared.
        return localConstructor.newInstance(
            orderSummaryTotalDetails
                ?: throw Util.missingProperty(
                    "orderSummaryTotalDetails",
                    "orderSummaryTotalDetails",
                    reader,
                ),
            tipAndRateDetails,
            mask0,
            null,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: OrderSummaryTotalsResponse?,
    ) {
        // A top-level null is rejected; callers must wrap this adapter with nullSafe() to write
        // null.
        if (value_ == null) throw NullPointerException(
            "value_ was null! Wrap in .nullSafe() to write nullable values."
        )

        writer.beginObject()
        writer.name("orderSummaryTotalDetails")
        orderSummaryTotalDetailsAdapter.toJson(writer, value_.orderSummaryTotalDetails)
        writer.name("tipAndRateDetails")
        // The tipAndRateDetails name is written even when the value is null, and the nullable
        // delegate then handles the null.
        nullableTipAndRateDetailsAdapter.toJson(writer, value_.tipAndRateDetails)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(OrderSummaryTotalsResponse)"
}
