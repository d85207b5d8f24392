/*
 * Reads and writes MperksCreditCardInfoResponse as a JSON object with "enrollmentStatus",
 * "dollarProgress" and "rewardOffers". fromJson decodes each known name with a per-type Moshi
 * adapter and clears that field's bit in mask0. It then uses the primary constructor when all
 * three fields arrived, or a cached reflective one that fills in defaults otherwise. toJson writes
 * all three keys in a fixed order.
 */
package com.selrinex.mobile.mperks.networking.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util

public class MperksCreditCardInfoResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<MperksCreditCardInfoResponse>() {
  /**
   * The order fixes both the index selectName returns and the bit of mask0 that each field clears.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("enrollmentStatus", "dollarProgress", "rewardOffers")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "enrollmentStatus")

  private val doubleAdapter: JsonAdapter<Double> =
      moshi.adapter(Double::class.javaPrimitiveType, emptySet(), "dollarProgress")

  /**
   * Built from a parameterized List type so each element goes through the RewardOfferJson adapter.
   */
  private val listOfRewardOfferJsonAdapter: JsonAdapter<List<RewardOfferJson>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, RewardOfferJson::class.java),
      emptySet(), "rewardOffers")

  @Volatile
  private var constructorRef: Constructor<MperksCreditCardInfoResponse>? = null

  public override fun fromJson(reader: JsonReader): MperksCreditCardInfoResponse {
    // These zero starting values are placeholders; an absent field gets the class default through
    // its set mask bit.
    var enrollmentStatus: Int = 0
    var dollarProgress: Double = 0.0
    var rewardOffers: List<RewardOfferJson>? = null
    // A cleared bit marks a parameter read from the JSON; set bits take the constructor default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          enrollmentStatus = intAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("enrollmentStatus", "enrollmentStatus", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          dollarProgress = doubleAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("dollarProgress", "dollarProgress", reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          // An explicit JSON null for the list throws instead of becoming an empty list.
          rewardOffers = listOfRewardOfferJsonAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("rewardOffers", "rewardOffers", reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffff8 is -1 with bits 0 to 2 cleared, meaning all three fields arrived. Example: JSON
    // with only enrollmentStatus leaves mask0 at 0xfffffffe, so the else path gives dollarProgress
    // 0.0 and rewardOffers emptyList().
    if (mask0 == 0xfffffff8.toInt()) {
      return MperksCreditCardInfoResponse(
          enrollmentStatus = enrollmentStatus,
          dollarProgress = dollarProgress,
          rewardOffers = rewardOffers as List<RewardOfferJson>
      )
    } else {
      // Fall back to the synthetic constructor so missing parameters get their defaults.
      val localConstructor: Constructor<MperksCreditCardInfoResponse> = this.constructorRef ?:
          MperksCreditCardInfoResponse::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
          Double::class.javaPrimitiveType, List::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // rewardOffers is passed as null when it is absent, and its set bit makes the constructor
      // use the default.
      return localConstructor.newInstance(
          enrollmentStatus,
          dollarProgress,
          rewardOffers,
          mask0,
          null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value_: MperksCreditCardInfoResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("enrollmentStatus")
    intAdapter.toJson(writer, value_.enrollmentStatus)
    writer.name("dollarProgress")
    doubleAdapter.toJson(writer, value_.dollarProgress)
    writer.name("rewardOffers")
    listOfRewardOfferJsonAdapter.toJson(writer, value_.rewardOffers)
    writer.endObject()
  }

  public override fun toString(): String = buildString(50) {
      append("GeneratedJsonAdapter(").append("MperksCreditCardInfoResponse").append(')') }
}
