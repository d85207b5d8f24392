/*
 * Converts between JSON objects with fourteen receipt keys and DigitalReceiptJson, using Moshi.
 * fromJson matches keys through options and reads each value with one delegate per type. It clears
 * one mask bit for every key it finds, even when the value is null. When all fourteen keys appear
 * it calls the constructor directly. Otherwise it calls the default-arguments constructor, looked
 * up once by reflection and cached, so absent keys take the defaults declared in
 * DigitalReceiptJson. toJson writes every key back in options order.
 */
package com.selrinex.mobile.receipt.service.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class DigitalReceiptJsonJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<DigitalReceiptJson>() {
  /**
   * A key's position in this list is the index that selectName returns and the mask bit it clears:
   * receiptId is bit 0 and transactionType is bit 13.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "receiptId",
      "transactionDate",
      "storeId",
      "storeName",
      "storeAddress",
      "storeCity",
      "storeState",
      "storeZipCode",
      "totalSpent",
      "numberOfItems",
      "laneNumber",
      "processingStatus",
      "homeDeliveryUrl",
      "transactionType"
  )


  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(),
      "receiptId")

  /**
   * transactionDate uses this non-null delegate and is checked for null after reading, while the
   * optional store and status strings use nullableStringAdapter, which accepts JSON null as a
   * value.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "transactionDate")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "storeId")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "storeName")

  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java, emptySet(),
      "totalSpent")

  @Volatile
  private var constructorRef: Constructor<DigitalReceiptJson>? = null

  @Suppress("RedundantNullableReturnType")
  public override fun fromJson(reader: JsonReader): DigitalReceiptJson? {
    // Primitive slots start at zero instead of null because newInstance unboxes them and throws on
    // a null primitive.
    var receiptId: Long? = 0
    var transactionDate: String? = null
    var storeId: Int? = 0
    var storeName: String? = null
    var storeAddress: String? = null
    var storeCity: String? = null
    var storeState: String? = null
    var storeZipCode: String? = null
    var totalSpent: Double? = 0.0
    var numberOfItems: Int? = 0
    var laneNumber: String? = null
    var processingStatus: String? = null
    var homeDeliveryUrl: String? = null
    var transactionType: String? = null
    // All bits start set, so any bit still set after the loop marks a key that never appeared.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // Unknown keys return -1 and are skipped name and value alike, so extra keys never fail
      // parsing.
      when (reader.selectName(this.options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          receiptId = this.longAdapter.fromJson(reader)
          if (receiptId == null) {
            throw Util.unexpectedNull("receiptId", "receiptId", reader)
          }
          mask = mask and (1 shl 0).inv()
        }
        1 -> {
          transactionDate = this.stringAdapter.fromJson(reader)
          // An explicit null throws, while an absent key gets the default built from
          // LocalDateTime.MIN.
          if (transactionDate == null) {
            throw Util.unexpectedNull("transactionDate", "transactionDate", reader)
          }
          mask = mask and (1 shl 1).inv()
        }
        2 -> {
          storeId = this.intAdapter.fromJson(reader)
          if (storeId == null) {
            throw Util.unexpectedNull("storeId", "storeId", reader)
          }
          mask = mask and (1 shl 2).inv()
        }
        3 -> {
          // A JSON null still clears the bit, so the null read here is kept rather than replaced
          // by the default. Since that default is also null, both cases give the same field value.
          storeName = this.nullableStringAdapter.fromJson(reader)
          mask = mask and (1 shl 3).inv()
        }
        4 -> {
          storeAddress = this.nullableStringAdapter.fromJson(reader)
          mask = mask and (1 shl 4).inv()
        }
        5 -> {
          storeCity = this.nullableStringAdapter.fromJson(reader)
          mask = mask and (1 shl 5).inv()
        }
        6 -> {
          storeState = this.nullableStringAdapter.fromJson(reader)
          mask = mask and (1 shl 6).inv()
        }
        7 -> {
          storeZipCode = this.nullableStringAdapter.fromJson(reader)
          mask = mask and (1 shl 7).inv()
        }
        8 -> {
          totalSpent = this.doubleAdapter.fromJson(reader)
          if (totalSpent == null) {
            throw Util.unexpectedNull("totalSpent", "totalSpent", reader)
          }
          mask = mask and (1 shl 8).inv()
        }
        9 -> {
          numberOfItems = this.intAdapter.fromJson(reader)
          if (numberOfItems == null) {
            throw Util.unexpectedNull("numberOfItems", "numberOfItems", reader)
          }
          mask = mask and (1 shl 9).inv()
        }
        10 -> {
          laneNumber = this.nullableStringAdapter.fromJson(reader)
          mask = mask and (1 shl 10).inv()
        }
        11 -> {
          processingStatus = this.nullableStringAdapter.fromJson(reader)
          mask = mask and (1 shl 11).inv()
        }
        12 -> {
          homeDeliveryUrl = this.nullableStringAdapter.fromJson(reader)
          mask = mask and (1 shl 12).inv()
        }
        13 -> {
          transactionType = this.nullableStringAdapter.fromJson(reader)
          mask = mask and (1 shl 13).inv()
        }
        else -> {}
      }
    }
    reader.endObject()
    // 0xffffc000 is -1 with bits 0 to 13 cleared, so it holds only when all fourteen keys were
    // read. For example, omitting laneNumber leaves bit 10 set, giving 0xffffc400, and the
    // reflective path then supplies laneNumber's default of null.
    if (mask == 0xffffc000.toInt()) {
      // Non-transient constructor parameters
      return DigitalReceiptJson(
          receiptId!!,
          transactionDate as String,
          storeId!!,
          storeName,
          storeAddress,
          storeCity,
          storeState,
          storeZipCode,
          totalSpent!!,
          numberOfItems!!,
          laneNumber,
          processingStatus,
          homeDeliveryUrl,
          transactionType
      )
    }

    // Missing values fall back to the defaults of the synthetic constructor, selected by the mask
    val localConstructor: Constructor<DigitalReceiptJson> = this.constructorRef
        ?: DigitalReceiptJson::class.java.getDeclaredConstructor(
            Long::class.javaPrimitiveType,
            String::class.java,
            Int::class.javaPrimitiveType,
            String::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            Double::class.javaPrimitiveType,
            Int::class.javaPrimitiveType,
            String::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also { this.constructorRef = it }
    // transactionDate can be null here only when its key was absent, and then bit 1 is set, so the
    // constructor uses its default instead. The final null fills the marker parameter.
    return localConstructor.newInstance(
      receiptId,
      transactionDate,
      storeId,
      storeName,
      storeAddress,
      storeCity,
      storeState,
      storeZipCode,
      totalSpent,
      numberOfItems,
      laneNumber,
      processingStatus,
      homeDeliveryUrl,
      transactionType,
      mask,
      null
    )
  }

  /**
   * A null value throws rather than writing JSON null, so use nullSafe() when null output is
   * needed. For nullable strings, whether a null key is written or dropped follows the writer's
   * serializeNulls setting.
   */
  public override fun toJson(writer: JsonWriter, value_: DigitalReceiptJson?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("receiptId")
    this.longAdapter.toJson(writer, value_.receiptId)
    writer.name("transactionDate")
    this.stringAdapter.toJson(writer, value_.transactionDate)
    writer.name("storeId")
    this.intAdapter.toJson(writer, value_.storeId)
    writer.name("storeName")
    this.nullableStringAdapter.toJson(writer, value_.storeName)
    writer.name("storeAddress")
    this.nullableStringAdapter.toJson(writer, value_.storeAddress)
    writer.name("storeCity")
    this.nullableStringAdapter.toJson(writer, value_.storeCity)
    writer.name("storeState")
    this.nullableStringAdapter.toJson(writer, value_.storeState)
    writer.name("storeZipCode")
    // Writing storeZipCodeValidator under the key storeZipCode keeps output readable by fromJson,
    // which reads that key into the same property.
    this.nullableStringAdapter.toJson(writer, value_.storeZipCodeValidator)
    writer.name("totalSpent")
    this.doubleAdapter.toJson(writer, value_.totalSpent)
    writer.name("numberOfItems")
    this.intAdapter.toJson(writer, value_.numberOfItems)
    writer.name("laneNumber")
    this.nullableStringAdapter.toJson(writer, value_.laneNumber)
    writer.name("processingStatus")
    this.nullableStringAdapter.toJson(writer, value_.processingStatus)
    writer.name("homeDeliveryUrl")
    this.nullableStringAdapter.toJson(writer, value_.homeDeliveryUrl)
    writer.name("transactionType")
    this.nullableStringAdapter.toJson(writer, value_.transactionType)
    writer.endObject()
  }

  /**
   * 40 is the exact label length: 21 for the prefix, 18 for the class name and 1 for the closing
   * parenthesis.
   */
  public override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("DigitalReceiptJson").append(')')
    }
}
