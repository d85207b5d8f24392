/*
 * Converts PickUpSlotInfo to and from JSON through Moshi. Construction resolves one delegate
 * adapter per distinct type and date/time pattern, and the patterns are read from
 * DateTimeJsonFormat annotations on the adapter's own fields. fromJson sends each key to its
 * delegate and records in a bit mask which keys appeared. When all keys are present it calls the
 * primary constructor; otherwise it calls the Kotlin defaults constructor, found by reflection and
 * cached in constructorRef. toJson always writes all thirteen keys in one fixed order.
 */
package com.selrinex.mobile.digitalshopping.api.orders.model.orderdetails

import com.selrinex.mobile.core.util.moshi.DateTimeJsonFormat
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalTime
import org.threeten.bp.ZoneId

class PickUpSlotInfoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<PickUpSlotInfo>() {
  @Volatile
  private var constructorRef: Constructor<PickUpSlotInfo>? = null

  /**
   * The order of these names sets the indices returned by selectName, so it must match the
   * branches of the when in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("pickUpSlotId",
      "pickUpEndTime", "activePickupSlotId", "pickUpSlotTimeString", "pickUpDate",
      "pickUpSlotTimeZone", "pickUpSlotIsAvailable", "activeSlotTransactionId",
      "pickUpSlotTime", "pickUpSlotDay", "scheduleTypeId", "pickUpSlotDateString",
      "earlyDelivery")

  /**
   * Shared by pickUpSlotId and pickUpSlotDay. A JSON null for either one is rejected in fromJson,
   * not by this adapter.
   */
  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "pickUpSlotId")

  @field:DateTimeJsonFormat(format = "h:mm a")
  private val nullableLocalTimeAtDateTimeJsonFormatAdapter: JsonAdapter<LocalTime?> =
      moshi.adapter(LocalTime::class.java,
      Types.getFieldJsonQualifierAnnotations(javaClass, "nullableLocalTimeAtDateTimeJsonFormatAdapter"),
      "pickUpEndTime")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "activePickupSlotId")

  /**
   * Resolved the same way with "MM/dd/yyyy" and shared by pickUpDate and pickUpSlotDateString.
   */
  @field:DateTimeJsonFormat(format = "MM/dd/yyyy")
  private val nullableLocalDateAtDateTimeJsonFormatAdapter: JsonAdapter<LocalDate?> =
      moshi.adapter(LocalDate::class.java,
      Types.getFieldJsonQualifierAnnotations(javaClass, "nullableLocalDateAtDateTimeJsonFormatAdapter"),
      "pickUpDate")

  private val nullableZoneIdAdapter: JsonAdapter<ZoneId?> =
      moshi.adapter(ZoneId::class.java, emptySet(), "pickUpSlotTimeZone")

  /**
   * Uses the primitive boolean type, so a JSON null fails in fromJson instead of yielding a
   * nullable Boolean.
   */
  private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "pickUpSlotIsAvailable")

  /**
   * A separate LocalTime adapter is needed because pickUpSlotTime uses a different pattern from
   * the other time fields. The trailing underscore only keeps the field name unique for the
   * annotation lookup.
   */
  @field:DateTimeJsonFormat(format = "yyyy-MM-dd'T'HH:mm:ssZ")
  private val nullableLocalTimeAtDateTimeJsonFormatAdapter_: JsonAdapter<LocalTime?> =
      moshi.adapter(LocalTime::class.java,
      Types.getFieldJsonQualifierAnnotations(javaClass, "nullableLocalTimeAtDateTimeJsonFormatAdapter_"),
      "pickUpSlotTime")

  /**
   * Reads one JSON object. Keys may arrive in any order, and repeated keys overwrite earlier
   * values. Unknown keys are skipped.
   */
  override fun fromJson(reader: JsonReader): PickUpSlotInfo {
    var pickUpSlotId: String? = null
    var pickUpEndTime: LocalTime? = null
    var activePickupSlotId: String? = null
    var pickUpSlotTimeString: LocalTime? = null
    var pickUpDate: LocalDate? = null
    var pickUpSlotTimeZone: ZoneId? = null
    // The false start values for the two flags are placeholders. If a flag key is absent, its mask
    // bit stays set, and the defaults constructor uses the property default instead.
    var pickUpSlotIsAvailable: Boolean? = false
    var activeSlotTransactionId: String? = null
    var pickUpSlotTime: LocalTime? = null
    var pickUpSlotDay: String? = null
    var scheduleTypeId: String? = null
    var pickUpSlotDateString: LocalDate? = null
    var earlyDelivery: Boolean? = false
    // Each cleared bit marks a property that was present in the JSON
    var mask0 = -1
    // The mask starts at -1, with every bit set. Bit i stands for options index i.
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the position of the current key in options, or -1 when the key is not
      // listed there.
      when (reader.selectName(options)) {
        0 -> {
          // A present but null value for a non-null property throws a JsonDataException naming the
          // property. An absent key falls back to its default.
          pickUpSlotId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pickUpSlotId", "pickUpSlotId", reader)
          mask0 = mask0 and 0x1.inv()
        }
        1 -> {
          pickUpEndTime = nullableLocalTimeAtDateTimeJsonFormatAdapter.fromJson(reader)
          mask0 = mask0 and 0x2.inv()
        }
        2 -> {
          activePickupSlotId = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x4.inv()
        }
        3 -> {
          pickUpSlotTimeString = nullableLocalTimeAtDateTimeJsonFormatAdapter.fromJson(reader)
          mask0 = mask0 and 0x8.inv()
        }
        4 -> {
          pickUpDate = nullableLocalDateAtDateTimeJsonFormatAdapter.fromJson(reader)
          mask0 = mask0 and 0x10.inv()
        }
        5 -> {
          pickUpSlotTimeZone = nullableZoneIdAdapter.fromJson(reader)
          mask0 = mask0 and 0x20.inv()
        }
        6 -> {
          pickUpSlotIsAvailable = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pickUpSlotIsAvailable", "pickUpSlotIsAvailable", reader)
          mask0 = mask0 and 0x40.inv()
        }
        7 -> {
          activeSlotTransactionId = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x80.inv()
        }
        8 -> {
          pickUpSlotTime = nullableLocalTimeAtDateTimeJsonFormatAdapter_.fromJson(reader)
          mask0 = mask0 and 0x100.inv()
        }
        9 -> {
          pickUpSlotDay = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pickUpSlotDay", "pickUpSlotDay", reader)
          mask0 = mask0 and 0x200.inv()
        }
        10 -> {
          scheduleTypeId = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x400.inv()
        }
        11 -> {
          pickUpSlotDateString = nullableLocalDateAtDateTimeJsonFormatAdapter.fromJson(reader)
          mask0 = mask0 and 0x800.inv()
        }
        12 -> {
          earlyDelivery = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("earlyDelivery", "earlyDelivery", reader)
          mask0 = mask0 and 0x1000.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Clearing all 13 low bits of -1 leaves -8192 (-2^13). For example, JSON with only
    // pickUpSlotId and earlyDelivery clears bits 0 and 12. The mask then stays far from -8192, so
    // the reflective path runs.
    if (mask0 == -8192) {
      // Every property was present, so the primary constructor can be called directly
      return PickUpSlotInfo(
          pickUpSlotId = pickUpSlotId as String,
          pickUpEndTime = pickUpEndTime,
          activePickupSlotId = activePickupSlotId,
          pickUpSlotTimeString = pickUpSlotTimeString,
          pickUpDate = pickUpDate,
          pickUpSlotTimeZone = pickUpSlotTimeZone,
          pickUpSlotIsAvailable = pickUpSlotIsAvailable as Boolean,
          activeSlotTransactionId = activeSlotTransactionId,
          pickUpSlotTime = pickUpSlotTime,
          pickUpSlotDay = pickUpSlotDay as String,
          scheduleTypeId = scheduleTypeId,
          pickUpSlotDateString = pickUpSlotDateString,
          earlyDelivery = earlyDelivery as Boolean
      )
    }
    // Missing properties take their defaults through the synthetic defaults constructor
    val localConstructor: Constructor<PickUpSlotInfo> = this.constructorRef
        ?: PickUpSlotInfo::class.java.getDeclaredConstructor(String::class.java,
            LocalTime::class.java, String::class.java, LocalTime::class.java,
            LocalDate::class.java, ZoneId::class.java, Boolean::class.javaPrimitiveType,
            String::class.java, LocalTime::class.java, String::class.java, String::class.java,
            LocalDate::class.java, Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // After the thirteen values come the mask, whose set bits tell the defaults constructor which
    // parameters to replace with defaults, and a null marker argument. Null or false placeholders
    // for absent keys are therefore never kept.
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

  /**
   * Writes every property, including nulls, under the same names fromJson reads. Nullable
   * properties are handed to their delegates unchanged.
   */
  override fun toJson(writer: JsonWriter, value_: PickUpSlotInfo?) {
    // A null instance is refused here. Callers that need to write null must wrap this adapter with
    // nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("pickUpSlotId")
    stringAdapter.toJson(writer, value_.pickUpSlotId)
    writer.name("pickUpEndTime")
    nullableLocalTimeAtDateTimeJsonFormatAdapter.toJson(writer, value_.pickUpEndTime)
    writer.name("activePickupSlotId")
    nullableStringAdapter.toJson(writer, value_.activePickupSlotId)
    writer.name("pickUpSlotTimeString")
    nullableLocalTimeAtDateTimeJsonFormatAdapter.toJson(writer, value_.pickUpSlotTimeString)
    writer.name("pickUpDate")
    nullableLocalDateAtDateTimeJsonFormatAdapter.toJson(writer, value_.pickUpDate)
    writer.name("pickUpSlotTimeZone")
    nullableZoneIdAdapter.toJson(writer, value_.pickUpSlotTimeZone)
    writer.name("pickUpSlotIsAvailable")
    booleanAdapter.toJson(writer, value_.pickUpSlotIsAvailable)
    writer.name("activeSlotTransactionId")
    nullableStringAdapter.toJson(writer, value_.activeSlotTransactionId)
    writer.name("pickUpSlotTime")
    nullableLocalTimeAtDateTimeJsonFormatAdapter_.toJson(writer, value_.pickUpSlotTime)
    writer.name("pickUpSlotDay")
    stringAdapter.toJson(writer, value_.pickUpSlotDay)
    writer.name("scheduleTypeId")
    nullableStringAdapter.toJson(writer, value_.scheduleTypeId)
    writer.name("pickUpSlotDateString")
    nullableLocalDateAtDateTimeJsonFormatAdapter.toJson(writer, value_.pickUpSlotDateString)
    writer.name("earlyDelivery")
    booleanAdapter.toJson(writer, value_.earlyDelivery)
    writer.endObject()
  }

  /**
   * Returns a fixed label that names the target class, which makes the adapter identifiable in
   * logs and Moshi error messages.
   */
  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("PickUpSlotInfo").append(')') }
}
