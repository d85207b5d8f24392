package com.selrinex.mobile.home.service.models.homecard

import com.selrinex.mobile.product.model.fulldetails.ProductFullDetails
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import components.ComponentType
import components.ProductsComponentData
import java.lang.reflect.Constructor
import mappers.ErrorMapper

class HomeCardResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<HomeCardResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("card", "data", "type", "id", "error")

  private val nullableCardAdapter: JsonAdapter<Card?> = moshi.adapter(Card::class.java, emptySet(),
      "card")

  private val nullableProductsDataAdapter: JsonAdapter<ProductsData?> = moshi.adapter(ProductsData::class.java, emptySet(),
      "data")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "type")

  private val nullableHomeCardErrorResponseAdapter: JsonAdapter<HomeCardErrorResponse?> = moshi.adapter(HomeCardErrorResponse::class.java, emptySet(),
      "error")

  @Volatile
  private var constructorRef: Constructor<HomeCardResponse>? = null

  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("HomeCardResponse").append(')') }

  override fun fromJson(reader: JsonReader): HomeCardResponse {
    var card: Card? = null
    var data: ProductsData? = null
    var type: String? = null
    var id: String? = null
    var error: HomeCardErrorResponse? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          card = nullableCardAdapter.fromJson(reader)
          mask0 = mask0 and 0x1.inv()
        }
        1 -> {
          data = nullableProductsDataAdapter.fromJson(reader)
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
      return  HomeCardResponse(
          card = card,
          data = data,
          type = type,
          id = id,
          error = error
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<HomeCardResponse> = this.constructorRef ?:
          HomeCardResponse::class.java.getDeclaredConstructor(Card::class.java, ProductsData::class.java, String::class.java, String::class.java, HomeCardErrorResponse::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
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

  override fun toJson(writer: JsonWriter, value_: HomeCardResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("card")
    nullableCardAdapter.toJson(writer, value_.card)
    writer.name("data")
    nullableProductsDataAdapter.toJson(writer, value_.data)
    writer.name("type")
    nullableStringAdapter.toJson(writer, value_.type)
    writer.name("id")
    nullableStringAdapter.toJson(writer, value_.id)
    writer.name("error")
    nullableHomeCardErrorResponseAdapter.toJson(writer, value_.error)
    writer.endObject()
  }
}
