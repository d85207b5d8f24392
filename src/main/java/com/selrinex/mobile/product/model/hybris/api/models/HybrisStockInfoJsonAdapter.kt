/*
 * Converts HybrisStockInfo to and from JSON with the keys eligibility, stockLevel,
 * stockLevelStatus, ilcPrimary and ilcs. fromJson reads the keys in any order and records each key
 * it has seen as a cleared bit in mask0. When all five appeared it calls the constructor directly;
 * otherwise it uses a cached reflective constructor that applies the class defaults to the rest.
 * toJson always writes all five keys in option order.
 */
package com.selrinex.mobile.product.model.hybris.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class HybrisStockInfoJsonAdapter(moshi: Moshi) : JsonAdapter<HybrisStockInfo>() {
  /**
   * This order defines the selectName indices 0 to 4 that the branches in fromJson rely on.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("eligibility", "stockLevel",
      "stockLevelStatus", "ilcPrimary", "ilcs")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "eligibility")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java,
      emptySet(), "level")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter<String?>(String::class.java,
      emptySet(), "stockLevelStatus")

  private val listOfStringAdapter: JsonAdapter<List<String>> =
      moshi.adapter<List<String>>(Types.newParameterizedType(List::class.java, String::class.java),
      emptySet(), "ilcs")

  /**
   * The constructor is looked up only once a partial object is read; its two trailing parameters
   * are the defaults mask and a marker.
   */
  @Volatile
  private var constructorRef: Constructor<HybrisStockInfo>? = null

  /**
   * The capacity of 37 is the length of GeneratedJsonAdapter(HybrisStockInfo).
   */
  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("HybrisStockInfo").append(')')
  }

  override fun fromJson(reader: JsonReader): HybrisStockInfo {
    var localEligibility: String? = null
    // This starts at 0 rather than null because the reflective constructor takes a primitive int
    // here, and reflection cannot pass null to a primitive when stockLevel is absent; the
    // still-set bit makes the constructor use the default anyway.
    var localStockLevel: Int? = 0
    var localStockLevelStatus: String? = null
    var localIlcPrimary: String? = null
    var localIlcs: List<String>? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // eligibility, stockLevel and ilcs are non-nullable, so an explicit JSON null for any of
        // them throws, while leaving the key out falls back to the default.
        0 -> {
          // eligibility
          val fromJsonValue = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("eligibility",
              "eligibility", reader)
          localEligibility = fromJsonValue
          mask0 = mask0 and 0x1.inv()
        }
        1 -> {
          // stockLevel
          val fromJsonValue = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("level",
              "stockLevel", reader)
          localStockLevel = fromJsonValue
          mask0 = mask0 and 0x2.inv()
        }
        // An explicit null is kept and still clears the bit, so it yields null rather than the
        // inStock default.
        2 -> {
          // stockLevelStatus
          localStockLevelStatus = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x4.inv()
        }
        3 -> {
          // ilcPrimary
          localIlcPrimary = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x8.inv()
        }
        4 -> {
          // ilcs
          val fromJsonValue = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ilcs",
              "ilcs", reader)
          localIlcs = fromJsonValue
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
    // Example: JSON holding only stockLevel 5 leaves mask0 = 0xfffffffd, not 0xffffffe0. The
    // reflective path then builds eligibility OWN, level 5, stockLevelStatus inStock, ilcPrimary
    // null and an empty ilcs.
    if (mask0 == 0xffffffe0.toInt()) {
      // Single-pass construction
      return HybrisStockInfo(
        eligibility = localEligibility!!,
        level = localStockLevel!!,
        stockLevelStatus = localStockLevelStatus,
        ilcPrimary = localIlcPrimary,
        ilcs = localIlcs!!
      )
    } else {
      // Reflective construction
      val localConstructor: Constructor<HybrisStockInfo> = this.constructorRef ?:
          HybrisStockInfo::class.java.getDeclaredConstructor(String::class.java,
              Int::class.javaPrimitiveType, String::class.java, String::class.java,
              List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
               this.constructorRef = it }
      return localConstructor.newInstance(
        localEligibility,
        localStockLevel,
        localStockLevelStatus,
        localIlcPrimary,
        localIlcs,
        mask0,
        null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: HybrisStockInfo?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("eligibility")
    stringAdapter.toJson(writer, value.eligibility)
    writer.name("stockLevel")
    intAdapter.toJson(writer, value.level)
    writer.name("stockLevelStatus")
    nullableStringAdapter.toJson(writer, value.stockLevelStatus)
    writer.name("ilcPrimary")
    nullableStringAdapter.toJson(writer, value.ilcPrimary)
    writer.name("ilcs")
    listOfStringAdapter.toJson(writer, value.ilcs)
    writer.endObject()
  }
}
