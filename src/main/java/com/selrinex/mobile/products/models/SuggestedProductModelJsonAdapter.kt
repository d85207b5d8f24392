/*
 * Converts SuggestedProductModel objects to and from JSON objects with Moshi. The constructor
 * looks up one Moshi adapter for each distinct value type and nullability. fromJson walks the
 * object's keys, matches each against a fixed name table, decodes it with the matching adapter and
 * holds it in a local variable. Once the object closes, it checks that every required property was
 * seen and passes all 34 values positionally to the SuggestedProductModel constructor. toJson
 * writes the same 34 keys back in the same order with the same adapters, so its output reads back
 * through fromJson.
 */
package com.selrinex.mobile.products.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 Generated code Json Adapter for the SuggestedProductModel
 **/
public class SuggestedProductModelJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<SuggestedProductModel>() {
    /**
     * Each name's position here is the index that selectName returns and that the when branches in
     * fromJson switch on, so "id" is 0, "image_url" is 6 and "discountSalePriceValue" is 33.
     * Inserting or reordering a name without renumbering the branches would route values into the
     * wrong variables. Two keys use snake case, "image_url" and "variation_id", and they land in
     * imageUrl and variationId.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "ean", "url", "summary", "salesQty",
        "isAlcohol", "image_url", "isBuyable", "hasMPerks", "specialBuy",
        "description", "deactivated", "ingredients", "productUnit", "qtyIncrement",
        "priceByWeight", "chokingHazard", "isAgeRestricted", "ebtFoodstampable", "manufacturerName",
        "homeDeliveryNotAvailable", "requiresDiscreteInventoryTracking", "sale", "isMap", "price",
        "priceUnit", "isAvailable", "variation_id", "isPurchasable", "discountValue",
        "originalPrice", "stockLevelStatus", "pickupAvailableFlag", "discountSalePriceValue")

    /**
     * Each adapter is shared by every property with the same type and nullability, and the
     * trailing string names only the first of them. This one decodes and encodes id and url, which
     * are both required.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")
    /**
     * Built for the primitive long type and used only for ean.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType!!, emptySet(), "ean")
    /**
     * Serves the nine optional text properties: summary, image_url, description, ingredients,
     * productUnit, manufacturerName, priceUnit, variation_id and stockLevelStatus.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "summary")
    /**
     * Looked up with the boxed Double type so that salesQty, the only optional number, may be
     * null; the five required numbers use doubleAdapter instead.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType, emptySet(), "salesQty")
    /**
     * Serves all sixteen flags, every one of them required, from isAlcohol through
     * pickupAvailableFlag.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(), "isAlcohol")
    /**
     * Serves the five required numbers: qtyIncrement, price, discountValue, originalPrice and
     * discountSalePriceValue.
     */
    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType!!, emptySet(), "qtyIncrement")

    /**
     * Keys may arrive in any order and unknown keys are ignored. If a key repeats, the last value
     * wins, because each branch simply overwrites its variable.
     */
    override fun fromJson(reader: JsonReader): SuggestedProductModel {
        reader.beginObject()
        // Every slot starts null, meaning "not seen yet", even for properties that are non-null in
        // the model; that sentinel is what lets the constructor call detect a missing required
        // key. For optional properties, an absent key and an explicit JSON null both end as null.
        var id: String? = null
        var ean: Long? = null
        var url: String? = null
        var summary: String? = null
        var salesQty: Double? = null
        var isAlcohol: Boolean? = null
        var imageUrl: String? = null
        var isBuyable: Boolean? = null
        var hasMPerks: Boolean? = null
        var specialBuy: Boolean? = null
        var description: String? = null
        var deactivated: Boolean? = null
        var ingredients: String? = null
        var productUnit: String? = null
        var qtyIncrement: Double? = null
        var priceByWeight: Boolean? = null
        var chokingHazard: Boolean? = null
        var isAgeRestricted: Boolean? = null
        var ebtFoodstampable: Boolean? = null
        var manufacturerName: String? = null
        var homeDeliveryNotAvailable: Boolean? = null
        var requiresDiscreteInventoryTracking: Boolean? = null
        var sale: Boolean? = null
        var isMap: Boolean? = null
        var price: Double? = null
        var priceUnit: String? = null
        var isAvailable: Boolean? = null
        var variationId: String? = null
        var isPurchasable: Boolean? = null
        var discountValue: Double? = null
        var originalPrice: Double? = null
        var stockLevelStatus: String? = null
        var pickupAvailableFlag: Boolean? = null
        var discountSalePriceValue: Double? = null

        // Loops until the object has no more name/value pairs; each pass consumes exactly one key
        // and its value, which keeps the reader aligned for the next selectName.
        while (reader.hasNext()) {
            // selectName compares the next key against options and consumes it only on a match.
            when (reader.selectName(options)) {
                -1 -> {
                    // On -1 the name is still pending, so it must be skipped before its value, and
                    // skipValue then discards the whole value, nested objects or arrays included.
                    // For {"id":"a","extra":[1,2]}, the key "extra" gives -1 and both the name and
                    // the array are dropped.
                    reader.skipName()
                    reader.skipValue()
                }
                // A JSON null under a required key fails at once through Util.unexpectedNull,
                // which names the property and the reader's position, rather than waiting for the
                // missing-key check after the loop.
                0 -> id = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> ean = longAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("ean", "ean", reader)
                2 -> url = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("url", "url", reader)
                // Optional keys use the nullable adapter with no elvis, so "summary": null leaves
                // summary null and parsing continues.
                3 -> summary = nullableStringAdapter.fromJson(reader)
                4 -> salesQty = nullableDoubleAdapter.fromJson(reader)
                5 -> isAlcohol = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("isAlcohol", "isAlcohol", reader)
                6 -> imageUrl = nullableStringAdapter.fromJson(reader)
                7 -> isBuyable = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("isBuyable", "isBuyable", reader)
                8 -> hasMPerks = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("hasMPerks", "hasMPerks", reader)
                9 -> specialBuy = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("specialBuy", "specialBuy", reader)
                10 -> description = nullableStringAdapter.fromJson(reader)
                11 -> deactivated = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("deactivated", "deactivated", reader)
                12 -> ingredients = nullableStringAdapter.fromJson(reader)
                13 -> productUnit = nullableStringAdapter.fromJson(reader)
                14 -> qtyIncrement = doubleAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("qtyIncrement", "qtyIncrement", reader)
                15 -> priceByWeight = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("priceByWeight", "priceByWeight", reader)
                16 -> chokingHazard = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("chokingHazard", "chokingHazard", reader)
                17 -> isAgeRestricted = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("isAgeRestricted", "isAgeRestricted", reader)
                18 -> ebtFoodstampable = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("ebtFoodstampable", "ebtFoodstampable", reader)
                19 -> manufacturerName = nullableStringAdapter.fromJson(reader)
                20 -> homeDeliveryNotAvailable = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("homeDeliveryNotAvailable", "homeDeliveryNotAvailable", reader)
                21 -> requiresDiscreteInventoryTracking = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("requiresDiscreteInventoryTracking", "requiresDiscreteInventoryTracking", reader)
                22 -> sale = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("sale", "sale", reader)
                23 -> isMap = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("isMap", "isMap", reader)
                24 -> price = doubleAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("price", "price", reader)
                25 -> priceUnit = nullableStringAdapter.fromJson(reader)
                26 -> isAvailable = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("isAvailable", "isAvailable", reader)
                27 -> variationId = nullableStringAdapter.fromJson(reader)
                28 -> isPurchasable = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("isPurchasable", "isPurchasable", reader)
                29 -> discountValue = doubleAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("discountValue", "discountValue", reader)
                30 -> originalPrice = doubleAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("originalPrice", "originalPrice", reader)
                31 -> stockLevelStatus = nullableStringAdapter.fromJson(reader)
                32 -> pickupAvailableFlag = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("pickupAvailableFlag", "pickupAvailableFlag", reader)
                33 -> discountSalePriceValue = doubleAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("discountSalePriceValue", "discountSalePriceValue", reader)
            }
        }
        // The object is closed before any required-value check, so the reader has fully consumed
        // it even when the construction below throws.
        reader.endObject()

        // Arguments are positional and follow the options order exactly, so they must match the
        // SuggestedProductModel constructor's parameter order. A required slot that is still null
        // means its key never appeared. For example, a payload without "price" reaches here with
        // price null and throws from Util.missingProperty("price", ...). Arguments are evaluated
        // left to right, so the first missing property in this order is the one reported.
        return SuggestedProductModel(
            id
        ?: throw Util.missingProperty("id", "id", reader), ean
        ?: throw Util.missingProperty("ean", "ean", reader), url
        ?: throw Util.missingProperty("url", "url", reader), summary, salesQty,
            isAlcohol
        ?: throw Util.missingProperty("isAlcohol", "isAlcohol", reader), imageUrl, isBuyable
        ?: throw Util.missingProperty("isBuyable", "isBuyable", reader), hasMPerks
        ?: throw Util.missingProperty("hasMPerks", "hasMPerks", reader), specialBuy
        ?: throw Util.missingProperty("specialBuy", "specialBuy", reader), description, deactivated
        ?: throw Util.missingProperty("deactivated", "deactivated", reader), ingredients, productUnit, qtyIncrement
        ?: throw Util.missingProperty("qtyIncrement", "qtyIncrement", reader), priceByWeight
        ?: throw Util.missingProperty("priceByWeight", "priceByWeight", reader), chokingHazard
        ?: throw Util.missingProperty("chokingHazard", "chokingHazard", reader), isAgeRestricted
        ?: throw Util.missingProperty("isAgeRestricted", "isAgeRestricted", reader), ebtFoodstampable
        ?: throw Util.missingProperty("ebtFoodstampable", "ebtFoodstampable", reader), manufacturerName,
            homeDeliveryNotAvailable
        ?: throw Util.missingProperty("homeDeliveryNotAvailable", "homeDeliveryNotAvailable", reader),
            requiresDiscreteInventoryTracking
        ?: throw Util.missingProperty("requiresDiscreteInventoryTracking", "requiresDiscreteInventoryTracking", reader), sale
        ?: throw Util.missingProperty("sale", "sale", reader), isMap ?: throw Util.missingProperty("isMap", "isMap", reader), price
        ?: throw Util.missingProperty("price", "price", reader), priceUnit, isAvailable
        ?: throw Util.missingProperty("isAvailable", "isAvailable", reader), variationId, isPurchasable
        ?: throw Util.missingProperty("isPurchasable", "isPurchasable", reader), discountValue
        ?: throw Util.missingProperty("discountValue", "discountValue", reader), originalPrice
        ?: throw Util.missingProperty("originalPrice", "originalPrice", reader), stockLevelStatus,
            pickupAvailableFlag
        ?: throw Util.missingProperty("pickupAvailableFlag", "pickupAvailableFlag", reader), discountSalePriceValue
        ?: throw Util.missingProperty("discountSalePriceValue", "discountSalePriceValue", reader))
    }

    /**
     * A null value is rejected with NullPointerException, so callers that write nullable models
     * must wrap this adapter with nullSafe(), as the message says.
     */
    override fun toJson(writer: JsonWriter, value: SuggestedProductModel?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()

        // The JSON key "id" is filled from value.id, pairing with the constructor argument
        // that fromJson reads from "id".
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("ean")
        longAdapter.toJson(writer, value.ean)
        writer.name("url")
        stringAdapter.toJson(writer, value.url)
        writer.name("summary")
        // Optional values pass null through to the writer, and whether the key then appears in the
        // output depends on the writer's null-serialization setting.
        nullableStringAdapter.toJson(writer, value.summary)
        writer.name("salesQty")
        nullableDoubleAdapter.toJson(writer, value.salesQty)
        writer.name("isAlcohol")
        booleanAdapter.toJson(writer, value.isAlcohol)
        // Keys are written under their JSON spelling, here "image_url" and below "variation_id",
        // not under the property names, so the output matches options when read back.
        writer.name("image_url")
        nullableStringAdapter.toJson(writer, value.imageUrl)
        writer.name("isBuyable")
        booleanAdapter.toJson(writer, value.isBuyable)
        writer.name("hasMPerks")
        booleanAdapter.toJson(writer, value.hasMPerks)
        writer.name("specialBuy")
        booleanAdapter.toJson(writer, value.specialBuy)
        writer.name("description")
        nullableStringAdapter.toJson(writer, value.description)
        writer.name("deactivated")
        booleanAdapter.toJson(writer, value.deactivated)
        writer.name("ingredients")
        nullableStringAdapter.toJson(writer, value.ingredients)
        writer.name("productUnit")
        nullableStringAdapter.toJson(writer, value.productUnit)
        writer.name("qtyIncrement")
        doubleAdapter.toJson(writer, value.qtyIncrement)
        writer.name("priceByWeight")
        booleanAdapter.toJson(writer, value.priceByWeight)
        writer.name("chokingHazard")
        booleanAdapter.toJson(writer, value.chokingHazard)
        writer.name("isAgeRestricted")
        booleanAdapter.toJson(writer, value.isAgeRestricted)
        writer.name("ebtFoodstampable")
        booleanAdapter.toJson(writer, value.ebtFoodstampable)
        writer.name("manufacturerName")
        nullableStringAdapter.toJson(writer, value.manufacturerName)
        writer.name("homeDeliveryNotAvailable")
        booleanAdapter.toJson(writer, value.homeDeliveryNotAvailable)
        writer.name("requiresDiscreteInventoryTracking")
        booleanAdapter.toJson(writer, value.requiresDiscreteInventoryTracking)
        writer.name("sale")
        booleanAdapter.toJson(writer, value.sale)
        writer.name("isMap")
        booleanAdapter.toJson(writer, value.isMap)
        writer.name("price")
        doubleAdapter.toJson(writer, value.price)
        writer.name("priceUnit")
        nullableStringAdapter.toJson(writer, value.priceUnit)
        writer.name("isAvailable")
        booleanAdapter.toJson(writer, value.isAvailable)
        writer.name("variation_id")
        nullableStringAdapter.toJson(writer, value.variationId)
        writer.name("isPurchasable")
        booleanAdapter.toJson(writer, value.isPurchasable)
        writer.name("discountValue")
        doubleAdapter.toJson(writer, value.discountValue)
        writer.name("originalPrice")
        doubleAdapter.toJson(writer, value.originalPrice)
        writer.name("stockLevelStatus")
        nullableStringAdapter.toJson(writer, value.stockLevelStatus)
        writer.name("pickupAvailableFlag")
        booleanAdapter.toJson(writer, value.pickupAvailableFlag)
        writer.name("discountSalePriceValue")
        doubleAdapter.toJson(writer, value.discountSalePriceValue)
        writer.endObject()
    }

    /**
     * buildString(43) pre-sizes the builder to the exact length of the result: 21 characters for
     * the text before the type name, 21 for "SuggestedProductModel" and 1 for the closing
     * parenthesis.
     */
    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("SuggestedProductModel").append(')')
    }
}
