/*
 * Converts FlyBuyAreaJson to and from a JSON object keyed area_id, area_name and probability.
 * fromJson records which keys it saw in a bit mask. It then calls the constructor directly when
 * all three were present, or a cached reflective constructor that applies the data class defaults
 * for the rest. None of the three fields accepts a JSON null.
 */
package com.selrinex.mobile.order.service.flybuy.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class FlyBuyAreaJsonJsonAdapter(moshi: Moshi) : JsonAdapter<FlyBuyAreaJson>() {
  private val options: JsonReader.Options = JsonReader.Options.of("area_id", "area_name",
      "probability")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java,
      emptySet(), "areaId")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "areaName")

  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java,
      emptySet(), "probability")

  @Volatile
  private var constructorRef: Constructor<FlyBuyAreaJson>? = null

  override fun fromJson(reader: JsonReader): FlyBuyAreaJson {
    // areaId and probability start at zero rather than null because the reflective constructor
    // takes primitives, and a null there would fail even when the bit says to use the default.
    var areaId: Long? = 0L
    var areaName: String? = null
    var probability: Double? = 0.0
    // The three low bits track area_id, area_name and probability in that order; a cleared bit
    // means that key was read.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          areaId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("areaId",
              "area_id", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          areaName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("areaName",
              "area_name", reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          probability = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("probability",
              "probability", reader)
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
    // 0xfffffff8 means all three bits were cleared. Example: a body with only area_id leaves
    // 0xfffffffe, so areaName becomes "Pickup Parking" and probability 0.0 through the defaults.
    return if (mask0 == 0xfffffff8.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      FlyBuyAreaJson(
        areaId = areaId!!,
        areaName = areaName!!,
        probability = probability!!
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor: Constructor<FlyBuyAreaJson> = this.constructorRef ?:
          FlyBuyAreaJson::class.java.getDeclaredConstructor(Long::class.javaPrimitiveType,
          String::class.java, Double::class.javaPrimitiveType, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // mask0 fills the Int slot, and the trailing null fills the marker parameter that follows
      // it.
      localConstructor.newInstance(
          areaId,
          areaName,
          probability,
          mask0,
          null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: FlyBuyAreaJson?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("area_id")
    longAdapter.toJson(writer, value_.areaId)
    writer.name("area_name")
    stringAdapter.toJson(writer, value_.areaName)
    writer.name("probability")
    doubleAdapter.toJson(writer, value_.probability)
    writer.endObject()
  }

  /**
   * 36 is the exact length of the resulting text.
   */
  override fun toString(): String = buildString(36) { append("GeneratedJsonAdapter(").append("FlyBuyAreaJson").append(')') }
}
