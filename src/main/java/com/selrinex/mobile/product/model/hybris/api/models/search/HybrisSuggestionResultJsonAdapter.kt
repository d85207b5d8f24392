package com.selrinex.mobile.product.model.hybris.api.models.search

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class HybrisSuggestionResultJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<HybrisSuggestionResult>() {
  private val options: JsonReader.Options = JsonReader.Options.of("suggestions")

  private val listOfHybrisSuggestionAdapter: JsonAdapter<List<HybrisSuggestion>> = moshi.adapter(Types.newParameterizedType(List::class.java, HybrisSuggestion::class.java), emptySet(),
      "suggestions")

  @Volatile
  private var constructorRef: Constructor<HybrisSuggestionResult>? = null

  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("HybrisSuggestionResult").append(')') }

  override fun fromJson(reader: JsonReader): HybrisSuggestionResult {
    var suggestions: List<HybrisSuggestion>? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          suggestions = listOfHybrisSuggestionAdapter.fromJson(reader) ?: throw Util.unexpectedNull("suggestions", "suggestions", reader)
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
      return  HybrisSuggestionResult(
          suggestions = suggestions as List<HybrisSuggestion>
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<HybrisSuggestionResult> = this.constructorRef ?:
          HybrisSuggestionResult::class.java.getDeclaredConstructor(List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      return localConstructor.newInstance(
          suggestions,
          mask0,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: HybrisSuggestionResult?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("suggestions")
    listOfHybrisSuggestionAdapter.toJson(writer, value_.suggestions)
    writer.endObject()
  }
}
