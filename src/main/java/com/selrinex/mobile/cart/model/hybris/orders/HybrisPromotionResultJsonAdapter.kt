/*
 * Converts HybrisPromotionResult to and from JSON with Moshi, handing each property to a nested
 * adapter obtained from the Moshi instance at construction. fromJson reads keys in any order and
 * records which ones appeared in a bit mask. It then calls either the primary constructor or, when
 * some keys were missing, a reflectively found constructor that applies the Kotlin defaults.
 * toJson writes all three keys in a fixed order. The only mutable state is the cached reflective
 * constructor.
 */
package com.selrinex.mobile.cart.model.hybris.orders

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * [JsonAdapter] for [HybrisPromotionResult].
 */
class HybrisPromotionResultJsonAdapter(moshi: Moshi) : JsonAdapter<HybrisPromotionResult>() {
  /**
   * selectName returns the index in this list, 0 to 2, and the when branches in fromJson depend on
   * that order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "consumedEntries", "description", "promotion")

  /**
   * Parameterized as List<HybrisPromotionOrderEntryConsumed> so that Moshi resolves an adapter for
   * the element type as well as the list.
   */
  private val nullableListOfHybrisPromotionOrderEntryConsumedAdapter:
      JsonAdapter<List<HybrisPromotionOrderEntryConsumed>?> = moshi.adapter<List<HybrisPromotionOrderEntryConsumed>?>(
      Types.newParameterizedType(List::class.java, HybrisPromotionOrderEntryConsumed::class.java),
      emptySet(), "consumedEntries")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "description")

  private val nullableHybrisPromotionAdapter: JsonAdapter<HybrisPromotion?> =
      moshi.adapter<HybrisPromotion?>(HybrisPromotion::class.java, emptySet(), "promotion")

  @Volatile
  private var constructorRef: Constructor<HybrisPromotionResult>? = null

  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("HybrisPromotionResult").append(')')
    }

  override fun fromJson(reader: JsonReader): HybrisPromotionResult {
    // Starts with every bit set, and reading property i clears bit 1 shl i. Bits still set at the
    // end tell the constructor which parameters take their defaults.
    var constructorMask = -1
    var consumedEntries: List<HybrisPromotionOrderEntryConsumed>? = null
    var description: String? = null
    var promotion: HybrisPromotion? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          consumedEntries = nullableListOfHybrisPromotionOrderEntryConsumedAdapter.fromJson(reader)
          constructorMask = constructorMask and (1.inv())
        }
        1 -> {
          description = nullableStringAdapter.fromJson(reader)
          constructorMask = constructorMask and (2.inv())
        }
        2 -> {
          promotion = nullableHybrisPromotionAdapter.fromJson(reader)
          constructorMask = constructorMask and (4.inv())
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Both calls are needed: skipping only the name would leave its value to be read as the
          // next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffff8 has only the low three bits cleared, so it matches only when all three keys
    // appeared. With only "description" present the mask is 0xfffffffd, so the else branch runs
    // and consumedEntries and promotion get their null defaults.
    return if (constructorMask == 0xfffffff8.toInt()) {
      HybrisPromotionResult(
          consumedEntries = consumedEntries,
          description = description,
          promotion = promotion
      )
    } else {
      // Looked up once and then reused; the parameters are the three properties in declaration
      // order, an Int mask and Util.DEFAULT_CONSTRUCTOR_MARKER.
      val localConstructor: Constructor<HybrisPromotionResult> = this.constructorRef ?:
          HybrisPromotionResult::class.java.getDeclaredConstructor(List::class.java, String::class.java,
          HybrisPromotion::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
              .also { this.constructorRef = it }
      // The mask follows the three properties, and the trailing null fills the Util.DEFAULT_CONSTRUCTOR_MARKER parameter.
      localConstructor.newInstance(
          consumedEntries,
          description,
          promotion,
          constructorMask,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: HybrisPromotionResult?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("consumedEntries")
    nullableListOfHybrisPromotionOrderEntryConsumedAdapter.toJson(writer, value_.consumedEntries)
    writer.name("description")
    nullableStringAdapter.toJson(writer, value_.description)
    writer.name("promotion")
    nullableHybrisPromotionAdapter.toJson(writer, value_.promotion)
    writer.endObject()
  }
}
