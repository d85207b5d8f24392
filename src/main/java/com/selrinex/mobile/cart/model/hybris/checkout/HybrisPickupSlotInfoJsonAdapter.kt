/*
 * Converts HybrisPickupSlotInfo to and from a JSON object with Moshi. Reading walks the object
 * once, matches each name against a fixed options table, decodes the value with one of three
 * delegate adapters, and clears one bit of a mask for each field found. After the object closes,
 * the mask picks either the plain constructor, used when all thirteen fields arrived, or a
 * defaults constructor found by reflection that fills the missing ones. Writing emits every field
 * in one fixed order.
 */
package com.selrinex.mobile.cart.model.hybris.checkout

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util

class HybrisPickupSlotInfoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<HybrisPickupSlotInfo>() {
  /**
   * The position of each name here is the index that selectName returns, so the when branches in
   * fromJson depend on this order, and inserting a name shifts every later branch.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("pickUpSlotId",
      "pickUpEndTime", "activePickupSlotId", "pickUpSlotTimeString", "pickUpDate",
      "pickUpSlotTimeZone", "pickUpSlotIsAvailable", "activeSlotTransactionId", "pickUpSlotTime",
      "pickUpSlotDay", "scheduleTypeId", "pickUpSlotDateString", "earlyDelivery")

  /**
   * A JSON null read through this adapter for pickUpSlotId or pickUpSlotDay raises unexpectedNull
   * rather than being stored.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "pickUpSlotId")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "pickUpEndTimeString")

  /**
   * As with stringAdapter, a JSON null for pickUpSlotIsAvailable or earlyDelivery throws instead
   * of becoming false.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "pickUpSlotIsAvailable")

  @Volatile
  private var constructorRef: Constructor<HybrisPickupSlotInfo>? = null

  override fun fromJson(reader: JsonReader): HybrisPickupSlotInfo {
    var pickUpSlotId: String? = null
    var pickUpEndTime: String? = null
    var activePickupSlotId: String? = null
    var pickUpSlotTimeString: String? = null
    var pickUpDate: String? = null
    var pickUpSlotTimeZone: String? = null
    // False is only a placeholder: if this field's bit stays set, the defaults constructor applies
    // the class's declared default instead of this value.
    var pickUpSlotIsAvailable: Boolean = false
    var activeSlotTransactionId: String? = null
    var pickUpSlotTime: String? = null
    var pickUpSlotDay: String? = null
    var scheduleTypeId: String? = null
    var pickUpSlotDateString: String? = null
    var earlyDelivery: Boolean = false
    // Each cleared bit marks a property read from the JSON; set bits fall back to defaults.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns -1 for any name not in options, which sends it to the skip branch.
      when (reader.selectName(options)) {
        0 -> {
          // A key that is absent leaves its bit set and falls to the defaults path, but an
          // explicit null throws here.
          pickUpSlotId = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("pickUpSlotId", "pickUpSlotId", reader)
          // Bit i matches option index i, so index 0 clears 0x1 and index 12 clears 0x1000.
          mask0 = mask0 and 0x1.inv()
        }
        1 -> {
          pickUpEndTime = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x2.inv()
        }
        2 -> {
          activePickupSlotId = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x4.inv()
        }
        3 -> {
          pickUpSlotTimeString = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x8.inv()
        }
        4 -> {
          pickUpDate = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x10.inv()
        }
        5 -> {
          pickUpSlotTimeZone = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x20.inv()
        }
        6 -> {
          pickUpSlotIsAvailable = booleanAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("pickUpSlotIsAvailable", "pickUpSlotIsAvailable", reader)
          mask0 = mask0 and 0x40.inv()
        }
        7 -> {
          activeSlotTransactionId = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x80.inv()
        }
        8 -> {
          pickUpSlotTime = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x100.inv()
        }
        9 -> {
          pickUpSlotDay = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("pickUpSlotDay", "pickUpSlotDay", reader)
          mask0 = mask0 and 0x200.inv()
        }
        10 -> {
          scheduleTypeId = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x400.inv()
        }
        11 -> {
          pickUpSlotDateString = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x800.inv()
        }
        12 -> {
          earlyDelivery = booleanAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("earlyDelivery", "earlyDelivery", reader)
          mask0 = mask0 and 0x1000.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Both the name and its value, including any nested object or array, are consumed so
          // that unknown keys never fail the parse.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Thirteen fields use the low thirteen bits, and -1 with bits 0 to 12 cleared is -8192. Any
    // missing field leaves its bit set and changes the value: without earlyDelivery the mask is
    // -8192 + 0x1000 = -4096, which takes the defaults path.
    if (mask0 == -8192) {
      // All properties were present.
      return HybrisPickupSlotInfo(
          pickUpSlotId = pickUpSlotId as String,
          pickUpEndTime = pickUpEndTime,
          activePickupSlotId = activePickupSlotId,
          pickUpSlotTimeString = pickUpSlotTimeString,
          pickUpDate = pickUpDate,
          pickUpSlotTimeZone = pickUpSlotTimeZone,
          pickUpSlotIsAvailable = pickUpSlotIsAvailable,
          activeSlotTransactionId = activeSlotTransactionId,
          pickUpSlotTime = pickUpSlotTime,
          pickUpSlotDay = pickUpSlotDay as String,
          scheduleTypeId = scheduleTypeId,
          pickUpSlotDateString = pickUpSlotDateString,
          earlyDelivery = earlyDelivery
      )
    }
    // Missing properties: use the synthetic defaults constructor.
    val localConstructor: Constructor<HybrisPickupSlotInfo> = this.constructorRef
        ?: HybrisPickupSlotInfo::class.java.getDeclaredConstructor(String::class.java,
            String::class.java, String::class.java, String::class.java, String::class.java,
            String::class.java, Boolean::class.javaPrimitiveType, String::class.java,
            String::class.java, String::class.java, String::class.java, String::class.java,
            Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // The mask goes in as the extra Int argument and the trailing null fills the marker parameter.
    // For every set bit the constructor replaces the passed argument with the declared default, so
    // the null or false placeholders of missing fields are discarded there.
    return localConstructor.newInstance(
        pickUpSlotId,
        pickUpEndTime,
        activePickupSlotId,
        pickUpSlotTimeString,
        pickUpDate,
        pickUpSlotTimeZone,
        pickUpSlotIsAvailable,
        activeSlotTransactionId,
        pickUpSlotTime,
        pickUpSlotDay,
        scheduleTypeId,
        pickUpSlotDateString,
        earlyDelivery,
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value_: HybrisPickupSlotInfo?) {
    // This adapter accepts only non-null values; callers that need to write nulls must wrap it
    // with nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Names are written in the same order as options. For nullable fields the writer's
    // serializeNulls setting decides whether a null is written out or the name is dropped.
    writer.beginObject()
    writer.name("pickUpSlotId")
    stringAdapter.toJson(writer, value_.pickUpSlotId)
    writer.name("pickUpEndTime")
    nullableStringAdapter.toJson(writer, value_.pickUpEndTime)
    writer.name("activePickupSlotId")
    nullableStringAdapter.toJson(writer, value_.activePickupSlotId)
    writer.name("pickUpSlotTimeString")
    nullableStringAdapter.toJson(writer, value_.pickUpSlotTimeString)
    writer.name("pickUpDate")
    nullableStringAdapter.toJson(writer, value_.pickUpDate)
    writer.name("pickUpSlotTimeZone")
    nullableStringAdapter.toJson(writer, value_.pickUpSlotTimeZone)
    writer.name("pickUpSlotIsAvailable")
    booleanAdapter.toJson(writer, value_.pickUpSlotIsAvailable)
    writer.name("activeSlotTransactionId")
    nullableStringAdapter.toJson(writer, value_.activeSlotTransactionId)
    writer.name("pickUpSlotTime")
    nullableStringAdapter.toJson(writer, value_.pickUpSlotTime)
    writer.name("pickUpSlotDay")
    stringAdapter.toJson(writer, value_.pickUpSlotDay)
    writer.name("scheduleTypeId")
    nullableStringAdapter.toJson(writer, value_.scheduleTypeId)
    writer.name("pickUpSlotDateString")
    nullableStringAdapter.toJson(writer, value_.pickUpSlotDateString)
    writer.name("earlyDelivery")
    booleanAdapter.toJson(writer, value_.earlyDelivery)
    writer.endObject()
  }

  /**
   * 42 is only the builder's initial capacity, and the result is always the same fixed label.
   */
  override fun toString(): String = buildString(42) {
    append("GeneratedJsonAdapter(").append("HybrisPickupSlotInfo").append(')')
  }
}
