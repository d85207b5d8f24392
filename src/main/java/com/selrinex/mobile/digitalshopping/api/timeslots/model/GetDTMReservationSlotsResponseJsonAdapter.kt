/*
 * Converts GetDTMReservationSlotsResponse to and from JSON, where every property has a default and
 * may be missing. fromJson records in a bitmask which names it read. If all three arrived it calls
 * the primary constructor; otherwise it calls the Kotlin defaults constructor, found by reflection
 * and cached, to fill in the rest. toJson always writes all three names.
 */
package com.selrinex.mobile.digitalshopping.api.timeslots.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util

internal class GetDTMReservationSlotsResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<GetDTMReservationSlotsResponse>() {

  @Volatile
  private var constructorRef: Constructor<GetDTMReservationSlotsResponse>? = null

  private val options: JsonReader.Options = JsonReader.Options.of("partnerCustomerId",
      "partnerEligibility", "schedules")

  /**
   * Its results are stored with no null check, so a JSON null is accepted for both string
   * properties.
   */
  @Suppress("UNCHECKED_CAST")
  private val nullableStringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet<Nothing>(), "partnerCustomerId")

  private val listOfDTMScheduleResponseAdapter: JsonAdapter<List<DTMScheduleResponse>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, DTMScheduleResponse::class.java),
      emptySet<Nothing>(), "schedules")

  override fun fromJson(reader: JsonReader): GetDTMReservationSlotsResponse {
    var partnerCustomerId: String? = null
    var partnerEligibility: String? = null
    var schedules: List<DTMScheduleResponse>? = null
    // One bit per parameter with a default value, cleared once that value has been read.
    var mask0 = -1

    reader.beginObject()

    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          partnerCustomerId = nullableStringAdapter.fromJson(reader)
          // Bits 1, 2 and 4 stand for partnerCustomerId, partnerEligibility and schedules, in
          // parameter order; a JSON null still clears the bit.
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          partnerEligibility = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 2.inv()
        }
        2 -> {
          // An explicit null for schedules throws rather than falling back to the default list.
          schedules = listOfDTMScheduleResponseAdapter.fromJson(reader) ?: throw Util.unexpectedNull("schedules", "schedules", reader)
          mask0 = mask0 and 4.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }

    reader.endObject()

    // -1 with bits 1, 2 and 4 cleared is -8, meaning all three names were read.
    if (mask0 == -8) {
      return GetDTMReservationSlotsResponse(
        partnerCustomerId = partnerCustomerId,
        partnerEligibility = partnerEligibility,
        schedules = schedules as List<DTMScheduleResponse>
      )
    }
    // Missing values are filled in by the synthetic defaults constructor.
    val localConstructor: Constructor<GetDTMReservationSlotsResponse> = this.constructorRef
        ?: GetDTMReservationSlotsResponse::class.java.getDeclaredConstructor(String::class.java,
            String::class.java, List::class.java, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // Example: input holding only schedules leaves mask0 at -5, so bits 1 and 2 stay set. The
    // defaults constructor then uses the defaults for both strings and keeps the schedules passed
    // in; the final null fills the marker parameter.
    return localConstructor.newInstance(
      partnerCustomerId,
      partnerEligibility,
      schedules,
      mask0,
      null
    )
  }

  /**
   * Null strings are handed to the adapter as they are, so both names are always emitted.
   */
  override fun toJson(writer: JsonWriter, value_: GetDTMReservationSlotsResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("partnerCustomerId")
    nullableStringAdapter.toJson(writer, value_.partnerCustomerId)
    writer.name("partnerEligibility")
    nullableStringAdapter.toJson(writer, value_.partnerEligibility)
    writer.name("schedules")
    listOfDTMScheduleResponseAdapter.toJson(writer, value_.schedules)
    writer.endObject()
  }

  override fun toString(): String =
      "GeneratedJsonAdapter(" + "GetDTMReservationSlotsResponse" + ")"
}
