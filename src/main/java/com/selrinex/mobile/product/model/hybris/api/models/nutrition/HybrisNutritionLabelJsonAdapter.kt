package com.selrinex.mobile.product.model.hybris.api.models.nutrition

import com.selrinex.mobile.core.util.moshi.Stringable
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class HybrisNutritionLabelJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<HybrisNutritionLabel>() {
  private val options: JsonReader.Options = JsonReader.Options.of("header", "main", "vitamins", "minerals", "micronutrients")

  @field:Stringable
  private val hybrisNutritionLabelHeaderAtStringableAdapter: JsonAdapter<HybrisNutritionLabelHeader> = moshi.adapter(HybrisNutritionLabelHeader::class.java,
      Types.getFieldJsonQualifierAnnotations(javaClass, "hybrisNutritionLabelHeaderAtStringableAdapter"), "header")

  @field:Stringable
  private val listOfHybrisNutrientAtStringableAdapter: JsonAdapter<List<HybrisNutrient>> = moshi.adapter(Types.newParameterizedType(List::class.java, HybrisNutrient::class.java),
      Types.getFieldJsonQualifierAnnotations(javaClass, "listOfHybrisNutrientAtStringableAdapter"), "nutrients")

  @Volatile
  private var constructorRef: Constructor<HybrisNutritionLabel>? = null

  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("HybrisNutritionLabel").append(')') }

  override fun fromJson(reader: JsonReader): HybrisNutritionLabel {
    var header: HybrisNutritionLabelHeader? = null
    var nutrients: List<HybrisNutrient>? = null
    var vitamins: List<HybrisNutrient>? = null
    var minerals: List<HybrisNutrient>? = null
    var micronutrients: List<HybrisNutrient>? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          header = hybrisNutritionLabelHeaderAtStringableAdapter.fromJson(reader) ?: throw Util.unexpectedNull("header", "header", reader)
          mask0 = mask0 and 0x1.inv()
        }
        1 -> {
          nutrients = listOfHybrisNutrientAtStringableAdapter.fromJson(reader) ?: throw Util.unexpectedNull("nutrients", "main", reader)
          mask0 = mask0 and 0x2.inv()
        }
        2 -> {
          vitamins = listOfHybrisNutrientAtStringableAdapter.fromJson(reader) ?: throw Util.unexpectedNull("vitamins", "vitamins", reader)
          mask0 = mask0 and 0x4.inv()
        }
        3 -> {
          minerals = listOfHybrisNutrientAtStringableAdapter.fromJson(reader) ?: throw Util.unexpectedNull("minerals", "minerals", reader)
          mask0 = mask0 and 0x8.inv()
        }
        4 -> {
          micronutrients = listOfHybrisNutrientAtStringableAdapter.fromJson(reader) ?: throw Util.unexpectedNull("micronutrients", "micronutrients", reader)
          mask0 = mask0 and 0x10.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    if (mask0 == -32) {
      // All parameters with defaults are set, invoke the constructor directly
      return  HybrisNutritionLabel(
          header = header as HybrisNutritionLabelHeader,
          nutrients = nutrients as List<HybrisNutrient>,
          vitamins = vitamins as List<HybrisNutrient>,
          minerals = minerals as List<HybrisNutrient>,
          micronutrients = micronutrients as List<HybrisNutrient>
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<HybrisNutritionLabel> = this.constructorRef ?:
          HybrisNutritionLabel::class.java.getDeclaredConstructor(HybrisNutritionLabelHeader::class.java, List::class.java, List::class.java, List::class.java, List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      return localConstructor.newInstance(
          header,
          nutrients,
          vitamins,
          minerals,
          micronutrients,
          mask0,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: HybrisNutritionLabel?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("header")
    hybrisNutritionLabelHeaderAtStringableAdapter.toJson(writer, value_.header)
    writer.name("main")
    listOfHybrisNutrientAtStringableAdapter.toJson(writer, value_.nutrients)
    writer.name("vitamins")
    listOfHybrisNutrientAtStringableAdapter.toJson(writer, value_.vitamins)
    writer.name("minerals")
    listOfHybrisNutrientAtStringableAdapter.toJson(writer, value_.minerals)
    writer.name("micronutrients")
    listOfHybrisNutrientAtStringableAdapter.toJson(writer, value_.micronutrients)
    writer.endObject()
  }
}
