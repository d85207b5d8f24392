package com.selrinex.mobile.product.model.hybris.api.models.nutrition

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * [JsonAdapter] for [HybrisNutrient]
 */
class HybrisNutrientJsonAdapter(moshi: Moshi) : JsonAdapter<HybrisNutrient>() {

    @Volatile
    private var constructorRef: Constructor<HybrisNutrient>? = null

    private val options = JsonReader.Options.of("", "", "", "", "")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "name")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "value")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "index")

    override fun fromJson(reader: JsonReader): HybrisNutrient {
        var name: String? = null
        var value: String? = null
        var unitOfMeasure: String? = null
        var dailyPercentageValue: String? = null
        var index = 0
        // A cleared bit marks a property that was read from the Json
        var mask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    name = stringAdapter.fromJson(reader) ?: throw Util.missingProperty("name", "", reader)
                    mask = mask and 0x1.inv()
                }
                1 -> {
                    value = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x2.inv()
                }
                2 -> {
                    unitOfMeasure = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x4.inv()
                }
                3 -> {
                    dailyPercentageValue = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x8.inv()
                }
                4 -> {
                    index = intAdapter.fromJson(reader) ?: throw Util.missingProperty("index", "", reader)
                    mask = mask and 0x10.inv()
                }
                else -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        if (mask == -32) {
            return HybrisNutrient(
                name = name!!,
                value = value,
                unitOfMeasure = unitOfMeasure,
                dailyPercentageValue = dailyPercentageValue,
                index = index!!,
            )
        }
        // Some properties were missing, so let the defaults constructor fill them in
        val localConstructor: Constructor<HybrisNutrient> = constructorRef
            ?: HybrisNutrient::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { constructorRef = it }
        return localConstructor.newInstance(
            name,
            value,
            unitOfMeasure,
            dailyPercentageValue,
            index,
            mask,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value_: HybrisNutrient?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("")
        stringAdapter.toJson(writer, value_.name)
        writer.name("")
        nullableStringAdapter.toJson(writer, value_.value)
        writer.name("")
        nullableStringAdapter.toJson(writer, value_.unitOfMeasure)
        writer.name("")
        nullableStringAdapter.toJson(writer, value_.dailyPercentageValue)
        writer.name("")
        intAdapter.toJson(writer, value_.index)
        writer.endObject()
    }

    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(")
        append("HybrisNutrient")
        append(')')
    }
}
