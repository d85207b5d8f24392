/*
 * Reads and writes MultiEntryUpdateRequest with Moshi, sending the number to a double adapter and
 * the product object to a ProductIdentity adapter. Both properties are required: an explicit null
 * throws during the key loop, and an absent key throws once the object is closed.
 */
package com.selrinex.mobile.digitalshopping.api.cart.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class MultiEntryUpdateRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<MultiEntryUpdateRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("quantityValue", "product")

  private val doubleAdapter: JsonAdapter<Double> =
      moshi.adapter(Double::class.javaPrimitiveType, emptySet(), "quantityValue")

  private val productIdentityAdapter: JsonAdapter<ProductIdentity> =
      moshi.adapter(ProductIdentity::class.java, emptySet(), "product")

  override fun fromJson(reader: JsonReader): MultiEntryUpdateRequest {
    // These locals are nullable so that the end of the loop can tell an absent key from a value
    // that was read.
    var quantityValue: Double? = null
    var product: ProductIdentity? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Indices follow the order in options. A repeated key keeps its last value, and unknown keys
      // are skipped.
      when (reader.selectName(options)) {
        0 -> quantityValue = doubleAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("quantityValue", "quantityValue", reader)
        1 -> product = productIdentityAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("product", "product", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // missingProperty is raised for the first absent field only, so a body lacking both fields
    // reports quantityValue.
    return MultiEntryUpdateRequest(
        quantityValue = quantityValue ?: throw Util.missingProperty("quantityValue",
            "quantityValue", reader),
        product = product ?: throw Util.missingProperty("product", "product", reader)
    )
  }

  /**
   * The output always holds both keys, with the quantity first.
   */
  override fun toJson(writer: JsonWriter, value: MultiEntryUpdateRequest?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("quantityValue")
    doubleAdapter.toJson(writer, value.quantityValue)
    writer.name("product")
    productIdentityAdapter.toJson(writer, value.product)
    writer.endObject()
  }

  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("MultiEntryUpdateRequest").append(')')
    }
}
