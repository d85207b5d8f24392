/*
 * Converts NextGenDigitalReceiptJson to and from a JSON object. fromJson reads keys by their
 * options index and records which ones it has seen in the bitmask mask0. Four adapters are shared
 * across the fields: nullable String, non-null String, Int and Double. When all eleven keys are
 * present, the primary constructor is called. Otherwise the reflective defaults constructor,
 * cached in constructorRef, supplies the absent values. toJson writes every key in the order of
 * options.
 */
package com.selrinex.mobile.receipt.service.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.internal.Util.unexpectedNull
import java.lang.reflect.Constructor

public class NextGenDigitalReceiptJsonJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<NextGenDigitalReceiptJson>() {
  /**
   * This order fixes the branch numbers and mask bits in fromJson. The key storeZipCode maps to
   * the property storeZipCodeValidator, and toJson writes it back under storeZipCode.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "transactionDateTime",
      "storeId", "storeName", "storeAddress", "storeCity", "storeState", "storeZipCode",
      "totalSpent", "numberOfItems", "processingStatus")

  /**
   * Serves the five optional strings. Its results are stored without a null check, whereas
   * stringAdapter's result for transactionDateTime is checked.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "nextgenReceiptId")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "transactionDateTime")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "storeId")

  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java,
      emptySet(), "totalSpent")

  @Volatile
  private var constructorRef: Constructor<NextGenDigitalReceiptJson>? = null

  override fun fromJson(reader: JsonReader): NextGenDigitalReceiptJson {
    var nextgenReceiptId: String? = null
    var transactionDateTime: String? = null
    // storeId, totalSpent and numberOfItems start at zero rather than null because newInstance
    // passes them to primitive parameters even when their keys were absent.
    var storeId: Int? = 0
    var storeName: String? = null
    var storeAddress: String? = null
    var storeCity: String? = null
    var storeState: String? = null
    var storeZipCode: String? = null
    var totalSpent: Double? = 0.0
    var numberOfItems: Int? = 0
    var processingStatus: String? = null
    // Bit n is cleared when the key at options index n is read. Each constant below is the
    // complement of a single bit; for example, 0xFFFFFFFB clears bit 2 for storeId.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          nextgenReceiptId = nullableStringAdapter.fromJson(reader)
          // A JSON null id is accepted and still clears the bit, so the null is kept rather than
          // replaced by the default, which is also null.
          mask0 = mask0 and 0xFFFFFFFE.toInt()
        }
        1 -> {
          transactionDateTime = stringAdapter.fromJson(reader)
          // A JSON null for transactionDateTime throws instead of using its default.
          if (transactionDateTime == null) {
            throw unexpectedNull("transactionDateTime", "transactionDateTime", reader)
          }
          mask0 = mask0 and 0xFFFFFFFD.toInt()
        }
        2 -> {
          storeId = intAdapter.fromJson(reader)
          if (storeId == null) {
            throw unexpectedNull("storeId", "storeId", reader)
          }
          mask0 = mask0 and 0xFFFFFFFB.toInt()
        }
        3 -> {
          storeName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xFFFFFFF7.toInt()
        }
        4 -> {
          storeAddress = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xFFFFFFEF.toInt()
        }
        5 -> {
          storeCity = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xFFFFFFDF.toInt()
        }
        6 -> {
          storeState = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xFFFFFFBF.toInt()
        }
        7 -> {
          storeZipCode = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xFFFFFF7F.toInt()
        }
        8 -> {
          totalSpent = doubleAdapter.fromJson(reader)
          if (totalSpent == null) {
            throw unexpectedNull("totalSpent", "totalSpent", reader)
          }
          mask0 = mask0 and 0xFFFFFEFF.toInt()
        }
        9 -> {
          numberOfItems = intAdapter.fromJson(reader)
          if (numberOfItems == null) {
            throw unexpectedNull("numberOfItems", "numberOfItems", reader)
          }
          mask0 = mask0 and 0xFFFFFDFF.toInt()
        }
        10 -> {
          processingStatus = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xFFFFFBFF.toInt()
        }
      }
    }
    reader.endObject()
    // 0xFFFFF800 has the low eleven bits clear, which means every key was read.
    if (mask0 == 0xFFFFF800.toInt()) {
      return NextGenDigitalReceiptJson(
        nextgenReceiptId = nextgenReceiptId,
        transactionDateTime = transactionDateTime as String,
        storeId = storeId as Int,
        storeName = storeName,
        storeAddress = storeAddress,
        storeCity = storeCity,
        storeState = storeState,
        storeZipCodeValidator = storeZipCode,
        totalSpent = totalSpent as Double,
        numberOfItems = numberOfItems as Int,
        processingStatus = processingStatus
      )
    } else {
      // For example, {"id":"a","storeId":5} leaves mask0 at 0xFFFFFFFA. The bits for the other
      // nine keys stay set, so transactionDateTime defaults to LocalDateTime.MIN formatted by
      // DateTimeFormats.transactionDateTimeFormatter, and totalSpent and numberOfItems default to
      // zero. The listed parameter types must match the primary constructor's order, followed by
      // the mask Int and the marker.
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<NextGenDigitalReceiptJson> =
          this.constructorRef ?: NextGenDigitalReceiptJson::class.java.getDeclaredConstructor(
          String::class.java, String::class.java, Int::class.javaPrimitiveType,
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, Double::class.javaPrimitiveType, Int::class.javaPrimitiveType,
          String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
           this.constructorRef = it }
      // mask0 tells the Kotlin defaults constructor which parameters to replace with their
      // declared defaults, and the final null fills the marker parameter.
      @Suppress("CAST_NEVER_SUCCEEDS") return localConstructor.newInstance(
          nextgenReceiptId,
          transactionDateTime,
          storeId,
          storeName,
          storeAddress,
          storeCity,
          storeState,
          storeZipCode,
          totalSpent,
          numberOfItems,
          processingStatus,
          mask0,
          null
          ) as NextGenDigitalReceiptJson
    }
  }

  override fun toJson(writer: JsonWriter, value_: NextGenDigitalReceiptJson?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every key name is written on each call, even when the property value is null.
    writer.beginObject()
    writer.name("id")
    nullableStringAdapter.toJson(writer, value_.nextgenReceiptId)
    writer.name("transactionDateTime")
    stringAdapter.toJson(writer, value_.transactionDateTime)
    writer.name("storeId")
    intAdapter.toJson(writer, value_.storeId)
    writer.name("storeName")
    nullableStringAdapter.toJson(writer, value_.storeName)
    writer.name("storeAddress")
    nullableStringAdapter.toJson(writer, value_.storeAddress)
    writer.name("storeCity")
    nullableStringAdapter.toJson(writer, value_.storeCity)
    writer.name("storeState")
    nullableStringAdapter.toJson(writer, value_.storeState)
    writer.name("storeZipCode")
    nullableStringAdapter.toJson(writer, value_.storeZipCodeValidator)
    writer.name("totalSpent")
    doubleAdapter.toJson(writer, value_.totalSpent)
    writer.name("numberOfItems")
    intAdapter.toJson(writer, value_.numberOfItems)
    writer.name("processingStatus")
    nullableStringAdapter.toJson(writer, value_.processingStatus)
    writer.endObject()
  }

  /**
   * The capacity 47 is the exact length of the returned label.
   */
  override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("NextGenDigitalReceiptJson").append(')')
  }
}
