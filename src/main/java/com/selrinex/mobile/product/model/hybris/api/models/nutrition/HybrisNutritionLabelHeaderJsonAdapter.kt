package com.selrinex.mobile.product.model.hybris.api.models.nutrition

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * [JsonAdapter] for [HybrisNutritionLabelHeader]
 */
class HybrisNutritionLabelHeaderJsonAdapter(moshi: Moshi) : JsonAdapter<HybrisNutritionLabelHeader>() {

    @Volatile
    private var constructorRef: Constructor<HybrisNutritionLabelHeader>? = null

    private val options = JsonReader.Options.of("pn", "spc", "ss", "n")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "name")

    private val servingSizeListAdapter: JsonAdapter<List<HybrisServingSize>> =
        moshi.adapter(
            Types.newParameterizedType(
                MutableList::class.java,
                HybrisServingSize::class.java
            ),
            emptySet(),
            "servingSizes"
        )

    private val nutrientsListAdapter: JsonAdapter<List<HybrisNutrient>> =
        moshi.adapter(
            Types.newParameterizedType(
                MutableList::class.java,
                HybrisNutrient::class.java
            ),
            emptySet(),
            "nutrients"
        )

    override fun fromJson(reader: JsonReader): HybrisNutritionLabelHeader {
        var name: String? = null
        var servingsPerContainer: String? = null
        var servingSizes: List<HybrisServingSize>? = null
        var nutrients: List<HybrisNutrient>? = null
        // A cleared bit marks a property that was read from the Json
        var mask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    name = stringAdapter.fromJson(reader) ?: throw Util.missingProperty("name", "pn", reader)
                    mask = mask and 0x1.inv()
                }
                1 -> {
                    servingsPerContainer = stringAdapter.fromJson(reader) ?: throw Util.missingProperty("servingsPerContainer", "spc", reader)
                    mask = mask and 0x2.inv()
                }
                2 -> {
                    servingSizes = servingSizeListAdapter.fromJson(reader) ?: throw Util.missingProperty("servingSizes", "ss", reader)
                    mask = mask and 0x4.inv()
                }
                3 -> {
                    nutrients = nutrientsListAdapter.fromJson(reader) ?: throw Util.missingProperty("nutrients", "n", reader)
                    mask = mask and 0x8.inv()
                }
                else -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        if (mask == -16) {
            return HybrisNutritionLabelHeader(
                name = name!!,
                servingsPerContainer = servingsPerContainer!!,
                servingSizes = servingSizes!!,
                nutrients = nutrients!!
            )
        }
        // Some properties were missing, so let the defaults constructor fill them in
        val localConstructor: Constructor<HybrisNutritionLabelHeader> = constructorRef
            ?: HybrisNutritionLabelHeader::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                List::class.java,
                List::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { constructorRef = it }
        return localConstructor.newInstance(
            name,
            servingsPerContainer,
            servingSizes,
            nutrients,
            mask,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value_: HybrisNutritionLabelHeader?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("pn")
        stringAdapter.toJson(writer, value_.name)
        writer.name("spc")
        stringAdapter.toJson(writer, value_.servingsPerContainer)
        writer.name("ss")
        servingSizeListAdapter.toJson(writer, value_.servingSizes)
        writer.name("n")
        nutrientsListAdapter.toJson(writer, value_.nutrients)
        writer.endObject()
    }

    override fun toString(): String = buildString(48) {
        append("GeneratedJsonAdapter(")
        append("HybrisNutritionLabelHeader")
        append(')')
    }
}
