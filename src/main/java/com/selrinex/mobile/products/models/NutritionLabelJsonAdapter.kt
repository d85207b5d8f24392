package com.selrinex.mobile.products.models

import android.os.Parcelable
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import kotlinx.parcelize.Parcelize

class NutritionLabelJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<NutritionLabel>() {
  private val options: JsonReader.Options = JsonReader.Options.of("header", "main", "vitamins", "minerals", "micronutrients")

  private val nutritionLabelHeaderAdapter: JsonAdapter<NutritionLabelHeader> = moshi.adapter(NutritionLabelHeader::class.java, emptySet(),
      "servingInfo")

  private val listOfNutrientAdapter: JsonAdapter<List<Nutrient>> = moshi.adapter(Types.newParameterizedType(List::class.java, Nutrient::class.java), emptySet(),
      "mainNutrients")

  @Volatile
  private var constructorRef: Constructor<NutritionLabel>? = null

  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("NutritionLabel").append(')') }

  override fun fromJson(reader: JsonReader): NutritionLabel {
    var servingInfo: NutritionLabelHeader? = null
    var mainNutrients: List<Nutrient>? = null
    var subNutrients: List<Nutrient>? = null
    var detailNutrients: List<Nutrient>? = null
    var otherNutrients: List<Nutrient>? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          servingInfo = nutritionLabelHeaderAdapter.fromJson(reader) ?: throw Util.unexpectedNull("servingInfo", "header", reader)
          mask0 = mask0 and 0x1.inv()
        }
        1 -> {
          mainNutrients = listOfNutrientAdapter.fromJson(reader) ?: throw Util.unexpectedNull("mainNutrients", "main", reader)
          mask0 = mask0 and 0x2.inv()
        }
        2 -> {
          subNutrients = listOfNutrientAdapter.fromJson(reader) ?: throw Util.unexpectedNull("subNutrients", "vitamins", reader)
          mask0 = mask0 and 0x4.inv()
        }
        3 -> {
          detailNutrients = listOfNutrientAdapter.fromJson(reader) ?: throw Util.unexpectedNull("detailNutrients", "minerals", reader)
          mask0 = mask0 and 0x8.inv()
        }
        4 -> {
          otherNutrients = listOfNutrientAdapter.fromJson(reader) ?: throw Util.unexpectedNull("otherNutrients", "micronutrients", reader)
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
      return  NutritionLabel(
          servingInfo = servingInfo as NutritionLabelHeader,
          mainNutrients = mainNutrients as List<Nutrient>,
          subNutrients = subNutrients as List<Nutrient>,
          detailNutrients = detailNutrients as List<Nutrient>,
          otherNutrients = otherNutrients as List<Nutrient>
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<NutritionLabel> = this.constructorRef ?:
          NutritionLabel::class.java.getDeclaredConstructor(NutritionLabelHeader::class.java, List::class.java, List::class.java, List::class.java, List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      return localConstructor.newInstance(
          servingInfo,
          mainNutrients,
          subNutrients,
          detailNutrients,
          otherNutrients,
          mask0,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: NutritionLabel?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("header")
    nutritionLabelHeaderAdapter.toJson(writer, value_.servingInfo)
    writer.name("main")
    listOfNutrientAdapter.toJson(writer, value_.mainNutrients)
    writer.name("vitamins")
    listOfNutrientAdapter.toJson(writer, value_.subNutrients)
    writer.name("minerals")
    listOfNutrientAdapter.toJson(writer, value_.detailNutrients)
    writer.name("micronutrients")
    listOfNutrientAdapter.toJson(writer, value_.otherNutrients)
    writer.endObject()
  }
}
