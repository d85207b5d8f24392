/*
 * Converts TipDetailsResponse to and from JSON with Moshi, using per-type adapters fetched once
 * from the Moshi instance when the adapter is built. fromJson reads the object key by key and
 * records in a bit mask which of the nine properties were present. When all nine were present it
 * calls the constructor directly. Otherwise it calls, through reflection, the constructor that
 * takes that mask, so Kotlin fills in declared defaults for the absent ones. toJson always writes
 * all nine keys in a fixed order.
 */
package com.selrinex.mobile.order.service.hybris.orderhistory.model

import com.selrinex.mobile.product.model.hybris.api.models.pricing.HybrisPrice
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * ```
 * class: TipDetailsResponse
 *
 * ```
 */
public class TipDetailsResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TipDetailsResponse>() {
  /**
   * Key order fixes the index selectName returns, so index 6 is the JSON key "amount", which fills
   * the tipAmount property. Reordering these names requires renumbering the branches and mask bits
   * in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("tipOrderCode", "tipped",
      "preTip", "preTipStatus", "status", "authCode", "amount", "percent", "date")

  /**
   * One instance serves all four non-null String properties, and booleanAdapter likewise serves
   * both tipped and preTip.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "tipOrderCode")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "tipped")

  private val hybrisPriceAdapter: JsonAdapter<HybrisPrice> = moshi.adapter(HybrisPrice::class.java,
      emptySet(), "tipAmount")

  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType,
      emptySet(), "percent")

  /**
   * This is the only adapter whose result is stored without a null check, so date is the one
   * property that may be null in the JSON.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "date")

  /**
   * Caches the reflective default-argument constructor after its first lookup. Concurrent first
   * calls may each look it up, and the last write wins.
   */
  @Volatile
  private var constructorRef: Constructor<TipDetailsResponse>? = null

  public override fun toString(): String =
      buildString(40) {
        append("GeneratedJsonAdapter(").append("TipDetailsResponse").append(')')
      }

  public override fun fromJson(reader: JsonReader): TipDetailsResponse {
    var tipOrderCode: String? = null
    // These starting values are placeholders: when the key is absent, its mask bit stays set and
    // the constructor uses its declared default instead.
    var tipped: Boolean? = false
    var preTip: Boolean? = false
    var preTipStatus: String? = null
    var status: String? = null
    var authCode: String? = null
    var tipAmount: HybrisPrice? = null
    var percent: Double? = 0.toDouble()
    var date: String? = null
    // Starts with all 32 bits set. Each recognised key clears its own bit, from bit 0 for
    // tipOrderCode up to bit 8 for date, so a low bit still set after the loop means that property
    // was absent.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null for a non-null property fails with an error naming both the
          // property and the JSON key. A missing key does not fail here and falls back to the
          // default.
          tipOrderCode = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("tipOrderCode", "tipOrderCode", reader)

          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          tipped = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tipped",
              "tipped", reader)

          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          preTip = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("preTip",
              "preTip", reader)

          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          preTipStatus = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("preTipStatus", "preTipStatus", reader)

          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          status = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status",
              "status", reader)

          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          authCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("authCode",
              "authCode", reader)

          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          // The error names the property tipAmount but the JSON key amount, matching the mapping
          // in options.
          tipAmount = hybrisPriceAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("tipAmount", "amount", reader)

          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          percent = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("percent",
              "percent", reader)

          mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> {
          date = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffeff.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: if all nine keys appear, bits 0 through 8 are cleared and -1 becomes 0xfffffe00, so
    // every non-null local is known to be filled and the plain constructor runs. If only date is
    // missing, bit 8 stays set and the reflective path below is taken.
    if (mask0 == 0xfffffe00.toInt()) {
      // Non-null value `tipOrderCode` was initialized with param index 0
      // Non-null value `tipped` was initialized with param index 1
      // Non-null value `preTip` was initialized with param index 2
      // Non-null value `preTipStatus` was initialized with param index 3
      // Non-null value `status` was initialized with param index 4
      // Non-null value `authCode` was initialized with param index 5
      // Non-null value `tipAmount` was initialized with param index 6
      // Non-null value `percent` was initialized with param index 7
      // Nullable value `date:String?` was initialized with param index 8
      return TipDetailsResponse(
          tipOrderCode = tipOrderCode!!,
          tipped = tipped!!,
          preTip = preTip!!,
          preTipStatus = preTipStatus!!,
          status = status!!,
          authCode = authCode!!,
          tipAmount = tipAmount!!,
          percent = percent!!,
          date = date
      )
    }
    // Reached when at least one key was absent. The parameter list is the nine properties followed
    // by an Int mask and a marker, the shape Kotlin gives a constructor with default arguments.
    @Suppress("UNCHECKED_CAST")
    val localConstructor: Constructor<TipDetailsResponse> = this.constructorRef ?: TipDetailsResponse::class.java.getDeclaredConstructor(String::class.java,
        Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType, String::class.java,
        String::class.java, String::class.java, HybrisPrice::class.java, Double::class.javaPrimitiveType,
        String::class.java, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // The trailing null fills the marker parameter. mask0 tells the constructor which arguments to
    // replace with their declared defaults.
    return localConstructor.newInstance(
        tipOrderCode,
        tipped,
        preTip,
        preTipStatus,
        status,
        authCode,
        tipAmount,
        percent,
        date,
        mask0,
        null
    )
  }

  /**
   * Refuses a null value instead of writing JSON null, so this adapter must be wrapped before
   * serializing nullable references.
   */
  public override fun toJson(writer: JsonWriter, value_: TipDetailsResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("tipOrderCode")
    stringAdapter.toJson(writer, value_.tipOrderCode)
    writer.name("tipped")
    booleanAdapter.toJson(writer, value_.tipped)
    writer.name("preTip")
    booleanAdapter.toJson(writer, value_.preTip)
    writer.name("preTipStatus")
    stringAdapter.toJson(writer, value_.preTipStatus)
    writer.name("status")
    stringAdapter.toJson(writer, value_.status)
    writer.name("authCode")
    stringAdapter.toJson(writer, value_.authCode)
    writer.name("amount")
    hybrisPriceAdapter.toJson(writer, value_.tipAmount)
    writer.name("percent")
    doubleAdapter.toJson(writer, value_.percent)
    // date is written even when null. With Moshi's default writer setting the name is then
    // dropped, and it appears as null only if the writer serializes nulls.
    writer.name("date")
    nullableStringAdapter.toJson(writer, value_.date)
    writer.endObject()
  }
}
