package com.selrinex.mobile.greenville.model.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class TransactionResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<TransactionResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("transactionHeader", "transactionObject", "specialItems", "customerMessage", "error")

  private val nullableTransactionHeaderResponseAdapter: JsonAdapter<TransactionHeaderResponse?> = moshi.adapter(TransactionHeaderResponse::class.java, emptySet(),
      "transactionHeader")

  private val nullableTransactionObjectResponseAdapter: JsonAdapter<TransactionObjectResponse?> = moshi.adapter(TransactionObjectResponse::class.java, emptySet(),
      "transactionObject")

  private val nullableListOfSpecialItemResponseAdapter: JsonAdapter<List<SpecialItemResponse>?> = moshi.adapter(Types.newParameterizedType(List::class.java, SpecialItemResponse::class.java), emptySet(),
      "specialItems")

  private val nullableRejectedBarcodeResponseAdapter: JsonAdapter<RejectedBarcodeResponse?> = moshi.adapter(RejectedBarcodeResponse::class.java, emptySet(),
      "rejectedBarcode")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "error")

  @Volatile
  private var constructorRef: Constructor<TransactionResponse>? = null

  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("TransactionResponse").append(')') }

  override fun fromJson(reader: JsonReader): TransactionResponse {
    var transactionHeader: TransactionHeaderResponse? = null
    var transactionObject: TransactionObjectResponse? = null
    var specialItems: List<SpecialItemResponse>? = null
    var rejectedBarcode: RejectedBarcodeResponse? = null
    var error: String? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          transactionHeader = nullableTransactionHeaderResponseAdapter.fromJson(reader)
          mask0 = mask0 and 0x1.inv()
        }
        1 -> {
          transactionObject = nullableTransactionObjectResponseAdapter.fromJson(reader)
          mask0 = mask0 and 0x2.inv()
        }
        2 -> {
          specialItems = nullableListOfSpecialItemResponseAdapter.fromJson(reader)
          mask0 = mask0 and 0x4.inv()
        }
        3 -> {
          rejectedBarcode = nullableRejectedBarcodeResponseAdapter.fromJson(reader)
          mask0 = mask0 and 0x8.inv()
        }
        4 -> {
          error = nullableStringAdapter.fromJson(reader)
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
      return  TransactionResponse(
          transactionHeader = transactionHeader,
          transactionObject = transactionObject,
          specialItems = specialItems,
          rejectedBarcode = rejectedBarcode,
          error = error
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<TransactionResponse> = this.constructorRef ?:
          TransactionResponse::class.java.getDeclaredConstructor(TransactionHeaderResponse::class.java, TransactionObjectResponse::class.java, List::class.java, RejectedBarcodeResponse::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      return localConstructor.newInstance(
          transactionHeader,
          transactionObject,
          specialItems,
          rejectedBarcode,
          error,
          mask0,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: TransactionResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("transactionHeader")
    nullableTransactionHeaderResponseAdapter.toJson(writer, value_.transactionHeader)
    writer.name("transactionObject")
    nullableTransactionObjectResponseAdapter.toJson(writer, value_.transactionObject)
    writer.name("specialItems")
    nullableListOfSpecialItemResponseAdapter.toJson(writer, value_.specialItems)
    writer.name("customerMessage")
    nullableRejectedBarcodeResponseAdapter.toJson(writer, value_.rejectedBarcode)
    writer.name("error")
    nullableStringAdapter.toJson(writer, value_.error)
    writer.endObject()
  }
}
