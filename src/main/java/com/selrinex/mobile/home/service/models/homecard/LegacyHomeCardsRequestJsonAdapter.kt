/*
 * Converts LegacyHomeCardsRequest to and from JSON with Moshi. fromJson reads the five keys in any
 * order, requires storeId, and rejects a JSON null for every value except nextPageCookie. It
 * records in mask0 which defaulted properties appeared. When all four did, it calls the
 * constructor directly; otherwise it calls a default-argument constructor found by reflection and
 * cached in constructorRef, so absent keys take the class defaults. toJson writes all five keys in
 * a fixed order.
 */
package com.selrinex.mobile.home.service.models.homecard

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class LegacyHomeCardsRequestJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<LegacyHomeCardsRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("nextPageCookie", "cardItemCounts",
      "numberOfCards", "storeId", "cardOrder")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "nextPageCookie")

  private val listOfLegacyHomeCardItemAdapter: JsonAdapter<List<LegacyHomeCardItem>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, LegacyHomeCardItem::class.java),
      emptySet(), "cardItems")

  /**
   * Shared by numberOfCards and storeId.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "numberOfCards")

  private val listOfStringAdapter: JsonAdapter<List<String>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "cardOrder")

  @Volatile
  private var constructorRef: Constructor<LegacyHomeCardsRequest>? = null

  override fun fromJson(reader: JsonReader): LegacyHomeCardsRequest {
    var nextPageCookie: String? = null
    var cardItems: List<LegacyHomeCardItem>? = null
    var numberOfCards: Int = 0
    // Nullable so a missing storeId, which has no default, is detected after the loop.
    var storeId: Int? = null
    var cardOrder: List<String>? = null
    // Cleared bits mark defaulted properties that were present in the JSON.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          nextPageCookie = nullableStringAdapter.fromJson(reader)
          // Bits 0, 1, 2 and 4 follow the constructor positions of nextPageCookie, cardItems,
          // numberOfCards and cardOrder; storeId at position 3 has no bit because it is always
          // required.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          cardItems = listOfLegacyHomeCardItemAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cardItems",
              "cardItemCounts", reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          numberOfCards = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("numberOfCards",
              "numberOfCards", reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> storeId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("storeId", "storeId",
            reader)
        4 -> {
          cardOrder = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cardOrder",
              "cardOrder", reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: all four defaulted keys present clear 1+2+4+16=23, leaving -1-23=-24. The casts
    // hold because cardItems and cardOrder were then assigned only non-null lists.
    return if (mask0 == -24) {
      LegacyHomeCardsRequest(
        nextPageCookie = nextPageCookie,
        cardItems = cardItems as List<LegacyHomeCardItem>,
        numberOfCards = numberOfCards,
        storeId = storeId ?: throw Util.missingProperty("storeId", "storeId", reader),
        cardOrder = cardOrder as List<String>
      )
    } else {
      // Parameter types are the five properties, then the int mask and a final marker. A body with
      // only storeId keeps mask0 at -1, so all four defaults apply.
      val localConstructor = this.constructorRef
          ?: LegacyHomeCardsRequest::class.java.getDeclaredConstructor(String::class.java, List::class.java,
              Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, List::class.java,
              Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // storeId is checked while the arguments are built, so a missing key fails with the same
      // error as in the direct path.
      localConstructor.newInstance(
          nextPageCookie,
          cardItems,
          numberOfCards,
          storeId ?: throw Util.missingProperty("storeId", "storeId", reader),
          cardOrder,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: LegacyHomeCardsRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("nextPageCookie")
    // Always named; whether a null value appears in the output depends on the writer's
    // serializeNulls setting.
    nullableStringAdapter.toJson(writer, value_.nextPageCookie)
    writer.name("cardItemCounts")
    listOfLegacyHomeCardItemAdapter.toJson(writer, value_.cardItems)
    writer.name("numberOfCards")
    intAdapter.toJson(writer, value_.numberOfCards)
    writer.name("storeId")
    intAdapter.toJson(writer, value_.storeId)
    writer.name("cardOrder")
    listOfStringAdapter.toJson(writer, value_.cardOrder)
    writer.endObject()
  }

  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("LegacyHomeCardsRequest").append(')') }
}
