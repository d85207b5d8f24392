/*
 * Converts between JSON objects and PromotionResult. It reads consumedEntries as a list,
 * description as a string and promotion as a Promotion, each through a delegate adapter obtained
 * from Moshi when this adapter is built. Unknown keys are skipped and JSON nulls become null
 * properties. A three-bit mask tracks the keys seen: the regular constructor runs when all three
 * appeared, otherwise a lazily cached reflective constructor fills the missing ones from their
 * defaults. toJson writes all three keys in a fixed order and throws on a null value.
 */
package com.selrinex.mobile.digitalshopping.api.orders.model.orderdetails

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PromotionResultJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PromotionResult>() {
  private val options: JsonReader.Options = JsonReader.Options.of("consumedEntries",
      "description", "promotion")

  /**
   * Builds the parameterized type List<PromotionOrderEntryConsumed> so that Moshi returns a list
   * adapter, which hands each element to Moshi's adapter for PromotionOrderEntryConsumed.
   */
  private val nullableListOfPromotionOrderEntryConsumedAdapter:
      JsonAdapter<List<PromotionOrderEntryConsumed>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      PromotionOrderEntryConsumed::class.java), emptySet(), "consumedEntries")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "description")

  private val nullablePromotionAdapter: JsonAdapter<Promotion?> =
      moshi.adapter(Promotion::class.java, emptySet(), "promotion")

  @Volatile
  private var constructorRef: Constructor<PromotionResult>? = null

  override fun fromJson(reader: JsonReader): PromotionResult {
    var mask = -1


    var consumedEntries: List<PromotionOrderEntryConsumed>? = null
    var description: String? = null
    var promotion: Promotion? = null
    reader.beginObject()

    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          consumedEntries = nullableListOfPromotionOrderEntryConsumedAdapter.fromJson(reader)
          mask = mask and 1.inv()
        }
        1 -> {
          description = nullableStringAdapter.fromJson(reader)
          mask = mask and 2.inv()
        }
        2 -> {
          promotion = nullablePromotionAdapter.fromJson(reader)
          mask = mask and 4.inv()
        }
      }
    }
    reader.endObject()
    return when {
      // -8 is -1 with bits 0, 1 and 2 cleared, so every key was read; an empty object leaves the
      // mask at -1 and takes the other branch.
      mask == -8 -> PromotionResult(
          consumedEntries = consumedEntries,
          description = description,
          promotion = promotion
      )
      else -> {
        // Example: {"promotion":null} clears only bit 2, giving a mask of -5, so consumedEntries
        // and description fall back to their null defaults while promotion holds the null that was
        // read.
        val constructorRef = this.constructorRef ?:
            PromotionResult::class.java.getDeclaredConstructor(List::class.java, String::class.java,
                Promotion::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { this.constructorRef = it }
        constructorRef.newInstance(
            consumedEntries,
            description,
            promotion,
            mask, 
            null)
      }
    }
  }

  override fun toJson(writer: JsonWriter, value: PromotionResult?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("consumedEntries")
    nullableListOfPromotionOrderEntryConsumedAdapter.toJson(writer, value.consumedEntries)
    writer.name("description")
    nullableStringAdapter.toJson(writer, value.description)
    writer.name("promotion")
    nullablePromotionAdapter.toJson(writer, value.promotion)
    writer.endObject()
  }

  override fun toString(): String {
    return "GeneratedJsonAdapter(PromotionResult)"
  }
}
