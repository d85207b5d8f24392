/*
 * Converts NutritionLabelHeader to and from a JSON object whose short keys pn, spc, ss and n hold
 * name, servingsPerContainer, servingSizes and nutrients. Reading walks the object once, decodes
 * each known key through the string or list adapters taken from Moshi at construction, and records
 * in a bit mask which keys arrived. When all four arrive the four-argument constructor is called
 * directly; otherwise the mask goes to a defaults-aware constructor found by reflection and
 * cached. Writing always emits all four keys in one fixed order.
 */
package com.selrinex.mobile.products.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class NutritionLabelHeaderJsonAdapter(
  moshi: Moshi
) : JsonAdapter<NutritionLabelHeader>() {
  /**
   * The position of each name here is the index selectName returns in fromJson, so this order must
   * match the when branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("pn", "spc", "ss", "n")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "name")

  private val listOfServingSizeAdapter: JsonAdapter<List<ServingSize>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ServingSize::class.java),
      emptySet(), "servingSizes")

  private val listOfNutrientAdapter: JsonAdapter<List<Nutrient>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Nutrient::class.java),
      emptySet(), "nutrients")

  /**
   * It is looked up only when the first object with a missing key is read, and it is volatile so
   * other threads see the cached value; a race just repeats the same lookup.
   */
  @Volatile
  private var constructorRef: Constructor<NutritionLabelHeader>? = null

  override fun fromJson(reader: JsonReader): NutritionLabelHeader {
    var name: String? = null
    var servingsPerContainer: String? = null
    var servingSizes: List<ServingSize>? = null
    var nutrients: List<Nutrient>? = null
    // Each cleared bit marks a property that was present in the JSON.
    var mask0 = -1

    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated key overwrites the earlier value, and an explicit JSON null for any key throws
      // instead of falling back to the default.
      when (reader.selectName(options)) {
        0 -> {
          name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "pn",
              reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          servingsPerContainer = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("servingsPerContainer", "spc", reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          servingSizes = listOfServingSizeAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("servingSizes", "ss", reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          nutrients = listOfNutrientAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("nutrients", "n", reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Bits 0 to 3 stand for the four properties in options order, so if only pn, spc and ss are
    // present the mask is 0xfffffff8 with bit 3 still set, and the else branch runs.
    if (mask0 == 0xfffffff0.toInt()) {
      // All properties were present, so no defaults are needed.
      return NutritionLabelHeader(
          name = name as String,
          servingsPerContainer = servingsPerContainer as String,
          servingSizes = servingSizes as List<ServingSize>,
          nutrients = nutrients as List<Nutrient>
      )
    } else {
      // Missing properties take their defaults through the synthetic constructor.
      val localConstructor: Constructor<NutritionLabelHeader> = this.constructorRef ?:
          NutritionLabelHeader::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, List::class.java, List::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The set bits of mask0 tell the constructor which arguments to replace with their declared
      // defaults, and the trailing null fills the marker parameter.
      return localConstructor.newInstance(
          name,
          servingsPerContainer,
          servingSizes,
          nutrients,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: NutritionLabelHeader?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // The keys are written with the same spelling as options, so fromJson can read this output
    // back.
    writer.beginObject()
    writer.name("pn")
    stringAdapter.toJson(writer, value.name)
    writer.name("spc")
    stringAdapter.toJson(writer, value.servingsPerContainer)
    writer.name("ss")
    listOfServingSizeAdapter.toJson(writer, value.servingSizes)
    writer.name("n")
    listOfNutrientAdapter.toJson(writer, value.nutrients)
    writer.endObject()
  }

  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("NutritionLabelHeader").append(')')
  }
}
