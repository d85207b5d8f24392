package com.selrinex.mobile.order.service.hybris.orderhistory.model.ordersubstitution

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import substitutions.SubstitutionChoices

class OrderSubstitutionResponse_LineItemJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<OrderSubstitutionResponse.LineItem>() {
  private val options: JsonReader.Options = JsonReader.Options.of("itemId", "productId", "productsubsitutedFor", "upc", "UPCSubstitutedFor", "name", "quantity", "ActualQuantityPicked", "customerSubstitutionPreference", "price", "pricePerUnit")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.java, emptySet(),
      "itemId")

  private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.java, emptySet(),
      "productId")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "upc")

  @Volatile
  private var constructorRef: Constructor<OrderSubstitutionResponse.LineItem>? = null

  override fun toString(): String = buildString(56) {
      append("GeneratedJsonAdapter(").append("OrderSubstitutionResponse.LineItem").append(')') }

  override fun fromJson(reader: JsonReader): OrderSubstitutionResponse.LineItem {
    var itemId: Int? = null
    var productId: Double? = null
    var productSubstitutedFor: Double? = null
    var upc: String? = null
    var upcSubstitutedFor: String? = null
    var name: String? = null
    var quantity: Double? = null
    var actualQuantityPicked: Double? = null
    var customerSubstitutionPreference: String? = null
    var price: Double? = null
    var pricePerUnit: Double? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          itemId = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0x1.inv()
        }
        1 -> {
          productId = nullableDoubleAdapter.fromJson(reader)
          mask0 = mask0 and 0x2.inv()
        }
        2 -> {
          productSubstitutedFor = nullableDoubleAdapter.fromJson(reader)
          mask0 = mask0 and 0x4.inv()
        }
        3 -> {
          upc = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x8.inv()
        }
        4 -> {
          upcSubstitutedFor = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x10.inv()
        }
        5 -> {
          name = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x20.inv()
        }
        6 -> {
          quantity = nullableDoubleAdapter.fromJson(reader)
          mask0 = mask0 and 0x40.inv()
        }
        7 -> {
          actualQuantityPicked = nullableDoubleAdapter.fromJson(reader)
          mask0 = mask0 and 0x80.inv()
        }
        8 -> {
          customerSubstitutionPreference = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x100.inv()
        }
        9 -> {
          price = nullableDoubleAdapter.fromJson(reader)
          mask0 = mask0 and 0x200.inv()
        }
        10 -> {
          pricePerUnit = nullableDoubleAdapter.fromJson(reader)
          mask0 = mask0 and 0x400.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    if (mask0 == -2048) {
      // All parameters with defaults are set, invoke the constructor directly
      return  OrderSubstitutionResponse.LineItem(
          itemId = itemId,
          productId = productId,
          productSubstitutedFor = productSubstitutedFor,
          upc = upc,
          upcSubstitutedFor = upcSubstitutedFor,
          name = name,
          quantity = quantity,
          actualQuantityPicked = actualQuantityPicked,
          customerSubstitutionPreference = customerSubstitutionPreference,
          price = price,
          pricePerUnit = pricePerUnit
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<OrderSubstitutionResponse.LineItem> = this.constructorRef ?:
          OrderSubstitutionResponse.LineItem::class.java.getDeclaredConstructor(Int::class.javaObjectType, Double::class.javaObjectType, Double::class.javaObjectType, String::class.java, String::class.java, String::class.java, Double::class.javaObjectType, Double::class.javaObjectType, String::class.java, Double::class.javaObjectType, Double::class.javaObjectType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      return localConstructor.newInstance(
          itemId,
          productId,
          productSubstitutedFor,
          upc,
          upcSubstitutedFor,
          name,
          quantity,
          actualQuantityPicked,
          customerSubstitutionPreference,
          price,
          pricePerUnit,
          mask0,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: OrderSubstitutionResponse.LineItem?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("itemId")
    nullableIntAdapter.toJson(writer, value_.itemId)
    writer.name("productId")
    nullableDoubleAdapter.toJson(writer, value_.productId)
    writer.name("productsubsitutedFor")
    nullableDoubleAdapter.toJson(writer, value_.productSubstitutedFor)
    writer.name("upc")
    nullableStringAdapter.toJson(writer, value_.upc)
    writer.name("UPCSubstitutedFor")
    nullableStringAdapter.toJson(writer, value_.upcSubstitutedFor)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("quantity")
    nullableDoubleAdapter.toJson(writer, value_.quantity)
    writer.name("ActualQuantityPicked")
    nullableDoubleAdapter.toJson(writer, value_.actualQuantityPicked)
    writer.name("customerSubstitutionPreference")
    nullableStringAdapter.toJson(writer, value_.customerSubstitutionPreference)
    writer.name("price")
    nullableDoubleAdapter.toJson(writer, value_.price)
    writer.name("pricePerUnit")
    nullableDoubleAdapter.toJson(writer, value_.pricePerUnit)
    writer.endObject()
  }
}
