/*
 * Converts TransactionDetailsResponse to and from JSON with Moshi. The constructor gets one child
 * adapter per value type from the Moshi instance, and fromJson and toJson hand each field to those
 * adapters. fromJson reads the object once, matches each key against options by position, keeps
 * values in locals and clears one bit of a mask for each key it sees. The mask then decides
 * between the plain constructor and a reflective constructor that applies Kotlin defaults, which
 * is looked up on first need and cached in constructorRef.
 */
package com.selrinex.mobile.cart.model.hybris

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class TransactionDetailsResponseJsonAdapter(moshi: Moshi) : JsonAdapter<TransactionDetailsResponse>() {
  /**
   * The order of these keys matters: selectName returns a key's position in this list, and
   * fromJson's branch numbers and mask bits (bit n for index n) follow the same order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("ebtCaptureTranId",
      "ebtRefundAmount", "transactionDT", "ebtRefundDateTime", "approvedAmount", "ebtRefundTranId",
      "ebtBalanceAmount", "ebtCapturedAmount", "remainingBalanceCash", "remainingBalanceSNAP",
      "ebtCaptureDateTime", "referenceKey", "paymentRefundDetailInfo")

  /**
   * One String adapter serves all five text fields; the trailing name only labels the property in
   * lookup error messages.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "ebtCaptureTranId")

  /**
   * javaObjectType asks for the boxed Double, so a JSON null reads as null instead of failing as a
   * primitive double would.
   */
  private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
      emptySet(), "ebtRefundAmount")

  private val nullableTransactionDTResponseAdapter:
      JsonAdapter<TransactionDTResponse?> = moshi.adapter(TransactionDTResponse::class.java,
      emptySet(), "transactionDateTime")

  /**
   * Built from the parameterized type List<HybrisPaymentRefundDetailInfo> so that each element is
   * read by its own element adapter.
   */
  private val listOfHybrisPaymentRefundDetailInfoAdapter:
      JsonAdapter<List<HybrisPaymentRefundDetailInfo>> = moshi.adapter(Types.newParameterizedType(
      List::class.java, HybrisPaymentRefundDetailInfo::class.java), emptySet(),
      "paymentRefundDetailInfo")

  @Volatile
  private var constructorRef: Constructor<TransactionDetailsResponse>? = null

  override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("TransactionDetailsResponse").append(')')
  }

  override fun fromJson(reader: JsonReader): TransactionDetailsResponse {
      var ebtCaptureTranId: String? = null
      var ebtRefundAmount: Double? = null
      var transactionDateTime: TransactionDTResponse? = null
      var ebtRefundDateTime: String? = null
      var approvedAmount: Double? = null
      var ebtRefundTranId: String? = null
      var ebtBalanceAmount: Double? = null
      var ebtCapturedAmount: Double? = null
      var remainingBalanceCash: Double? = null
      var remainingBalanceSNAP: Double? = null
      var ebtCaptureDateTime: String? = null
      var referenceKey: String? = null
      var paymentRefundDetailInfo: List<HybrisPaymentRefundDetailInfo>? = null
      // Starts with all 32 bits set; each key read clears bit n for option n, so any set bit among
      // the low 13 marks a property that was absent and must take its default.
      var mask: Int = -1
      reader.beginObject()
      while (reader.hasNext()) {
          when (reader.selectName(this.options)) {
              -1 -> {
                  // Unknown name, skip it.
                  reader.skipName()
                  reader.skipValue()
              }
              0 -> {
                  ebtCaptureTranId = this.nullableStringAdapter.fromJson(reader)
                  // A JSON null still clears the bit, so the property keeps that null rather than
                  // its default, which is also null here.
                  mask = mask and (1.inv())
              }
              1 -> {
                  ebtRefundAmount = this.nullableDoubleAdapter.fromJson(reader)
                  mask = mask and (2.inv())
              }
              2 -> {
                  transactionDateTime = this.nullableTransactionDTResponseAdapter.fromJson(reader)
                  mask = mask and (4.inv())
              }
              3 -> {
                  ebtRefundDateTime = this.nullableStringAdapter.fromJson(reader)
                  mask = mask and (8.inv())
              }
              4 -> {
                  approvedAmount = this.nullableDoubleAdapter.fromJson(reader)
                  mask = mask and (16.inv())
              }
              5 -> {
                  ebtRefundTranId = this.nullableStringAdapter.fromJson(reader)
                  mask = mask and (32.inv())
              }
              6 -> {
                  ebtBalanceAmount = this.nullableDoubleAdapter.fromJson(reader)
                  mask = mask and (64.inv())
              }
              7 -> {
                  ebtCapturedAmount = this.nullableDoubleAdapter.fromJson(reader)
                  mask = mask and (128.inv())
              }
              8 -> {
                  remainingBalanceCash = this.nullableDoubleAdapter.fromJson(reader)
                  mask = mask and (256.inv())
              }
              9 -> {
                  remainingBalanceSNAP = this.nullableDoubleAdapter.fromJson(reader)
                  mask = mask and (512.inv())
              }
              10 -> {
                  ebtCaptureDateTime = this.nullableStringAdapter.fromJson(reader)
                  mask = mask and (1024.inv())
              }
              11 -> {
                  referenceKey = this.nullableStringAdapter.fromJson(reader)
                  mask = mask and (2048.inv())
              }
              12 -> {
                  // Unlike the other fields, an explicit null here throws a JsonDataException
                  // naming the property; only a missing key falls back to the empty list.
                  paymentRefundDetailInfo =
                      this.listOfHybrisPaymentRefundDetailInfoAdapter.fromJson(reader) ?: throw
                      Util.unexpectedNull("paymentRefundDetailInfo", "paymentRefundDetailInfo",
                      reader)
                  mask = mask and (4096.inv())
              }
              else -> {
              }
          }
      }
      reader.endObject()
      // 0xffffe000 is -1 with bits 0 through 12 cleared, meaning all 13 keys appeared. If only
      // ebtCaptureTranId and approvedAmount arrive, mask is -1 and ~1 and ~16 = 0xffffffee, so the
      // reflective path runs.
      if (mask == 0xffffe000.toInt()) {
          // All parameters with defaults are set, invoke the constructor directly
          @Suppress("UNCHECKED_CAST")
          return TransactionDetailsResponse(ebtCaptureTranId, ebtRefundAmount,
              transactionDateTime, ebtRefundDateTime, approvedAmount, ebtRefundTranId,
              ebtBalanceAmount, ebtCapturedAmount, remainingBalanceCash, remainingBalanceSNAP,
              ebtCaptureDateTime, referenceKey, paymentRefundDetailInfo as List<HybrisPaymentRefundDetailInfo>)
      }
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val constructor: Constructor<TransactionDetailsResponse> = this.constructorRef ?:
          TransactionDetailsResponse::class.java.getDeclaredConstructor(*arrayOf(String::class.java,
          Double::class.javaObjectType, TransactionDTResponse::class.java, String::class.java,
          Double::class.javaObjectType, String::class.java, Double::class.javaObjectType, Double::class.javaObjectType,
          Double::class.javaObjectType, Double::class.javaObjectType, String::class.java, String::class.java,
          List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)).also { this.constructorRef = it }
      // The Kotlin defaults constructor takes the 13 values, then the mask, whose set bits replace
      // the passed values with defaults, then a null marker argument. In the example above,
      // paymentRefundDetailInfo is passed as null and becomes emptyList().
      return constructor.newInstance(ebtCaptureTranId, ebtRefundAmount, transactionDateTime,
          ebtRefundDateTime, approvedAmount, ebtRefundTranId, ebtBalanceAmount, ebtCapturedAmount,
          remainingBalanceCash, remainingBalanceSNAP, ebtCaptureDateTime, referenceKey,
          paymentRefundDetailInfo, mask, null)
  }

  override fun toJson(writer: JsonWriter, value: TransactionDetailsResponse?) {
      // A null value is rejected; callers that need to write null must wrap this adapter with
      // nullSafe().
      if (value == null) {
          throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      writer.beginObject()
      // Every key is written in a fixed order whatever its value; whether null-valued keys appear
      // in the output depends on the writer's serializeNulls setting.
      writer.name("ebtCaptureTranId")
      this.nullableStringAdapter.toJson(writer, value.ebtCaptureTranId)
      writer.name("ebtRefundAmount")
      this.nullableDoubleAdapter.toJson(writer, value.ebtRefundAmount)
      // Written under the JSON name transactionDT, matching the read side, so a round trip keeps
      // the key.
      writer.name("transactionDT")
      this.nullableTransactionDTResponseAdapter.toJson(writer, value.transactionDateTime)
      writer.name("ebtRefundDateTime")
      this.nullableStringAdapter.toJson(writer, value.ebtRefundDateTime)
      writer.name("approvedAmount")
      this.nullableDoubleAdapter.toJson(writer, value.approvedAmount)
      writer.name("ebtRefundTranId")
      this.nullableStringAdapter.toJson(writer, value.ebtRefundTranId)
      writer.name("ebtBalanceAmount")
      this.nullableDoubleAdapter.toJson(writer, value.ebtBalanceAmount)
      writer.name("ebtCapturedAmount")
      this.nullableDoubleAdapter.toJson(writer, value.ebtCapturedAmount)
      writer.name("remainingBalanceCash")
      this.nullableDoubleAdapter.toJson(writer, value.remainingBalanceCash)
      writer.name("remainingBalanceSNAP")
      this.nullableDoubleAdapter.toJson(writer, value.remainingBalanceSNAP)
      writer.name("ebtCaptureDateTime")
      this.nullableStringAdapter.toJson(writer, value.ebtCaptureDateTime)
      writer.name("referenceKey")
      this.nullableStringAdapter.toJson(writer, value.referenceKey)
      writer.name("paymentRefundDetailInfo")
      // The property's type is non-null, so this always writes an array, which is empty when there
      // are no refund details.
      this.listOfHybrisPaymentRefundDetailInfoAdapter.toJson(writer, value.paymentRefundDetailInfo)
      writer.endObject()
  }
}
