package com.selrinex.mobile.home.service.models.departmentcard

import com.selrinex.mobile.home.service.models.homecard.HomeCardErrorResponse
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class DepartmentCardJsonJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<DepartmentCardJson>() {
  private val options: JsonReader.Options = JsonReader.Options.of("card", "data", "type", "id", "error")

  private val nullableDepartmentCardInfoJsonAdapter: JsonAdapter<DepartmentCardInfoJson?> = moshi.adapter(DepartmentCardInfoJson::class.java, emptySet(),
      "card")

  private val nullableDepartmentDataJsonAdapter: JsonAdapter<DepartmentDataJson?> = moshi.adapter(DepartmentDataJson::class.java, emptySet(),
      "data")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "type")

  private val nullableHomeCardErrorResponseAdapter: JsonAdapter<HomeCardErrorResponse?> = moshi.adapter(HomeCardErrorResponse::class.java, emptySet(),
      "error")

  @Volatile
  private var constructorRef: Constructor<DepartmentCardJson>? = null

  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("DepartmentCardJson").append(')') }

  override fun fromJson(reader: JsonReader): DepartmentCardJson {
    var card: DepartmentCardInfoJson? = null
    var data: DepartmentDataJson? = null
    var type: String? = null
    var id: String? = null
    var error: HomeCardErrorResponse? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          card = nullableDepartmentCardInfoJsonAdapter.fromJson(reader)
          mask0 = mask0 and 0x1.inv()
        }
        1 -> {
          data = nullableDepartmentDataJsonAdapter.fromJson(reader)
          mask0 = mask0 and 0x2.inv()
        }
        2 -> {
          type = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x4.inv()
        }
        3 -> {
          id = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x8.inv()
        }
        4 -> {
          error = nullableHomeCardErrorResponseAdapter.fromJson(reader)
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
      return  DepartmentCardJson(
          card = card,
          data = data,
          type = type,
          id = id,
          error = error
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<DepartmentCardJson> = this.constructorRef ?:
          DepartmentCardJson::class.java.getDeclaredConstructor(DepartmentCardInfoJson::class.java, DepartmentDataJson::class.java, String::class.java, String::class.java, HomeCardErrorResponse::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      return localConstructor.newInstance(
          card,
          data,
          type,
          id,
          error,
          mask0,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: DepartmentCardJson?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("card")
    nullableDepartmentCardInfoJsonAdapter.toJson(writer, value_.card)
    writer.name("data")
    nullableDepartmentDataJsonAdapter.toJson(writer, value_.data)
    writer.name("type")
    nullableStringAdapter.toJson(writer, value_.type)
    writer.name("id")
    nullableStringAdapter.toJson(writer, value_.id)
    writer.name("error")
    nullableHomeCardErrorResponseAdapter.toJson(writer, value_.error)
    writer.endObject()
  }
}
