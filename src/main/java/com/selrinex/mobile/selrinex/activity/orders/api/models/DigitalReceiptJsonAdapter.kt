/*
 * Converts DigitalReceipt to and from a JSON object with Moshi, using one child adapter per value
 * type taken from the Moshi instance passed in. fromJson reads names in any order and records in a
 * bit mask which of the 13 fields appeared. It then builds the receipt through the plain
 * constructor when all of them appeared, or else through Kotlin's default-argument constructor,
 * which it finds by reflection once and caches. toJson writes every field under its JSON name in
 * declaration order, and the date goes through an adapter chosen by its format qualifier.
 */
package com.selrinex.mobile.selrinex.activity.orders.api.models

import com.selrinex.mobile.core.util.moshi.DateTimeJsonFormat
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import kotlin.collections.emptySet
import kotlin.jvm.internal.DefaultConstructorMarker
import org.threeten.bp.LocalDateTime

public class DigitalReceiptJsonAdapter(
  moshi: Moshi
) : JsonAdapter<DigitalReceipt>() {
  /**
   * The position of a name in this list is the index selectName returns, the matching when branch
   * in fromJson, and the mask bit that branch clears; reordering the names means moving the
   * branches and bit values with them.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("receiptId",
      "transactionNumber",
      "transactionDate",
      "storeName",
      "storeAddress",
      "storeId",
      "storeCity",
      "storeState",
      "storeZipCode",
      "totalSpent",
      "numberOfItems",
      "laneNumber",
      "processingStatus")

  /**
   * One Int adapter serves receiptId, storeId and numberOfItems; it returns null for a JSON null,
   * which fromJson then rejects.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "receiptId")

  /**
   * Shared by all eight String fields; a JSON null simply stays null.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "transactionNumber")

  // The qualifier on this field is read back reflectively to pick the date format adapter.
  @field:DateTimeJsonFormat(format = "yyyy-MM-dd'T'HH:mm:ss")
  private val nullableLocalDateTimeAtDateTimeJsonFormatAdapter:
      JsonAdapter<LocalDateTime?> = moshi.adapter(LocalDateTime::class.java,
      Types.getFieldJsonQualifierAnnotations(DigitalReceiptJsonAdapter::class.java,
          "nullableLocalDateTimeAtDateTimeJsonFormatAdapter"), "transactionDate")

  /**
   * Used only for totalSpent, which rejects a JSON null the same way the Int fields do.
   */
  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java, emptySet(),
      "totalSpent")

  /**
   * Filled by fromJson the first time some key is missing; volatile so that a constructor cached
   * by one thread is seen by the others.
   */
  @Volatile
  private var constructorRef: Constructor<DigitalReceipt>? = null

  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("DigitalReceipt").append(')')
  }

  public override fun fromJson(reader: JsonReader): DigitalReceipt {
    // The primitive fields start at their Kotlin defaults, so the null fallbacks further down
    // never fire; whether a key was absent is tracked by mask instead.
    var receiptId: Int? = 0
    var transactionNumber: String? = null
    var transactionDate: LocalDateTime? = null
    var storeName: String? = null
    var storeAddress: String? = null
    var storeId: Int? = 0
    var storeCity: String? = null
    var storeState: String? = null
    var storeZipCodeValidator: String? = null
    var totalSpent: Double? = 0.0
    var numberOfItems: Int? = 0
    var laneNumber: String? = null
    var processingStatus: String? = null
    // -1 sets all 32 bits, and reading the field at option index i clears bit i. After all 13
    // fields are read, the low 13 bits are zero.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the index of the name in options, or -1 for a name not in the list.
      when (reader.selectName(options)) {
        0 -> {
          receiptId = intAdapter.fromJson(reader)
          // An explicit JSON null for a non-null field fails here instead of falling back to the
          // default.
          if (receiptId == null) {
            throw Util.unexpectedNull("receiptId", "receiptId", reader)
          }
          // Clearing bit 0 marks receiptId as supplied, so the default constructor keeps the value
          // that was read.
          mask = mask and 0xfffffffe.toInt()
        }
        1 -> {
          // The bit is cleared even for a JSON null, so an explicit null counts as supplied.
          transactionNumber = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xfffffffd.toInt()
        }
        2 -> {
          transactionDate = nullableLocalDateTimeAtDateTimeJsonFormatAdapter.fromJson(reader)
          mask = mask and 0xfffffffb.toInt()
        }
        3 -> {
          storeName = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xfffffff7.toInt()
        }
        4 -> {
          storeAddress = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xffffffef.toInt()
        }
        5 -> {
          storeId = intAdapter.fromJson(reader)
          if (storeId == null) {
            throw Util.unexpectedNull("storeId", "storeId", reader)
          }
          mask = mask and 0xffffffdf.toInt()
        }
        6 -> {
          storeCity = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xffffffbf.toInt()
        }
        7 -> {
          storeState = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xffffff7f.toInt()
        }
        8 -> {
          storeZipCodeValidator = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xfffffeff.toInt()
        }
        9 -> {
          totalSpent = doubleAdapter.fromJson(reader)
          if (totalSpent == null) {
            throw Util.unexpectedNull("totalSpent", "totalSpent", reader)
          }
          mask = mask and 0xfffffdff.toInt()
        }
        10 -> {
          numberOfItems = intAdapter.fromJson(reader)
          if (numberOfItems == null) {
            throw Util.unexpectedNull("numberOfItems", "numberOfItems", reader)
          }
          mask = mask and 0xfffffbff.toInt()
        }
        11 -> {
          laneNumber = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xfffff7ff.toInt()
        }
        12 -> {
          processingStatus = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xffffefff.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffe000 is -1 with bits 0 to 12 cleared, meaning every one of the 13 names was read. A
    // duplicate key clears the same bit again, and its last value wins.
    if (mask == 0xffffe000.toInt()) {
      // Hit the most common case first
      return DigitalReceipt(
          receiptId = receiptId!!,
          transactionNumber = transactionNumber,
          transactionDate = transactionDate,
          storeName = storeName,
          storeAddress = storeAddress,
          storeId = storeId!!,
          storeCity = storeCity,
          storeState = storeState,
          storeZipCodeValidator = storeZipCodeValidator,
          totalSpent = totalSpent!!,
          numberOfItems = numberOfItems!!,
          laneNumber = laneNumber,
          processingStatus = processingStatus
      )
    } else {
      // Kotlin's synthetic constructor takes the 13 values, then the mask, whose set bits say
      // which parameters to replace with their declared defaults, then a null marker. For example,
      // JSON holding only receiptId and storeName leaves the mask at 0xfffffff6, so the other
      // eleven fields get their defaults.
      @Suppress("UNCHECKED_CAST")  // Will not return null.
          val localConstructor = constructorRef ?: DigitalReceipt::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType, String::class.java, LocalDateTime::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType, String::class.java, String::class.java, String::class.java, Double::class.javaPrimitiveType, Int::class.javaPrimitiveType, String::class.java, String::class.java, Int::class.javaPrimitiveType, DefaultConstructorMarker::class.java).also { constructorRef = it }
      // The values passed for fields whose mask bit is still set are placeholders; the constructor
      // discards them in favour of the defaults.
      return localConstructor.newInstance(
          if (receiptId != null) receiptId else 0,
          transactionNumber,
          transactionDate,
          storeName,
          storeAddress,
          if (storeId != null) storeId else 0,
          storeCity,
          storeState,
          storeZipCodeValidator,
          if (totalSpent != null) totalSpent else 0.0,
          if (numberOfItems != null) numberOfItems else 0,
          laneNumber,
          processingStatus,
          mask,
          null
      )
    }
  }

  /**
   * Writes all 13 names in the same order as options. Whether the null String and date entries are
   * emitted depends on the writer's serializeNulls setting.
   */
  public override fun toJson(writer: JsonWriter, value_: DigitalReceipt?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("receiptId")
    intAdapter.toJson(writer, value_.receiptId)
    writer.name("transactionNumber")
    nullableStringAdapter.toJson(writer, value_.transactionNumber)
    writer.name("transactionDate")
    nullableLocalDateTimeAtDateTimeJsonFormatAdapter.toJson(writer, value_.transactionDate)
    writer.name("storeName")
    nullableStringAdapter.toJson(writer, value_.storeName)
    writer.name("storeAddress")
    nullableStringAdapter.toJson(writer, value_.storeAddress)
    writer.name("storeId")
    intAdapter.toJson(writer, value_.storeId)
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
    writer.name("laneNumber")
    nullableStringAdapter.toJson(writer, value_.laneNumber)
    writer.name("processingStatus")
    nullableStringAdapter.toJson(writer, value_.processingStatus)
    writer.endObject()
  }
}
