/*
 * Converts PickUpSlotInfo to and from JSON with Moshi, handing each value to an adapter obtained
 * from the Moshi instance, with times and dates parsed using DateTimeJsonFormat patterns. fromJson
 * matches names by index against options and reads them into locals. Four of the values are
 * required, and a bit mask records which of the four nullable time, date and zone values appeared.
 * When all four appeared it calls the constructor directly; otherwise it uses a reflected
 * default-argument constructor cached in constructorRef. toJson writes the same eight names, so
 * its output can be read back through fromJson.
 */
package com.selrinex.mobile.digitalshopping.api.checkout.model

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
  moshi: Moshi
) : JsonAdapter<PickUpSlotInfo>() {
  /**
   * The order here fixes the indices matched in fromJson; the JSON name pickUpSlotTimeString fills
   * pickUpStartTime.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("activeSlotTransactionId",
      "pickUpSlotId", "pickUpSlotTimeString", "pickUpEndTime", "pickUpDate", "pickUpSlotTimeZone",
      "pickUpSlotIsAvailable", "scheduleTypeId")

  /**
   * All four string properties share this adapter.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "activeSlotTransactionId")

  /**
   * The pattern is read back from this field's own annotation by the field's name, so renaming the
   * field would lose the "h:mm a" format; start and end times share this adapter.
   */
  @field:DateTimeJsonFormat(format = "h:mm a")
  private val nullableLocalTimeAtDateTimeJsonFormatAdapter: JsonAdapter<LocalTime?> =
      moshi.adapter(LocalTime::class.java,
      Types.getFieldJsonQualifierAnnotations(PickUpSlotInfoJsonAdapter::class.java,
      "nullableLocalTimeAtDateTimeJsonFormatAdapter"), "pickUpStartTime")

  @field:DateTimeJsonFormat(format = "MM/dd/yyyy")
  private val nullableLocalDateAtDateTimeJsonFormatAdapter: JsonAdapter<LocalDate?> =
      moshi.adapter(LocalDate::class.java,
      Types.getFieldJsonQualifierAnnotations(PickUpSlotInfoJsonAdapter::class.java,
      "nullableLocalDateAtDateTimeJsonFormatAdapter"), "pickUpDate")

  private val nullableZoneIdAdapter: JsonAdapter<ZoneId?> = moshi.adapter(ZoneId::class.java,
      emptySet(), "pickUpSlotTimeZone")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "pickUpSlotIsAvailable")

  @Volatile
  private var constructorRef: Constructor<PickUpSlotInfo>? = null

  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("PickUpSlotInfo").append(')')
  }

  override fun fromJson(reader: JsonReader): PickUpSlotInfo {
    var activeSlotTransactionId: String? = null
    var pickUpSlotId: String? = null
    var pickUpStartTime: LocalTime? = null
    var pickUpEndTime: LocalTime? = null
    var pickUpDate: LocalDate? = null
    var pickUpSlotTimeZone: ZoneId? = null
    var pickUpSlotIsAvailable: Boolean? = null
    var scheduleTypeId: String? = null
    // All bits start set, and reading each nullable property clears its bit (4, 8, 16 or 32);
    // reading all four clears 60 from -1, which leaves -61.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // A name repeated in the JSON overwrites the earlier value, so the last one wins.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipName followed by skipValue drops both the unknown key and its whole value,
          // including nested objects.
          reader.skipValue()
        }
        // An explicit JSON null for a required property fails here with unexpectedNull, while an
        // absent one fails later with missingProperty.
        0 -> {
          // Field not null, so we don't need to unset the mask bit.
          activeSlotTransactionId = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("activeSlotTransactionId", "activeSlotTransactionId", reader)
        }
        1 -> {
          // Field not null, so we don't need to unset the mask bit.
          pickUpSlotId = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("pickUpSlotId", "pickUpSlotId", reader)
        }
        2 -> {
          pickUpStartTime = nullableLocalTimeAtDateTimeJsonFormatAdapter.fromJson(reader)
          // The bit is cleared even when the value read is null, so an explicit null reaches the
          // constructor instead of its default.
          mask0 = mask0 and (-5).toInt()
        }
        3 -> {
          pickUpEndTime = nullableLocalTimeAtDateTimeJsonFormatAdapter.fromJson(reader)
          mask0 = mask0 and (-9).toInt()
        }
        4 -> {
          pickUpDate = nullableLocalDateAtDateTimeJsonFormatAdapter.fromJson(reader)
          mask0 = mask0 and (-17).toInt()
        }
        5 -> {
          pickUpSlotTimeZone = nullableZoneIdAdapter.fromJson(reader)
          mask0 = mask0 and (-33).toInt()
        }
        6 -> {
          // Field not null, so we don't need to unset the mask bit.
          pickUpSlotIsAvailable = booleanAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("pickUpSlotIsAvailable", "pickUpSlotIsAvailable", reader)
        }
        7 -> {
          // Field not null, so we don't need to unset the mask bit.
          scheduleTypeId = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("scheduleTypeId", "scheduleTypeId", reader)
        }
      }
    }
    reader.endObject()
    // For example, JSON lacking pickUpDate leaves bit 16 set, so mask0 is -45 rather than -61 and
    // the else branch runs.
    if (mask0 == -61) {
      @Suppress("UNCHECKED_CAST") return PickUpSlotInfo(
        activeSlotTransactionId = activeSlotTransactionId ?: throw
            Util.missingProperty("activeSlotTransactionId", "activeSlotTransactionId", reader),
        pickUpSlotId = pickUpSlotId ?: throw Util.missingProperty("pickUpSlotId", "pickUpSlotId",
            reader),
        pickUpStartTime = pickUpStartTime,
        pickUpEndTime = pickUpEndTime,
        pickUpDate = pickUpDate,
        pickUpSlotTimeZone = pickUpSlotTimeZone,
        pickUpSlotIsAvailable = pickUpSlotIsAvailable ?: throw
            Util.missingProperty("pickUpSlotIsAvailable", "pickUpSlotIsAvailable", reader),
        scheduleTypeId = scheduleTypeId ?: throw Util.missingProperty("scheduleTypeId",
            "scheduleTypeId", reader)
      )
    } else {
      @Suppress("UNCHECKED_CAST") val localConstructorRef =
          this.constructorRef
      // The parameter types follow the constructor's order, then the Int mask and the marker that
      // Kotlin appends to default-argument constructors; bits still set in the mask mark absent
      // parameters so that their declared defaults are used.
      val localConstructor: Constructor<PickUpSlotInfo> = localConstructorRef ?:
          PickUpSlotInfo::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, LocalTime::class.java, LocalTime::class.java, LocalDate::class.java,
          ZoneId::class.java, Boolean::class.javaPrimitiveType, String::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              this.constructorRef = it
          }
      // Required values are checked before the reflective call, so a missing one throws
      // missingProperty rather than a reflection error.
      return localConstructor.newInstance(
        activeSlotTransactionId ?: throw Util.missingProperty("activeSlotTransactionId",
            "activeSlotTransactionId", reader),
        pickUpSlotId ?: throw Util.missingProperty("pickUpSlotId", "pickUpSlotId", reader),
        pickUpStartTime,
        pickUpEndTime,
        pickUpDate,
        pickUpSlotTimeZone,
        pickUpSlotIsAvailable ?: throw Util.missingProperty("pickUpSlotIsAvailable",
            "pickUpSlotIsAvailable", reader),
        scheduleTypeId ?: throw Util.missingProperty("scheduleTypeId", "scheduleTypeId", reader),
        mask0,
        /* DefaultConstructorMarker */ null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: PickUpSlotInfo?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("activeSlotTransactionId")
    stringAdapter.toJson(writer, value_.activeSlotTransactionId)
    writer.name("pickUpSlotId")
    stringAdapter.toJson(writer, value_.pickUpSlotId)
    // pickUpStartTime is written under pickUpSlotTimeString, the same name fromJson reads it from,
    // using the "h:mm a" pattern.
    writer.name("pickUpSlotTimeString")
    nullableLocalTimeAtDateTimeJsonFormatAdapter.toJson(writer, value_.pickUpStartTime)
    writer.name("pickUpEndTime")
    nullableLocalTimeAtDateTimeJsonFormatAdapter.toJson(writer, value_.pickUpEndTime)
    writer.name("pickUpDate")
    nullableLocalDateAtDateTimeJsonFormatAdapter.toJson(writer, value_.pickUpDate)
    writer.name("pickUpSlotTimeZone")
    nullableZoneIdAdapter.toJson(writer, value_.pickUpSlotTimeZone)
    writer.name("pickUpSlotIsAvailable")
    booleanAdapter.toJson(writer, value_.pickUpSlotIsAvailable)
    writer.name("scheduleTypeId")
    stringAdapter.toJson(writer, value_.scheduleTypeId)
    writer.endObject()
  }
}
