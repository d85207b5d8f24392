/*
 * Reads and writes MperksRewardEarnedResponse as a JSON object with the keys summary, rewards and
 * redeemedRewards. fromJson matches each key against options and hands its value to a nested
 * adapter taken from Moshi at construction. It also clears one bit of mask for each key found.
 * When all three keys are present, the response is built directly. Otherwise a reflected
 * constructor, looked up once and cached in constructorRef, lets the class defaults fill the
 * absent fields.
 */
package com.selrinex.mobile.mperks.networking.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class MperksRewardEarnedResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<MperksRewardEarnedResponse>() {
  /**
   * Each name's index here is the case number that selectName returns in fromJson, so this order
   * must match the when branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("summary",
      "rewards", "redeemedRewards")

  private val mperksRewardEarnedSummaryJsonAdapter: JsonAdapter<MperksRewardEarnedSummaryJson> =
      moshi.adapter(MperksRewardEarnedSummaryJson::class.java, emptySet(), "summary")

  /**
   * One list adapter serves both rewards and redeemedRewards, since both hold
   * MperksEarnedRewardJson elements.
   */
  private val listOfMperksEarnedRewardJsonAdapter: JsonAdapter<List<MperksEarnedRewardJson>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, MperksEarnedRewardJson::class.java),
      emptySet(), "rewards")

  @Volatile
  private var constructorRef: Constructor<MperksRewardEarnedResponse>? = null

  override fun fromJson(reader: JsonReader): MperksRewardEarnedResponse {
    var summary: MperksRewardEarnedSummaryJson? = null
    var rewards: List<MperksEarnedRewardJson>? = null
    var redeemedRewards: List<MperksEarnedRewardJson>? = null
    // Bits 1, 2 and 4 stay set while summary, rewards and redeemedRewards are absent; a key given
    // with a JSON null throws rather than leaving its bit set.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          summary = mperksRewardEarnedSummaryJsonAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("summary", "summary", reader)
          mask = mask and 1.inv()
        }
        1 -> {
          rewards = listOfMperksEarnedRewardJsonAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("rewards", "rewards", reader)
          mask = mask and 2.inv()
        }
        2 -> {
          redeemedRewards = listOfMperksEarnedRewardJsonAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("redeemedRewards", "redeemedRewards", reader)
          mask = mask and 4.inv()
        }
        -1 -> {
          // Keys not in options are skipped along with their values, so extra fields in the
          // payload are ignored.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // With all three keys read, mask is -1 with bits 1, 2 and 4 cleared, which is -8.
    if (mask == -8) {
      return MperksRewardEarnedResponse(
        summary = summary!!,
        rewards = rewards!!,
        redeemedRewards = redeemedRewards!!
      )
    } else {
      // Some properties were missing: the synthetic defaults constructor fills them in.
      @Suppress("LocalVariableName")
      val localConstructorRef =
          constructorRef
            @Suppress("LocalVariableName")
      val localConstructorRefNonNull :
          Constructor<MperksRewardEarnedResponse> =
          localConstructorRef
          ?: MperksRewardEarnedResponse::class.java.getDeclaredConstructor(
                MperksRewardEarnedSummaryJson::class.java,
                List::class.java,
                List::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER)
          .also { constructorRef = it }
      // Example: if only rewards is missing, mask is -6 with bit 2 still set, so rewards takes its
      // default emptyList().
      return localConstructorRefNonNull.newInstance(summary, rewards, redeemedRewards, mask, null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: MperksRewardEarnedResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // All three fields are always written, in this fixed order.
    writer.name("summary")
    mperksRewardEarnedSummaryJsonAdapter.toJson(writer, value_.summary)
    writer.name("rewards")
    listOfMperksEarnedRewardJsonAdapter.toJson(writer, value_.rewards)
    writer.name("redeemedRewards")
    listOfMperksEarnedRewardJsonAdapter.toJson(writer, value_.redeemedRewards)
    writer.endObject()
  }

  override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("MperksRewardEarnedResponse").append(')')
    }
}
