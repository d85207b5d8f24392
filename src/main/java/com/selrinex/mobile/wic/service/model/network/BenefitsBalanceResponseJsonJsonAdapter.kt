/*
 * Converts the benefits balance payload between JSON and BenefitsBalanceResponseJson, and all four
 * properties are required. fromJson collects each recognized key into a nullable local in a single
 * pass. Once the object closes, it checks that every key was seen. toJson writes the same keys in
 * a fixed order. The list adapter and the one shared string adapter are resolved from Moshi once,
 * at construction, and reused for every call.
 */
package com.selrinex.mobile.wic.service.model.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

/**
 * Moshi generated adapter for [BenefitsBalanceResponseJson]: reads `availableBenefits`,
 * `cardHolderName`, `dateEndBenefit`, and `maskedCardNumber` keys from BenefitsBalanceResponseJson JSON,
 * throwing a `JsonDataException` if any key is missing or an unexpected `null` appears, skips unknown keys,
 * and writes the same four required properties when serializing.
 */
class BenefitsBalanceResponseJsonJsonAdapter(
    moshi: Moshi
) : JsonAdapter<BenefitsBalanceResponseJson>() {
    /**
     * The position of each name here is the index that selectName returns, so the when branches in
     * fromJson must stay in the same order as this list.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "availableBenefits",
        "cardHolderName",
        "dateEndBenefit",
        "maskedCardNumber"
    )

    private val listOfAvailableBenefitsJsonAdapter: JsonAdapter<List<AvailableBenefitsJson>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                AvailableBenefitsJson::class.java
            ),
            emptySet(),
            "availableBenefits"
        )

    /**
     * This one adapter serves cardHolderName, dateEndBenefit and maskedCardNumber alike, because
     * the field name passed here does not limit which properties may use it.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "cardHolderName")

    override fun fromJson(reader: JsonReader): BenefitsBalanceResponseJson {
        // Each local stays null until its key is read, which is how an absent key is told apart
        // after the loop. A key that appears twice keeps its last value.
        var availableBenefits: List<AvailableBenefitsJson>? = null
        var cardHolderName: String? = null
        var dateEndBenefit: String? = null
        var maskedCardNumber: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for a required key fails here at once with unexpectedNull.
                // A key that never appears fails later, with missingProperty.
                0 ->
                    availableBenefits = listOfAvailableBenefitsJsonAdapter.fromJson(reader)
                        ?: throw unexpectedNull(
                            "availableBenefits",
                            "availableBenefits",
                            reader
                        )

                1 -> cardHolderName = stringAdapter.fromJson(reader)
                    ?: throw unexpectedNull("cardHolderName", "cardHolderName", reader)

                2 -> dateEndBenefit = stringAdapter.fromJson(reader)
                    ?: throw unexpectedNull("dateEndBenefit", "dateEndBenefit", reader)

                3 -> maskedCardNumber = stringAdapter.fromJson(reader)
                    ?: throw unexpectedNull("maskedCardNumber", "maskedCardNumber", reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Missing keys are checked in constructor argument order, so an object lacking both
        // availableBenefits and cardHolderName reports availableBenefits.
        return BenefitsBalanceResponseJson(
            availableBenefits = availableBenefits
                ?: throw missingProperty("availableBenefits", "availableBenefits", reader),
            cardHolderName = cardHolderName
                ?: throw missingProperty("cardHolderName", "cardHolderName", reader),
            dateEndBenefit = dateEndBenefit
                ?: throw missingProperty("dateEndBenefit", "dateEndBenefit", reader),
            maskedCardNumber = maskedCardNumber
                ?: throw missingProperty("maskedCardNumber", "maskedCardNumber", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: BenefitsBalanceResponseJson?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("availableBenefits")
        listOfAvailableBenefitsJsonAdapter.toJson(writer, value_.availableBenefits)
        writer.name("cardHolderName")
        stringAdapter.toJson(writer, value_.cardHolderName)
        writer.name("dateEndBenefit")
        stringAdapter.toJson(writer, value_.dateEndBenefit)
        writer.name("maskedCardNumber")
        stringAdapter.toJson(writer, value_.maskedCardNumber)
        writer.endObject()
    }

    /**
     * The capacity of 49 is the exact length of the result: 21 characters for the prefix, 27 for
     * the type name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(49) {
        append("GeneratedJsonAdapter(").append("BenefitsBalanceResponseJson")
        append(')')
    }
}
