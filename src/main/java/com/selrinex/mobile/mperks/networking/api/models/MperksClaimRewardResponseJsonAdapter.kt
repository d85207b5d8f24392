/*
 * Converts MperksClaimRewardResponse to and from a JSON object with a required boolean "success"
 * and a nullable "error". fromJson hands each value to a Moshi adapter fetched once at
 * construction, and it records in a bitmask whether "error" appeared. toJson always writes both
 * keys. A reflective constructor that fills in defaults is looked up once and cached.
 */
package com.selrinex.mobile.mperks.networking.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util

public class MperksClaimRewardResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<MperksClaimRewardResponse>() {
  /**
   * selectName returns a name's position in this list, so branches 0 and 1 below depend on this
   * order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("success", "error")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "success")

  private val nullableMperksErrorJsonAdapter: JsonAdapter<MperksErrorJson?> =
      moshi.adapter(MperksErrorJson::class.java, emptySet(), "error")

  /**
   * Volatile so a constructor cached by one thread is visible to the others; a race only repeats
   * the same lookup.
   */
  @Volatile
  private var constructorRef: Constructor<MperksClaimRewardResponse>? = null

  public override fun fromJson(reader: JsonReader): MperksClaimRewardResponse {
    var success: Boolean? = null
    var error: MperksErrorJson? = null
    // A cleared bit marks a parameter read from the JSON; set bits take the constructor default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> success = booleanAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("success", "success", reader)
        1 -> {
          error = nullableMperksErrorJsonAdapter.fromJson(reader)
          // Clears bit 1 for error. success has no bit because a missing success throws below
          // instead of taking a default.
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // True only when error was read. Example: {"success":true} leaves mask0 at -1, so the else
    // path lets error take its default.
    if (mask0 == 0xfffffffd.toInt()) {
      return MperksClaimRewardResponse(
          success = success ?: throw Util.missingProperty("success", "success", reader),
          error = error
      )
    } else {
      // Fall back to the synthetic constructor so missing parameters get their defaults.
      val localConstructor: Constructor<MperksClaimRewardResponse> = this.constructorRef ?:
          MperksClaimRewardResponse::class.java.getDeclaredConstructor(Boolean::class.javaPrimitiveType,
          MperksErrorJson::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // mask0 tells the constructor which parameters to default, and the trailing null fills the
      // marker parameter.
      return localConstructor.newInstance(
          success ?: throw Util.missingProperty("success", "success", reader),
          error,
          mask0,
          null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value_: MperksClaimRewardResponse?) {
    // A null value is rejected; callers that need null output must wrap this adapter with
    // nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("success")
    booleanAdapter.toJson(writer, value_.success)
    writer.name("error")
    nullableMperksErrorJsonAdapter.toJson(writer, value_.error)
    writer.endObject()
  }

  public override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("MperksClaimRewardResponse").append(')') }
}
