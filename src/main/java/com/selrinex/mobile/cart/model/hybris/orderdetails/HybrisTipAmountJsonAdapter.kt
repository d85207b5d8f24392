/*
 * Converts HybrisTipAmount to and from JSON with Moshi. Each key is optional, but a key that is
 * present must not carry null. fromJson clears one mask bit per key seen and calls the primary
 * constructor directly when all five appear. Otherwise it passes the mask to a reflectively found
 * defaults constructor, which is cached in constructorRef. toJson always writes all five keys.
 */
package com.selrinex.mobile.cart.model.hybris.orderdetails

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.internal.Util.unexpectedNull
import java.lang.reflect.Constructor

public class HybrisTipAmountJsonAdapter(
  moshi: Moshi
) : JsonAdapter<HybrisTipAmount>() {
  /**
   * Volatile makes a constructor stored by one thread visible to others that reuse this adapter.
   */
  @Volatile
  private var constructorRef: Constructor<HybrisTipAmount>? = null

  /**
   * A key's position here is both its selectName result and its mask bit; index 4, "value", maps
   * to bit 0x10.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("averagePoundEach", "currencyIso",
      "formattedValue", "priceType", "value")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "averagePoundEach")

  private val doubleAdapter: JsonAdapter<Double> =
      moshi.adapter(Double::class.java, emptySet(), "value")

  public override fun fromJson(reader: JsonReader): HybrisTipAmount {
    var averagePoundEach: String? = null
    var currencyIso: String? = null
    var formattedValue: String? = null
    var priceType: String? = null
    // value is a primitive Double, so it starts at 0.0 rather than null; the mask, not this
    // number, records whether the key was read.
    var value: Double = 0.0
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          averagePoundEach = stringAdapter.fromJson(reader) ?: throw
              unexpectedNull("averagePoundEach", "averagePoundEach", reader)
          mask0 = mask0 and 0x1.inv()
        }

        1 -> {
          currencyIso = stringAdapter.fromJson(reader) ?: throw unexpectedNull("currencyIso",
              "currencyIso", reader)
          mask0 = mask0 and 0x2.inv()
        }

        2 -> {
          formattedValue = stringAdapter.fromJson(reader) ?: throw
              unexpectedNull("formattedValue", "formattedValue", reader)
          mask0 = mask0 and 0x4.inv()
        }

        3 -> {
          priceType = stringAdapter.fromJson(reader) ?: throw unexpectedNull("priceType",
              "priceType", reader)
          mask0 = mask0 and 0x8.inv()
        }

        4 -> {
          // A JSON null under "value" throws here rather than leaving the 0.0 placeholder in
          // place.
          value = doubleAdapter.fromJson(reader) ?: throw unexpectedNull("value__", "value",
              reader)
          mask0 = mask0 and 0x10.inv()
        }

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffffe0 is -1 with its low five bits cleared; a payload missing only priceType keeps bit
    // 0x8 set, giving 0xffffffe8, so the defaults constructor is used.
    return if (mask0 == 0xffffffe0.toInt()) {
      // These casts cannot fail here, because every string key was seen and a null value was
      // rejected when it was read.
      HybrisTipAmount(
          averagePoundEach = averagePoundEach as String,
          currencyIso = currencyIso as String,
          formattedValue = formattedValue as String,
          priceType = priceType as String,
          value = value
      )
    } else {
      // Some properties were absent: use the synthetic defaults constructor.
      val localConstructor: Constructor<HybrisTipAmount> = this.constructorRef ?:
          HybrisTipAmount::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, String::class.java, String::class.java,
          Double::class.javaPrimitiveType, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Arguments follow the declared parameter order, then the mask, then null for the marker;
      // each argument whose mask bit is still set is replaced by that parameter's default.
      val instance = localConstructor.newInstance(
          averagePoundEach,
          currencyIso,
          formattedValue,
          priceType,
          value,
          mask0,
          null
      )
      instance
    }
  }

  /**
   * Writes every key, so fields that were absent on input come back out holding the values the
   * object was built with.
   */
  public override fun toJson(writer: JsonWriter, value_: HybrisTipAmount?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("averagePoundEach")
    stringAdapter.toJson(writer, value_.averagePoundEach)
    writer.name("currencyIso")
    stringAdapter.toJson(writer, value_.currencyIso)
    writer.name("formattedValue")
    stringAdapter.toJson(writer, value_.formattedValue)
    writer.name("priceType")
    stringAdapter.toJson(writer, value_.priceType)
    writer.name("value")
    doubleAdapter.toJson(writer, value_.value)
    writer.endObject()
  }

  /**
   * The capacity of 37 is the exact length of the resulting text.
   */
  public override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("HybrisTipAmount").append(')') }}
