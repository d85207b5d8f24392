/*
 * Reads and writes PromoDiscountJson through Moshi and tracks which of its three keys were present
 * with bits in mask0. If all three appear, the primary constructor is used. Otherwise, a cached
 * reflective defaults constructor receives mask0, so absent properties take their declared
 * defaults. toJson writes the three keys in declaration order.
 */
package com.selrinex.mobile.cart.model.hybris

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PromoDiscountJsonJsonAdapter(moshi: Moshi) : JsonAdapter<PromoDiscountJson>() {
  private val options: JsonReader.Options =
    JsonReader.Options.of("promoDesc", "promoNum", "rewardAmount")

  /**
   * promoDesc and promoNum both accept JSON null through this adapter, and a null that is read
   * still counts as present in the mask.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
    moshi.adapter(String::class.java, emptySet(), "promoDesc")

  private val doubleAdapter: JsonAdapter<Double> =
    moshi.adapter(Double::class.javaPrimitiveType, emptySet(), "rewardAmount")

  @Volatile private var constructorRef: Constructor<PromoDiscountJson>? = null

  @Suppress("NullableBooleanElvis")
  override fun fromJson(reader: JsonReader): PromoDiscountJson {
    reader.beginObject()
    var promoDesc: String? = null
    var promoNum: String? = null
    var rewardAmount = 0.0
    // Every bit starts set, and bits 0, 1 and 2 are cleared as promoDesc, promoNum and
    // rewardAmount arrive.
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          promoDesc = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000001.inv()
        }
        1 -> {
          promoNum = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000002.inv()
        }
        2 -> {
          // rewardAmount may be absent but not null: a JSON null here throws instead of falling
          // back to 0.0.
          rewardAmount =
            doubleAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull(
                "rewardAmount", "rewardAmount", reader)
          mask0 = mask0 and 0x00000004.inv()
        }
        -1 -> { // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Three cleared bits give 0xfffffff8. For example, an object holding only rewardAmount leaves
    // bits 0 and 1 set, which gives 0xfffffffb and the reflective path.
    return if (mask0 == 0xfffffff8.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      PromoDiscountJson(promoDesc, promoNum, rewardAmount)
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor: Constructor<PromoDiscountJson> = this.constructorRef ?:
        PromoDiscountJson::class.java.getDeclaredConstructor(
            String::class.java,
            String::class.java,
            Double::class.javaPrimitiveType,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER,
            )
          .also { this.constructorRef = it }
      localConstructor.newInstance(
          promoDesc,
          promoNum,
          rewardAmount,
          mask0,
          /* DefaultConstructorMarker */ null,
          )
    }
  }

  @Suppress("RedundantModalityModifier")
  override fun toJson(writer: JsonWriter, value_: PromoDiscountJson?) {
    // Null is refused here, so a nullable PromoDiscountJson has to be written through a null-safe
    // wrapper adapter.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("promoDesc")
    nullableStringAdapter.toJson(writer, value_.promoDesc)
    writer.name("promoNum")
    nullableStringAdapter.toJson(writer, value_.promoNum)
    writer.name("rewardAmount")
    doubleAdapter.toJson(writer, value_.rewardAmount)
    writer.endObject()
  }

  override fun toString(): String =
    buildString(39) {
      append("GeneratedJsonAdapter(").append("PromoDiscountJson").append(')')
    }
}
