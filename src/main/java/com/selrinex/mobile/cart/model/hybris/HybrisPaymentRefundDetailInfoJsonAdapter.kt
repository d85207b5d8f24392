/*
 * Converts HybrisPaymentRefundDetailInfo to and from JSON with Moshi. It uses one Int adapter, one
 * Double adapter and one String adapter that the three string fields share. fromJson matches each
 * key against options by index and records every key it sees by clearing a bit in mask0. It then
 * calls the plain constructor if all five keys were present, or a cached reflective
 * default-argument constructor if any were missing. toJson writes all five fields in a fixed
 * order.
 */
package com.selrinex.mobile.cart.model.hybris

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class HybrisPaymentRefundDetailInfoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<HybrisPaymentRefundDetailInfo>() {
  /**
   * selectName returns indices 0 to 4 that match the when branches in fromJson, so the order here
   * must stay in step with them.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("sequence", "refundType",
      "refundAmount", "refundDateTime", "refundTransactionId")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "sequence")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "refundType")

  private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
      emptySet(), "refundAmount")

  @Volatile
  private var constructorRef: Constructor<HybrisPaymentRefundDetailInfo>? = null

  override fun toString(): String = buildString(51) {
      append("GeneratedJsonAdapter(").append("HybrisPaymentRefundDetailInfo").append(')')
  }

  override fun fromJson(reader: JsonReader): HybrisPaymentRefundDetailInfo {
    var sequence: Int? = null
    var refundType: String? = null
    var refundAmount: Double? = null
    var refundDateTime: String? = null
    var refundTransactionId: String? = null
    // Starts with every bit set; bits 0 to 4 are cleared as each matching key is read, even when
    // its value is JSON null, so an explicit null overrides a default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
             sequence = nullableIntAdapter.fromJson(reader)
             mask0 = mask0 and 1.inv()
        }
        1 -> {
             refundType = nullableStringAdapter.fromJson(reader)
             mask0 = mask0 and 2.inv()
        }
        2 -> {
             refundAmount = nullableDoubleAdapter.fromJson(reader)
             mask0 = mask0 and 4.inv()
        }
        3 -> {
             refundDateTime = nullableStringAdapter.fromJson(reader)
             mask0 = mask0 and 8.inv()
        }
        4 -> {
             refundTransactionId = nullableStringAdapter.fromJson(reader)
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
    // -32 is -1 with bits 0 to 4 cleared, meaning every key was present. For example, with only
    // sequence and refundAmount present, mask0 is -6, so bits 1, 3 and 4 stay set and those three
    // parameters take the constructor's defaults.
    if (mask0 == -32) {
      return HybrisPaymentRefundDetailInfo(
        sequence,
        refundType,
        refundAmount,
        refundDateTime,
        refundTransactionId
      )
    } else {
      val localConstructor: Constructor<HybrisPaymentRefundDetailInfo> = this.constructorRef ?:
          HybrisPaymentRefundDetailInfo::class.java.getDeclaredConstructor(Int::class.javaObjectType,
          String::class.java, Double::class.javaObjectType, String::class.java, String::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The mask tells the default-argument constructor which parameters to default, and the
      // trailing null fills its marker parameter.
      return localConstructor.newInstance(
          sequence,
          refundType,
          refundAmount,
          refundDateTime,
          refundTransactionId,
          mask0,
          null
      )
    }
  }

  /**
   * Writes every name in the same order as options and hands null values to the nullable adapters;
   * a null value_ throws, so nullable callers need nullSafe().
   */
  override fun toJson(writer: JsonWriter, value_: HybrisPaymentRefundDetailInfo?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("sequence")
    nullableIntAdapter.toJson(writer, value_.sequence)
    writer.name("refundType")
    nullableStringAdapter.toJson(writer, value_.refundType)
    writer.name("refundAmount")
    nullableDoubleAdapter.toJson(writer, value_.refundAmount)
    writer.name("refundDateTime")
    nullableStringAdapter.toJson(writer, value_.refundDateTime)
    writer.name("refundTransactionId")
    nullableStringAdapter.toJson(writer, value_.refundTransactionId)
    writer.endObject()
  }
}
