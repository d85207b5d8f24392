/*
 * Converts HybrisVoucher to and from JSON with Moshi, reusing one nested adapter per property
 * type. fromJson matches each key against options, reads it with the matching adapter and clears
 * that key's bit in a mask. Once the object ends, the mask picks the primary constructor when all
 * ten keys appeared. Otherwise a cached reflective constructor fills the absent properties with
 * their Kotlin defaults. toJson writes all ten keys in declaration order. Non-null properties
 * reject an explicit JSON null rather than defaulting.
 */
package com.selrinex.mobile.cart.model.hybris.orders

import com.selrinex.mobile.product.model.hybris.api.models.pricing.HybrisPrice
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * [JsonAdapter] for [HybrisVoucher].
 */
class HybrisVoucherJsonAdapter(moshi: Moshi) : JsonAdapter<HybrisVoucher>() {
  /**
   * selectName returns the position in this list, 0 to 9. The when branches in fromJson and the
   * mask bits (1 shl index) both rely on this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("appliedValue", "code", "currency",
      "description", "freeShipping", "name", "value", "valueFormatted", "valueString", "voucherCode")

  private val hybrisPriceAdapter: JsonAdapter<HybrisPrice> = moshi.adapter<HybrisPrice>(HybrisPrice::class.java,
      emptySet(), "appliedValue")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(),
      "code")

  private val hybrisCurrencyAdapter: JsonAdapter<HybrisCurrency> =
      moshi.adapter<HybrisCurrency>(HybrisCurrency::class.java, emptySet(), "currency")

  /**
   * Shared by the five nullable text properties, although only "description" is named when the
   * adapter is requested.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "description")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.java,
      emptySet(), "freeShipping")

  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter<Double>(Double::class.java, emptySet(),
      "value")

  @Volatile
  private var constructorRef: Constructor<HybrisVoucher>? = null

  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("HybrisVoucher").append(')')
    }

  override fun fromJson(reader: JsonReader): HybrisVoucher {
    // These two start non-null and match the data class defaults. The reflective call below
    // unboxes them into primitive parameters, and a null there would make newInstance fail
    // whenever the key is absent.
    var freeShipping: Boolean? = false
    var value_: Double? = 0.0
    reader.beginObject()
    // All bits set; each branch clears bit 1 shl its option index.
    var constructorMask = -1
    var appliedValue: HybrisPrice? = null
    var code: String? = null
    var currency: HybrisCurrency? = null
    var description: String? = null
    var name: String? = null
    var valueFormatted: String? = null
    var valueString: String? = null
    var voucherCode: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null for appliedValue throws the exception built by Util.unexpectedNull instead of falling
          // back to the default; only a missing key gets the default.
          appliedValue = hybrisPriceAdapter.fromJson(reader) ?: throw Util.unexpectedNull("appliedValue",
              "appliedValue", reader)
          constructorMask = constructorMask and (1.inv())
        }
        1 -> {
          code = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code", "code", reader)
          constructorMask = constructorMask and (2.inv())
        }
        2 -> {
          currency = hybrisCurrencyAdapter.fromJson(reader) ?: throw Util.unexpectedNull("currency",
              "currency", reader)
          constructorMask = constructorMask and (4.inv())
        }
        3 -> {
          description = nullableStringAdapter.fromJson(reader)
          constructorMask = constructorMask and (8.inv())
        }
        4 -> {
          freeShipping = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("freeShipping",
              "freeShipping", reader)
          constructorMask = constructorMask and (0x10.inv())
        }
        5 -> {
          name = nullableStringAdapter.fromJson(reader)
          constructorMask = constructorMask and (0x20.inv())
        }
        6 -> {
          // The same rule holds for value: the non-null doubleAdapter turns a JSON null into an
          // error, just as for code, currency and freeShipping.
          value_ = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value__", "value", reader)
          constructorMask = constructorMask and (0x40.inv())
        }
        7 -> {
          valueFormatted = nullableStringAdapter.fromJson(reader)
          constructorMask = constructorMask and (0x80.inv())
        }
        8 -> {
          valueString = nullableStringAdapter.fromJson(reader)
          constructorMask = constructorMask and (0x100.inv())
        }
        9 -> {
          voucherCode = nullableStringAdapter.fromJson(reader)
          constructorMask = constructorMask and (0x200.inv())
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffc00 clears exactly the low ten bits, so it matches only when every key appeared. In
    // that case each non-null property was either set or parsing threw, which is why the casts and
    // !! below hold. If only code is missing, the mask is 0xfffffc02 and the else branch lets code
    // default to "-1".
    return if (constructorMask == 0xfffffc00.toInt()) {
      HybrisVoucher(
          appliedValue = appliedValue as HybrisPrice,
          code = code as String,
          currency = currency as HybrisCurrency,
          description = description,
          freeShipping = freeShipping!!,
          name = name,
          value = value_!!,
          valueFormatted = valueFormatted,
          valueString = valueString,
          voucherCode = voucherCode
      )
    } else {
      // The parameter list mirrors the ten properties in declaration order, with Boolean and
      // Double as primitives, followed by the Int mask and Util.DEFAULT_CONSTRUCTOR_MARKER. It is looked up once and then
      // reused.
      val localConstructor: Constructor<HybrisVoucher> = this.constructorRef ?:
          HybrisVoucher::class.java.getDeclaredConstructor(HybrisPrice::class.java, String::class.java,
          HybrisCurrency::class.java, String::class.java, Boolean::class.javaPrimitiveType,
          String::class.java, Double::class.javaPrimitiveType, String::class.java, String::class.java,
          String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              this.constructorRef = it
          }
      // Absent properties still pass their placeholder values (null, false or 0.0). Each set mask
      // bit makes the constructor ignore that argument and use the declared default, and the
      // trailing null fills the Util.DEFAULT_CONSTRUCTOR_MARKER parameter.
      localConstructor.newInstance(
          appliedValue,
          code,
          currency,
          description,
          freeShipping,
          name,
          value_,
          valueFormatted,
          valueString,
          voucherCode,
          constructorMask,
          null
      )
    }
  }

  /**
   * Always writes all ten keys, in the same order as options, even when a text value is null;
   * those values go through the nullable adapter.
   */
  override fun toJson(writer: JsonWriter, value_: HybrisVoucher?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("appliedValue")
    hybrisPriceAdapter.toJson(writer, value_.appliedValue)
    writer.name("code")
    stringAdapter.toJson(writer, value_.code)
    writer.name("currency")
    hybrisCurrencyAdapter.toJson(writer, value_.currency)
    writer.name("description")
    nullableStringAdapter.toJson(writer, value_.description)
    writer.name("freeShipping")
    booleanAdapter.toJson(writer, value_.freeShipping)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("value")
    doubleAdapter.toJson(writer, value_.value)
    writer.name("valueFormatted")
    nullableStringAdapter.toJson(writer, value_.valueFormatted)
    writer.name("valueString")
    nullableStringAdapter.toJson(writer, value_.valueString)
    writer.name("voucherCode")
    nullableStringAdapter.toJson(writer, value_.voucherCode)
    writer.endObject()
  }
}
