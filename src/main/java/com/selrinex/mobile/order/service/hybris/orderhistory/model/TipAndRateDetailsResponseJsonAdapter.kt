/*
 * Converts TipAndRateDetailsResponse to and from a JSON object through Moshi, handing the nested
 * tip and rate objects to adapters that Moshi supplies for those types. fromJson clears one mask
 * bit for each name read. When all three names appeared it calls the constructor directly;
 * otherwise it uses a cached reflective constructor that fills missing properties with their
 * defaults. toJson writes tippablePartner, tip and rate in that order.
 */
package com.selrinex.mobile.order.service.hybris.orderhistory.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util

class TipAndRateDetailsResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<TipAndRateDetailsResponse>() {
  /**
   * The JSON names tip and rate feed the properties tipDetails and rateDetails; indexes 0 to 2
   * match the branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("tippablePartner", "tip", "rate")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "tippablePartner")

  private val tipDetailsResponseAdapter: JsonAdapter<TipDetailsResponse> =
      moshi.adapter(TipDetailsResponse::class.java, emptySet(), "tipDetails")

  private val rateDetailsResponseAdapter: JsonAdapter<RateDetailsResponse> =
      moshi.adapter(RateDetailsResponse::class.java, emptySet(), "rateDetails")

  @Volatile
  private var constructorRef: Constructor<TipAndRateDetailsResponse>? = null

  override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("TipAndRateDetailsResponse").append(')')
  }

  override fun fromJson(reader: JsonReader): TipAndRateDetailsResponse {
    var result: TipAndRateDetailsResponse
    reader.beginObject()
    // The nested values start as null, and a null is only passed on while its mask bit is still
    // set, so the constructor replaces it with its default.
    var tipDetails: TipDetailsResponse? = null
    var rateDetails: RateDetailsResponse? = null
    var tippablePartner: Boolean? = false
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          tippablePartner =
            booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tippablePartner", "tippablePartner", reader)
          mask0 = mask0 and 0x1.inv()
        }
        1 -> {
          // A JSON null for tip or rate fails the read with an error naming both the property and
          // its JSON name; a missing key is not an error.
          tipDetails = tipDetailsResponseAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tipDetails", "tip", reader)
          mask0 = mask0 and 0x2.inv()
        }
        2 -> {
          rateDetails = rateDetailsResponseAdapter.fromJson(reader) ?: throw Util.unexpectedNull("rateDetails", "rate", reader)
          mask0 = mask0 and 0x4.inv()
        }
      }
    }
    reader.endObject()
    // -8 means all three names were read; if rate alone is missing, the mask stays -5 and the
    // reflective path builds a default RateDetailsResponse.
    if (mask0 == -8) {
      result = TipAndRateDetailsResponse(
          tippablePartner = tippablePartner!!,
          tipDetails = tipDetails as TipDetailsResponse,
          rateDetails = rateDetails as RateDetailsResponse
      )
    } else {
      @Suppress("UNCHECKED_CAST")
      val localConstructorRef = this.constructorRef
          ?: TipAndRateDetailsResponse::class.java.getDeclaredConstructor(Boolean::class.javaPrimitiveType,
              TipDetailsResponse::class.java, RateDetailsResponse::class.java,
              Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER
          ).also { this.constructorRef = it }
      result = localConstructorRef.newInstance(
          tippablePartner,
          tipDetails,
          rateDetails,
          mask0,
          null
      )
    }
    return result
  }

  override fun toJson(writer: JsonWriter, value_: TipAndRateDetailsResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("tippablePartner")
    booleanAdapter.toJson(writer, value_.tippablePartner)
    writer.name("tip")
    tipDetailsResponseAdapter.toJson(writer, value_.tipDetails)
    writer.name("rate")
    rateDetailsResponseAdapter.toJson(writer, value_.rateDetails)
    writer.endObject()
  }
}
