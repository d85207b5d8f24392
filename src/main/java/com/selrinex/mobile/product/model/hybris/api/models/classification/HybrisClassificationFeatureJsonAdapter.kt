package com.selrinex.mobile.product.model.hybris.api.models.classification

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class HybrisClassificationFeatureJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<HybrisClassificationFeature>() {
  private val options: JsonReader.Options = JsonReader.Options.of("code", "comparable", "featureValues", "name", "range")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "code")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "comparable")

  private val listOfHybrisClassificationFeatureValueAdapter: JsonAdapter<List<HybrisClassificationFeatureValue>> = moshi.adapter(Types.newParameterizedType(List::class.java, HybrisClassificationFeatureValue::class.java), emptySet(),
      "featureValues")

  @Volatile
  private var constructorRef: Constructor<HybrisClassificationFeature>? = null

  override fun toString(): String = buildString(49) {
      append("GeneratedJsonAdapter(").append("HybrisClassificationFeature").append(')') }

  override fun fromJson(reader: JsonReader): HybrisClassificationFeature {
    var code: String? = null
    var comparable: Boolean? = false
    var featureValues: List<HybrisClassificationFeatureValue>? = null
    var name: String? = null
    var range: Boolean? = false
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          code = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code", "code", reader)
          mask0 = mask0 and 0x1.inv()
        }
        1 -> {
          comparable = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("comparable", "comparable", reader)
          mask0 = mask0 and 0x2.inv()
        }
        2 -> {
          featureValues = listOfHybrisClassificationFeatureValueAdapter.fromJson(reader) ?: throw Util.unexpectedNull("featureValues", "featureValues", reader)
          mask0 = mask0 and 0x4.inv()
        }
        3 -> {
          name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
          mask0 = mask0 and 0x8.inv()
        }
        4 -> {
          range = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("range", "range", reader)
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
      return  HybrisClassificationFeature(
          code = code as String,
          comparable = comparable as Boolean,
          featureValues = featureValues as List<HybrisClassificationFeatureValue>,
          name = name as String,
          range = range as Boolean
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<HybrisClassificationFeature> = this.constructorRef ?:
          HybrisClassificationFeature::class.java.getDeclaredConstructor(String::class.java, Boolean::class.javaPrimitiveType, List::class.java, String::class.java, Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      return localConstructor.newInstance(
          code,
          comparable,
          featureValues,
          name,
          range,
          mask0,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: HybrisClassificationFeature?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("code")
    stringAdapter.toJson(writer, value_.code)
    writer.name("comparable")
    booleanAdapter.toJson(writer, value_.comparable)
    writer.name("featureValues")
    listOfHybrisClassificationFeatureValueAdapter.toJson(writer, value_.featureValues)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("range")
    booleanAdapter.toJson(writer, value_.range)
    writer.endObject()
  }
}
