/*
 * Converts one cart line item between a JSON object and a CartItemResponse using Moshi. The
 * constructor looks up one adapter per value type from the given Moshi. fromJson reads the object
 * key by key, matching each name against options and keeping the value in a local. Only after the
 * object closes does it build the CartItemResponse, so the order of keys in the input does not
 * matter. toJson writes the same seventeen keys back in a fixed order, and the JSON key
 * "lineNumber" maps to the remoteId property in both directions.
 */
package com.selrinex.mobile.greenville.model.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.io.IOException
import com.squareup.moshi.internal.Util

class CartItemResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CartItemResponse>() {
    /**
     * selectName returns the position of a name in this list, and fromJson's when branches depend
     * on those positions. Inserting or reordering a name shifts every later branch onto the wrong
     * field.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "lineNumber",
            "correlationId",
            "upc",
            "scannedUpc",
            "quantityWeight",
            "itemDesc",
            "pricingText",
            "wasPrice",
            "nowPrice",
            "netPrice",
            "netPriceWithDeposit",
            "postAllocationPrice",
            "deposit",
            "savings",
            "imageURL",
            "prohibitQuantity",
            "isAutoVoided",
        )

    /**
     * Adapters are shared by value type rather than by field, so the trailing string argument does
     * not decide which field an adapter serves.
     */
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(
            Int::class.java,
            emptySet(),
            "remoteId"
        )

    /**
     * This adapter serves correlationId, upc, scannedUpc, itemDesc and pricingText alike.
     * doubleAdapter and booleanAdapter are reused across fields in the same way.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "correlationId"
        )

    private val doubleAdapter: JsonAdapter<Double> =
        moshi.adapter(
            Double::class.java,
            emptySet(),
            "quantityWeight"
        )

    /**
     * Its nullable type is what lets imageURL take a JSON null without going through the
     * unexpectedNull check that every other field gets.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "imageURL"
        )

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(
            Boolean::class.java,
            emptySet(),
            "prohibitQuantity"
        )

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): CartItemResponse {
        // Every local starts as null to mean "not seen yet". A local that is still null after the
        // loop is how an absent key is detected.
        var lineNumber: Int? = null
        var correlationId: String? = null
        var upc: String? = null
        var scannedUpc: String? = null
        var quantityWeight: Double? = null
        var itemDesc: String? = null
        var pricingText: String? = null
        var wasPrice: Double? = null
        var nowPrice: Double? = null
        var netPrice: Double? = null
        var netPriceWithDeposit: Double? = null
        var postAllocationPrice: Double? = null
        var deposit: Double? = null
        var savings: Double? = null
        var imageURL: String? = null
        var prohibitQuantity: Boolean? = null
        var isAutoVoided: Boolean? = null
        reader.beginObject()
        // If a key appears twice, the later value overwrites the earlier one, because each branch
        // simply reassigns its local.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null for a required field fails here at once, and the error
                    // names both the property (remoteId) and the JSON key (lineNumber). An absent
                    // key is treated differently and fails only after the loop.
                    lineNumber =
                        intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "remoteId",
                            "lineNumber",
                            reader
                        )
                }
                1 -> {
                    correlationId =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "correlationId",
                            "correlationId",
                            reader
                        )
                }
                2 -> {
                    upc =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "upc",
                            "upc",
                            reader
                        )
                }
                3 -> {
                    scannedUpc =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "scannedUpc",
                            "scannedUpc",
                            reader
                        )
                }
                4 -> {
                    quantityWeight =
                        doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "quantityWeight",
                            "quantityWeight",
                            reader
                        )
                }
                5 -> {
                    itemDesc =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "itemDesc",
                            "itemDesc",
                            reader
                        )
                }
                6 -> {
                    pricingText =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "pricingText",
                            "pricingText",
                            reader
                        )
                }
                7 -> {
                    wasPrice =
                        doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "wasPrice",
                            "wasPrice",
                            reader
                        )
                }
                8 -> {
                    nowPrice =
                        doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "nowPrice",
                            "nowPrice",
                            reader
                        )
                }
                9 -> {
                    netPrice =
                        doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "netPrice",
                            "netPrice",
                            reader
                        )
                }
                10 -> {
                    netPriceWithDeposit =
                        doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "netPriceWithDeposit",
                            "netPriceWithDeposit",
                            reader
                        )
                }
                11 -> {
                    postAllocationPrice =
                        doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "postAllocationPrice",
                            "postAllocationPrice",
                            reader
                        )
                }
                12 -> {
                    deposit =
                        doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "deposit",
                            "deposit",
                            reader
                        )
                }
                13 -> {
                    savings =
                        doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "savings",
                            "savings",
                            reader
                        )
                }
                // An explicit null and an absent key both leave imageURL null. This is the only
                // field with no error path.
                14 -> imageURL = nullableStringAdapter.fromJson(reader)
                15 -> {
                    prohibitQuantity =
                        booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "prohibitQuantity",
                            "prohibitQuantity",
                            reader
                        )
                }
                16 -> {
                    isAutoVoided =
                        booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "isAutoVoided",
                            "isAutoVoided",
                            reader
                        )
                }
                -1 -> {
                    // A result of -1 means the name is not in options. Skipping both the name and
                    // its value consumes the whole unknown entry, so the loop moves on to the next
                    // key. For example, {"foo":1,"upc":"x"} skips foo and then sets upc.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // The object is closed before validation, so the reader is past it when missing properties
        // are checked. Named arguments are evaluated in the order written, so the first missing
        // one in that order is the one reported. If both upc and savings are absent, the error
        // names upc.
        reader.endObject()
        return CartItemResponse(
            remoteId = lineNumber ?: throw Util.missingProperty("remoteId", "lineNumber", reader),
            correlationId = correlationId ?: throw Util.missingProperty("correlationId", "correlationId", reader),
            upc = upc ?: throw Util.missingProperty("upc", "upc", reader),
            scannedUpc = scannedUpc ?: throw Util.missingProperty("scannedUpc", "scannedUpc", reader),
            quantityWeight = quantityWeight ?: throw Util.missingProperty("quantityWeight", "quantityWeight", reader),
            itemDesc = itemDesc ?: throw Util.missingProperty("itemDesc", "itemDesc", reader),
            pricingText = pricingText ?: throw Util.missingProperty("pricingText", "pricingText", reader),
            wasPrice = wasPrice ?: throw Util.missingProperty("wasPrice", "wasPrice", reader),
            nowPrice = nowPrice ?: throw Util.missingProperty("nowPrice", "nowPrice", reader),
            netPrice = netPrice ?: throw Util.missingProperty("netPrice", "netPrice", reader),
            netPriceWithDeposit = netPriceWithDeposit ?: throw Util.missingProperty("netPriceWithDeposit", "netPriceWithDeposit", reader),
            postAllocationPrice = postAllocationPrice ?: throw Util.missingProperty("postAllocationPrice", "postAllocationPrice", reader),
            deposit = deposit ?: throw Util.missingProperty("deposit", "deposit", reader),
            savings = savings ?: throw Util.missingProperty("savings", "savings", reader),
            imageURL = imageURL,
            prohibitQuantity = prohibitQuantity ?: throw Util.missingProperty("prohibitQuantity", "prohibitQuantity", reader),
            isAutoVoided = isAutoVoided ?: throw Util.missingProperty("isAutoVoided", "isAutoVoided", reader),
        )
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value_: CartItemResponse?) {
        // Null is rejected instead of being written, so on its own this adapter only handles items
        // that are present.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // The key is written as lineNumber, not remoteId, so output from toJson reads back through
        // fromJson into the same property.
        writer.name("lineNumber")
        intAdapter.toJson(writer, value_.remoteId)
        writer.name("correlationId")
        stringAdapter.toJson(writer, value_.correlationId)
        writer.name("upc")
        stringAdapter.toJson(writer, value_.upc)
        writer.name("scannedUpc")
        stringAdapter.toJson(writer, value_.scannedUpc)
        writer.name("quantityWeight")
        doubleAdapter.toJson(writer, value_.quantityWeight)
        writer.name("itemDesc")
        stringAdapter.toJson(writer, value_.itemDesc)
        writer.name("pricingText")
        stringAdapter.toJson(writer, value_.pricingText)
        writer.name("wasPrice")
        doubleAdapter.toJson(writer, value_.wasPrice)
        writer.name("nowPrice")
        doubleAdapter.toJson(writer, value_.nowPrice)
        writer.name("netPrice")
        doubleAdapter.toJson(writer, value_.netPrice)
        writer.name("netPriceWithDeposit")
        doubleAdapter.toJson(writer, value_.netPriceWithDeposit)
        writer.name("postAllocationPrice")
        doubleAdapter.toJson(writer, value_.postAllocationPrice)
        writer.name("deposit")
        doubleAdapter.toJson(writer, value_.deposit)
        writer.name("savings")
        doubleAdapter.toJson(writer, value_.savings)
        writer.name("imageURL")
        nullableStringAdapter.toJson(writer, value_.imageURL)
        writer.name("prohibitQuantity")
        booleanAdapter.toJson(writer, value_.prohibitQuantity)
        writer.name("isAutoVoided")
        booleanAdapter.toJson(writer, value_.isAutoVoided)
        writer.endObject()
    }

    /**
     * The capacity of 38 is exactly the length of the label: 21 characters for the prefix with its
     * parenthesis, 16 for CartItemResponse and 1 for the closing parenthesis.
     */
    override fun toString(): String =
        buildString(38) {
            append("GeneratedJsonAdapter(").append("CartItemResponse").append(')')
        }
}
