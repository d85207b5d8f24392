/*
 * Reads and writes Discount as a JSON object with the keys promoDesc, promoNum and rewardAmount.
 * fromJson records in a bit mask which keys appeared. If all three appeared it uses the plain
 * constructor; otherwise it uses a cached reflected constructor that applies defaults for the
 * rest. toJson always writes the three keys in order.
 */
package com.selrinex.mobile.digitalshopping.api.orders.model.orderdetails

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.io.IOException
import java.lang.reflect.Constructor

class DiscountJsonAdapter(moshi: Moshi) : JsonAdapter<Discount>() {
  /**
   * Set on the first object that lacks a key, then reused. It is volatile so the write is visible
   * across threads.
   */
  @Volatile
  private var constructorRef: Constructor<Discount>? = null
  private val options: JsonReader.Options = JsonReader.Options.of("promoDesc", "promoNum",
      "rewardAmount")
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "promoDesc")
  private val doubleAdapter: JsonAdapter<Double> =
      moshi.adapter(Double::class.java, emptySet(), "rewardAmount")

  override fun fromJson(reader: JsonReader): Discount {
    // Bits 0x1, 0x2 and 0x4 start set and are cleared as promoDesc, promoNum and rewardAmount are
    // read.
    var mask = -1
    var promoDesc: String? = null

    var promoNum: String? = null

    var rewardAmount: Double = 0.0

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        0 -> {
          promoDesc = nullableStringAdapter.fromJson(reader)
          mask = mask and 0x00000001.inv()
        }
        1 -> {
          promoNum = nullableStringAdapter.fromJson(reader)
          mask = mask and 0x00000002.inv()
        }
        2 -> {
          // Both strings may be null, but a JSON null for rewardAmount is rejected because the
          // property is a non-null Double.
          rewardAmount = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("rewardAmount",
              "rewardAmount", reader)
          mask = mask and 0x00000004.inv()
        }
        -1 -> {
          // Unknown keys are skipped together with their values, so extra keys do not fail
          // parsing.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffff8 means all three low bits were cleared, so every key was present.
    if (mask == 0xfffffff8.toInt()) {
      return Discount(
          promoDesc = promoDesc,
          promoNum = promoNum,
          rewardAmount = rewardAmount
      )
    } else {
      // Example: {"promoNum":"7"} leaves mask 0xfffffffd. The bits for promoDesc and rewardAmount
      // remain set, so those parameters get their defaults, null and 0.0.
      val localConstructor: Constructor<Discount> = this.constructorRef ?:
          Discount::class.java.getDeclaredConstructor(String::class.java, String::class.java, 
          Double::class.javaPrimitiveType, Int::class.javaPrimitiveType, 
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      return localConstructor.newInstance(
          promoDesc,
          promoNum,
          rewardAmount,
          mask,
          null
      )
    }
  }

  @Throws(IOException::class)
  override fun toJson(writer: JsonWriter, value: Discount?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("promoDesc")
    nullableStringAdapter.toJson(writer, value.promoDesc)
    writer.name("promoNum")
    nullableStringAdapter.toJson(writer, value.promoNum)
    writer.name("rewardAmount")
    doubleAdapter.toJson(writer, value.rewardAmount)
    writer.endObject()
  }

  override fun toString(): String = buildString(30) {
      append("GeneratedJsonAdapter(").append("Discount").append(')') }
}
