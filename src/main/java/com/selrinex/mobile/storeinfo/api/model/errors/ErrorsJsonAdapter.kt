package com.selrinex.mobile.storeinfo.api.model.errors

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class ErrorsJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<Errors>() {
  private val options: JsonReader.Options = JsonReader.Options.of("errors")

  private val listOfStoreInfoApiErrorAdapter: JsonAdapter<List<StoreInfoApiError>> = moshi.adapter(Types.newParameterizedType(List::class.java, StoreInfoApiError::class.java), emptySet(),
      "errors")

  @Volatile
  private var constructorRef: Constructor<Errors>? = null

  override fun toString(): String = buildString(28) {
      append("GeneratedJsonAdapter(").append("Errors").append(')') }

  override fun fromJson(reader: JsonReader): Errors {
    var errors: List<StoreInfoApiError>? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          errors = listOfStoreInfoApiErrorAdapter.fromJson(reader) ?: throw Util.unexpectedNull("errors", "errors", reader)
          mask0 = mask0 and 0x1.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    if (mask0 == -2) {
      // All parameters with defaults are set, invoke the constructor directly
      return  Errors(
          errors = errors as List<StoreInfoApiError>
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<Errors> = this.constructorRef ?:
          Errors::class.java.getDeclaredConstructor(List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      return localConstructor.newInstance(
          errors,
          mask0,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: Errors?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("errors")
    listOfStoreInfoApiErrorAdapter.toJson(writer, value_.errors)
    writer.endObject()
  }
}
