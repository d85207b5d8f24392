/*
 * Maps ItemLocation to and from one JSON string: reading passes the string to
 * ItemLocation.fromString, and writing emits the location's code, with a null or blank code
 * written as JSON null.
 */
package com.selrinex.mobile.products.models

import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.ToJson

public class ItemLocationAdapter : JsonAdapter<ItemLocation>() {
  @FromJson
  public override fun fromJson(reader: JsonReader): ItemLocation =
    ItemLocation.fromString(reader.nextString())

  @ToJson
  public override fun toJson(writer: JsonWriter, itemLocation: ItemLocation?) {
    val code = itemLocation?.code?.takeIf { it.isNotBlank() }
    if (code != null) writer.value(code) else writer.nullValue()
  }
}
