/*
 * Converts HybrisSortDescriptor to and from JSON, mapping the "selected" key to isSelected.
 * fromJson tracks which keys arrived in a bit mask. When all three arrived it calls the
 * constructor directly; otherwise it uses a cached reflective constructor that fills the rest from
 * the class defaults. toJson always writes all three keys.
 */
package com.selrinex.mobile.product.model.hybris.api.models.search

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class HybrisSortDescriptorJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<HybrisSortDescriptor>() {
  /**
   * Key order fixes the selectName results: 0 for code, 1 for name, 2 for selected.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("code", "name", "selected")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "code")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "isSelected")

  /**
   * Filled on the first read that lacks a key, then reused for later reads.
   */
  @Volatile
  private var constructorRef: Constructor<HybrisSortDescriptor>? = null

  override fun fromJson(reader: JsonReader): HybrisSortDescriptor {
    var code: String? = null
    var name: String? = null
    var isSelected: Boolean = false
    // Starts with all bits set; reading code, name or selected clears bit 0, 1 or 2.
    var mask: Int = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> { reader.skipName(); reader.skipValue() }
        0 -> {
          // An explicit JSON null throws here even though the property has a default.
          code = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code", "code", reader)
          mask = mask and 1.inv()
        }
        1 -> {
          name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
          mask = mask and 2.inv()
        }
        2 -> {
          isSelected = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isSelected",
              "selected", reader)
          mask = mask and 4.inv()
        }
        else -> {}
      }
    }
    reader.endObject()
    // This value is -1 with the low three bits cleared, so all keys were present; reading only
    // code leaves 0xfffffffe and takes the else branch.
    if (mask == 0xfffffff8.toInt()) {
      return HybrisSortDescriptor(
        code = code!!,
        name = name!!,
        isSelected = isSelected
      )
    } else {
      val localConstructor: Constructor<HybrisSortDescriptor> = this.constructorRef ?:
          HybrisSortDescriptor::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Set bits in mask tell Kotlin's default-argument constructor which parameters take their
      // declared defaults, so an absent name becomes empty and an absent selected becomes false.
      return localConstructor.newInstance(
          code,
          name,
          isSelected,
          mask,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, `value`: HybrisSortDescriptor?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("code")
    stringAdapter.toJson(writer, value.code)
    writer.name("name")
    stringAdapter.toJson(writer, value.name)
    writer.name("selected")
    booleanAdapter.toJson(writer, value.isSelected)
    writer.endObject()
  }

  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("HybrisSortDescriptor").append(')')
  }
}
