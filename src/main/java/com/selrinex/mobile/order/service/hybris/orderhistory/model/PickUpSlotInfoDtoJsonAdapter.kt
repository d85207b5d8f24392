/*
 * Converts PickUpSlotInfoDto to and from a JSON object through Moshi. fromJson matches each name
 * against a fixed option list and reads its value with one of three shared adapters. It also
 * clears one bit of a mask for each field read. The mask then chooses between a direct constructor
 * call and a cached reflective constructor that fills absent fields with their defaults. toJson
 * writes all nine names in a fixed order, and the JSON name pickUpSlotTime maps to the property
 * pickUpSlotDateTime in both directions.
 */
package com.selrinex.mobile.order.service.hybris.orderhistory.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util

class PickUpSlotInfoDtoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<PickUpSlotInfoDto>() {
  /**
   * Indexes 0 to 8 of this list are the branch numbers in fromJson, so names and branches must be
   * reordered together; the trimMargin literal evaluates to pickupSlotId.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("activePickupSlotId", "activeSlotTransactionId", "pickUpSlotDay",
      "pickUpSlotIsAvailable", "pickUpSlotTime", "pickUpSlotTimeString", "pickUpDate", """
      |pickupSlotId
      """.trimMargin(), "scheduleTypeId")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "activePickupSlotId")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "pickUpSlotIsAvailable")

  /**
   * Serves pickUpSlotTime, pickUpSlotTimeString and pickUpDate, the only three fields that accept
   * a JSON null without an error.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "pickUpSlotDateTime")

  /**
   * Looked up on the first read that lacks some field and reused after that; threads racing on
   * that first read may each look it up, which only repeats the work.
   */
  @Volatile
  private var constructorRef: Constructor<PickUpSlotInfoDto>? = null

  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("PickUpSlotInfoDto").append(')')
  }

  override fun fromJson(reader: JsonReader): PickUpSlotInfoDto {
    var result: PickUpSlotInfoDto
    reader.beginObject()
    var activePickupSlotId: String? = null
    var activeSlotTransactionId: String? = null
    var pickUpSlotDay: String? = null
    var pickUpSlotIsAvailable = false
    var pickUpSlotTime: String? = null
    var pickUpSlotTimeString: String? = null
    var pickUpDate: String? = null
    var pickupSlotId: String? = null
    var scheduleTypeId: String? = null
    // Starts with all bits set, and reading option n clears bit n, so any low bit still set after
    // the loop marks a field the JSON did not contain.
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown names are skipped together with their values, so extra keys never fail the
          // read.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          activePickupSlotId = stringAdapter.fromJson(reader)
          // An explicit null for a non-nullable field ends the read with an error naming the
          // field; a repeated name just overwrites the earlier value.
          if (activePickupSlotId == null) {
            throw Util.unexpectedNull("activePickupSlotId", "activePickupSlotId", reader)
          }
          mask0 = mask0 and 0x1.inv()
        }
        1 -> {
          activeSlotTransactionId = stringAdapter.fromJson(reader)
          if (activeSlotTransactionId == null) {
            throw Util.unexpectedNull("activeSlotTransactionId", "activeSlotTransactionId", reader)
          }
            mask0 = mask0 and 0x2.inv()
          }
        2 -> {
          pickUpSlotDay = stringAdapter.fromJson(reader)
          if (pickUpSlotDay == null) {
            throw Util.unexpectedNull("pickUpSlotDay", "pickUpSlotDay", reader)
          }
          mask0 = mask0 and 0x4.inv()
        }
        3 -> {
          pickUpSlotIsAvailable = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pickUpSlotIsAvailable", "pickUpSlotIsAvailable", reader)
          mask0 = mask0 and 0x8.inv()
        }
        4 -> {
          // A null here is stored and still clears bit 0x10, so an explicit null replaces the
          // default, while a missing key keeps it.
          pickUpSlotTime = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x10.inv()
        }
        5 -> {
          pickUpSlotTimeString = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x20.inv()
        }
        6 -> {
          pickUpDate = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x40.inv()
        }
        7 -> {
          pickupSlotId = stringAdapter.fromJson(reader)
          if (pickupSlotId == null) {
            throw Util.unexpectedNull("pickupSlotId", "pickupSlotId", reader)
          }
          mask0 = mask0 and 0x80.inv()
        }
        8 -> {
          scheduleTypeId = stringAdapter.fromJson(reader)
          if (scheduleTypeId == null) {
            throw Util.unexpectedNull("scheduleTypeId", "scheduleTypeId", reader)
          }
          mask0 = mask0 and 0x100.inv()
        }
      }
    }
    reader.endObject()
    // -512 is -1 with the low nine bits cleared, so every field was read; the casts cannot fail
    // because each non-nullable value was null-checked when it was read.
    if (mask0 == -512) {
      return PickUpSlotInfoDto(
          activePickupSlotId = activePickupSlotId as String,
          activeSlotTransactionId = activeSlotTransactionId as String,
          pickUpSlotDay = pickUpSlotDay as String,
          pickUpSlotIsAvailable = pickUpSlotIsAvailable,
          pickUpSlotDateTime = pickUpSlotTime,
          pickUpSlotTimeString = pickUpSlotTimeString,
          pickUpDate = pickUpDate,
          pickupSlotId = pickupSlotId as String,
          scheduleTypeId = scheduleTypeId as String
      )
    } else {
      // The parameter list ends with an Int mask and a marker, which is the shape Kotlin gives a
      // constructor with default arguments; a set bit makes it use the default for that parameter.
      // If only scheduleTypeId is missing, the mask ends at -256 and bit 0x100 selects its
      // default.
      @Suppress("UNCHECKED_CAST")
      val localConstructorRef = this.constructorRef
          ?: PickUpSlotInfoDto::class.java.getDeclaredConstructor(String::class.java, String::class.java,
              String::class.java, Boolean::class.javaPrimitiveType, String::class.java,
              String::class.java, String::class.java, String::class.java, String::class.java,
              Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER
          ).also { this.constructorRef = it }
      // The constructor ignores values passed for absent fields because their mask bits are set;
      // the final null fills the marker parameter.
      result = localConstructorRef.newInstance(
          activePickupSlotId,
          activeSlotTransactionId,
          pickUpSlotDay,
          pickUpSlotIsAvailable,
          pickUpSlotTime,
          pickUpSlotTimeString,
          pickUpDate,
          pickupSlotId,
          scheduleTypeId,
          mask0,
          null
      )
    }
    return result
  }

  override fun toJson(writer: JsonWriter, value_: PickUpSlotInfoDto?) {
    // Null is rejected outright; callers holding a nullable value need the nullSafe wrapper that
    // the message names.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("activePickupSlotId")
    stringAdapter.toJson(writer, value_.activePickupSlotId)
    writer.name("activeSlotTransactionId")
    stringAdapter.toJson(writer, value_.activeSlotTransactionId)
    writer.name("pickUpSlotDay")
    stringAdapter.toJson(writer, value_.pickUpSlotDay)
    writer.name("pickUpSlotIsAvailable")
    booleanAdapter.toJson(writer, value_.pickUpSlotIsAvailable)
    // pickUpSlotDateTime is written under the name that fromJson reads it from, so a round trip
    // keeps the value.
    writer.name("pickUpSlotTime")
    nullableStringAdapter.toJson(writer, value_.pickUpSlotDateTime)
    writer.name("pickUpSlotTimeString")
    nullableStringAdapter.toJson(writer, value_.pickUpSlotTimeString)
    writer.name("pickUpDate")
    nullableStringAdapter.toJson(writer, value_.pickUpDate)
    writer.name("pickupSlotId")
      stringAdapter.toJson(writer, value_.pickupSlotId)
      writer.name("scheduleTypeId")
      stringAdapter.toJson(writer, value_.scheduleTypeId)
      writer.endObject()
  }
}
