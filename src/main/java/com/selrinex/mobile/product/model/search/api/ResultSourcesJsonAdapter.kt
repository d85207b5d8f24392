package com.selrinex.mobile.product.model.search.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ResultSourcesJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ResultSources>() {
  private val options: JsonReader.Options = JsonReader.Options.of("token_match", "embeddings_match", "totalCount")

  private val nullableResultSourcesDataAdapter: JsonAdapter<ResultSourcesData?> = moshi.adapter(ResultSourcesData::class.java, emptySet(),
      "tokenMatch")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "totalCount")

  @Volatile
  private var constructorRef: Constructor<ResultSources>? = null

  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("ResultSources").append(')') }

  override fun fromJson(reader: JsonReader): ResultSources {
    var tokenMatch: ResultSourcesData? = null
    var embeddingsMatch: ResultSourcesData? = null
    var totalCount: Int? = 0
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> tokenMatch = nullableResultSourcesDataAdapter.fromJson(reader)
        1 -> embeddingsMatch = nullableResultSourcesDataAdapter.fromJson(reader)
        2 -> {
          totalCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("totalCount", "totalCount", reader)
          mask0 = mask0 and 0x4.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    if (mask0 == -5) {
      // All parameters with defaults are set, invoke the constructor directly
      return  ResultSources(
          tokenMatch = tokenMatch,
          embeddingsMatch = embeddingsMatch,
          totalCount = totalCount as Int
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<ResultSources> = this.constructorRef ?:
          ResultSources::class.java.getDeclaredConstructor(ResultSourcesData::class.java, ResultSourcesData::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      return localConstructor.newInstance(
          tokenMatch,
          embeddingsMatch,
          totalCount,
          mask0,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: ResultSources?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("token_match")
    nullableResultSourcesDataAdapter.toJson(writer, value_.tokenMatch)
    writer.name("embeddings_match")
    nullableResultSourcesDataAdapter.toJson(writer, value_.embeddingsMatch)
    writer.name("totalCount")
    intAdapter.toJson(writer, value_.totalCount)
    writer.endObject()
  }
}
