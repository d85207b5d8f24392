package com.selrinex.mobile.cart.model.hybris.principal

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class HybrisPrincipalJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<HybrisPrincipal>() {
  private val options: JsonReader.Options = JsonReader.Options.of("name", "uid")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "name")

  @Volatile
  private var constructorRef: Constructor<HybrisPrincipal>? = null

  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("HybrisPrincipal").append(')') }

  override fun fromJson(reader: JsonReader): HybrisPrincipal {
    var name: String? = null
    var uid: String? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          name = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x1.inv()
        }
        1 -> {
          uid = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x2.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    if (mask0 == -4) {
      // All parameters with defaults are set, invoke the constructor directly
      return  HybrisPrincipal(
          name = name,
          uid = uid
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<HybrisPrincipal> = this.constructorRef ?:
          HybrisPrincipal::class.java.getDeclaredConstructor(String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      return localConstructor.newInstance(
          name,
          uid,
          mask0,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: HybrisPrincipal?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("uid")
    nullableStringAdapter.toJson(writer, value_.uid)
    writer.endObject()
  }
}
