/*
 * Reads and writes DiscretePreferenceChoiceJson for Moshi under the keys
 * digitalPreferenceDiscreteChoiceId and digitalPreferenceDiscreteChoiceValue. fromJson tracks
 * which keys are present in a bitmask. With both present it calls the constructor directly;
 * otherwise it calls a reflectively found defaults constructor cached in constructorRef, so absent
 * keys get the class defaults 0 and null. toJson always writes both keys.
 */
package com.selrinex.mobile.accounts.service.models.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class DiscretePreferenceChoiceJsonJsonAdapter(
    moshi: Moshi
) : JsonAdapter<DiscretePreferenceChoiceJson>() {
    /**
     * Index 0 selects choiceId and index 1 selects choiceValue in fromJson's when, so reordering
     * these names would swap them.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("digitalPreferenceDiscreteChoiceId",
            "digitalPreferenceDiscreteChoiceValue")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
            emptySet(), "choiceId")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "choiceValue")

    @Volatile
    private var constructorRef: Constructor<DiscretePreferenceChoiceJson>? = null

    /**
     * 50 is the exact length: 21 for the prefix, 28 for the class name, 1 for the parenthesis.
     */
    override fun toString(): String = buildString(50) {
        append("GeneratedJsonAdapter(").append("DiscretePreferenceChoiceJson").append(')') }

    override fun fromJson(reader: JsonReader): DiscretePreferenceChoiceJson {
        var choiceId: Int? = 0
        var choiceValue: String? = null
        // Bit 0 stays set while choiceId is missing, and bit 1 stays set while choiceValue is
        // missing.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    choiceId = intAdapter.fromJson(reader)
                    // An explicit JSON null for the id is rejected, while a missing key falls back
                    // to 0.
                    if (choiceId == null) {
                        throw Util.unexpectedNull("choiceId",
                                "digitalPreferenceDiscreteChoiceId", reader)
                    }
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    choiceValue = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffffc is -1 with bits 0 and 1 cleared, meaning both keys were seen. For
        // {"digitalPreferenceDiscreteChoiceValue":"x"} the mask is 0xfffffffe, bit 0 is still set,
        // and the defaults constructor supplies choiceId 0 rather than the local value.
        if (mask0 == 0xfffffffc.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return DiscretePreferenceChoiceJson(
                choiceId = choiceId!!,
                choiceValue = choiceValue
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<DiscretePreferenceChoiceJson> =
                this.constructorRef ?: DiscretePreferenceChoiceJson::class.java.getDeclaredConstructor(
                Int::class.javaPrimitiveType,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            return localConstructor.newInstance(
                choiceId,
                choiceValue,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: DiscretePreferenceChoiceJson?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("digitalPreferenceDiscreteChoiceId")
        intAdapter.toJson(writer, value.choiceId)
        writer.name("digitalPreferenceDiscreteChoiceValue")
        nullableStringAdapter.toJson(writer, value.choiceValue)
        writer.endObject()
    }
}
