package com.selrinex.mobile.selrinex.activity.checkout.payment.ebt.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class EbtAcculynkResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<EbtAcculynkResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("approvalCode", "tranId", "network", "cvn", "remainingBalanceCash", "cashCurrencyCode", "remainingBalanceSNAP", "snapCurrencyCode", "responseCode", "errorCode", "errorMessage", "token")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "approvalCode")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.java, emptySet(),
      "remainingBalanceCash")

  @Volatile
  private var constructorRef: Constructor<EbtAcculynkResponse>? = null

  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("EbtAcculynkResponse").append(')') }

  override fun fromJson(reader: JsonReader): EbtAcculynkResponse {
    var approvalCode: String? = null
    var tranId: String? = null
    var network: String? = null
    var cvn: String? = null
    var remainingBalanceCash: Int? = null
    var cashCurrencyCode: String? = null
    var remainingBalanceSNAP: Int? = null
    var snapCurrencyCode: String? = null
    var responseCode: String? = null
    var errorCode: String? = null
    var errorMessage: String? = null
    var token: String? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          approvalCode = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x1.inv()
        }
        1 -> {
          tranId = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x2.inv()
        }
        2 -> {
          network = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x4.inv()
        }
        3 -> {
          cvn = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x8.inv()
        }
        4 -> {
          remainingBalanceCash = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0x10.inv()
        }
        5 -> {
          cashCurrencyCode = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x20.inv()
        }
        6 -> {
          remainingBalanceSNAP = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0x40.inv()
        }
        7 -> {
          snapCurrencyCode = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x80.inv()
        }
        8 -> {
          responseCode = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x100.inv()
        }
        9 -> {
          errorCode = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x200.inv()
        }
        10 -> {
          errorMessage = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x400.inv()
        }
        11 -> {
          token = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x800.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    if (mask0 == -4096) {
      // All parameters with defaults are set, invoke the constructor directly
      return  EbtAcculynkResponse(
          approvalCode = approvalCode,
          tranId = tranId,
          network = network,
          cvn = cvn,
          remainingBalanceCash = remainingBalanceCash,
          cashCurrencyCode = cashCurrencyCode,
          remainingBalanceSNAP = remainingBalanceSNAP,
          snapCurrencyCode = snapCurrencyCode,
          responseCode = responseCode,
          errorCode = errorCode,
          errorMessage = errorMessage,
          token = token
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<EbtAcculynkResponse> = this.constructorRef ?:
          EbtAcculynkResponse::class.java.getDeclaredConstructor(String::class.java, String::class.java, String::class.java, String::class.java, Int::class.javaObjectType, String::class.java, Int::class.javaObjectType, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      return localConstructor.newInstance(
          approvalCode,
          tranId,
          network,
          cvn,
          remainingBalanceCash,
          cashCurrencyCode,
          remainingBalanceSNAP,
          snapCurrencyCode,
          responseCode,
          errorCode,
          errorMessage,
          token,
          mask0,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: EbtAcculynkResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("approvalCode")
    nullableStringAdapter.toJson(writer, value_.approvalCode)
    writer.name("tranId")
    nullableStringAdapter.toJson(writer, value_.tranId)
    writer.name("network")
    nullableStringAdapter.toJson(writer, value_.network)
    writer.name("cvn")
    nullableStringAdapter.toJson(writer, value_.cvn)
    writer.name("remainingBalanceCash")
    nullableIntAdapter.toJson(writer, value_.remainingBalanceCash)
    writer.name("cashCurrencyCode")
    nullableStringAdapter.toJson(writer, value_.cashCurrencyCode)
    writer.name("remainingBalanceSNAP")
    nullableIntAdapter.toJson(writer, value_.remainingBalanceSNAP)
    writer.name("snapCurrencyCode")
    nullableStringAdapter.toJson(writer, value_.snapCurrencyCode)
    writer.name("responseCode")
    nullableStringAdapter.toJson(writer, value_.responseCode)
    writer.name("errorCode")
    nullableStringAdapter.toJson(writer, value_.errorCode)
    writer.name("errorMessage")
    nullableStringAdapter.toJson(writer, value_.errorMessage)
    writer.name("token")
    nullableStringAdapter.toJson(writer, value_.token)
    writer.endObject()
  }
}
