/*
 * Moshi adapter for SelrinexProductsAuthenticatedApiBody. fromJson reads keys in any order into
 * nullable locals, skips unknown names and then builds the body. toJson writes the four fields in
 * a fixed order. For customerId, store and listType, an explicit null throws as soon as it is
 * read, and a missing key throws a missing-property error. pageNum accepts both null and absence.
 */
package com.selrinex.mobile.products.query

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SelrinexProductsAuthenticatedApiBodyJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SelrinexProductsAuthenticatedApiBody>() {
  /**
   * The option indexes 0 to 3 match the when branches in fromJson, so reordering these names would
   * send values to the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("customerId", "store", "pageNum",
      "listType")

  /**
   * Used for both customerId and listType, since both are non-null strings.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, setOf(),
      "customerId")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, setOf(), "store")

  /**
   * Uses the boxed Int type, so a JSON null yields null instead of failing.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      setOf(), "pageNum")

  override fun fromJson(reader: JsonReader): SelrinexProductsAuthenticatedApiBody {
    var customerId: String? = null
    var store: Int? = null
    var pageNum: Int? = null
    var listType: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> customerId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("customerId",
            "customerId", reader)
        1 -> store = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("store", "store",
            reader)
        2 -> pageNum = nullableIntAdapter.fromJson(reader)
        3 -> listType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("listType",
            "listType", reader)
        else -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A null local here can only mean the key never appeared, because an explicit null already
    // threw while reading.
    return SelrinexProductsAuthenticatedApiBody(
        customerId = customerId ?: throw Util.missingProperty("customerId", "customerId", reader),
        store = store ?: throw Util.missingProperty("store", "store", reader),
        pageNum = pageNum,
        listType = listType ?: throw Util.missingProperty("listType", "listType", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: SelrinexProductsAuthenticatedApiBody?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("customerId")
    stringAdapter.toJson(writer, value_.customerId)
    writer.name("store")
    intAdapter.toJson(writer, value_.store)
    writer.name("pageNum")
    nullableIntAdapter.toJson(writer, value_.pageNum)
    writer.name("listType")
    stringAdapter.toJson(writer, value_.listType)
    writer.endObject()
  }

  override fun toString(): String = buildString(56) {
      append("GeneratedJsonAdapter(").append("SelrinexProductsAuthenticatedApiBody").append(')')
  }
}
