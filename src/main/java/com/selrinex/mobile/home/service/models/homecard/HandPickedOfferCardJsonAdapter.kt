/*
 * Converts HandPickedOfferCard to and from a JSON object whose keys offers and count map to
 * handPickedOffers and totalHandPickedOffersCount. fromJson walks the keys and clears one mask bit
 * for each key it reads. It then calls the constructor directly when all five keys were present,
 * and otherwise calls a cached reflective Kotlin defaults constructor. toJson writes all five keys
 * in options order.
 */
package com.selrinex.mobile.home.service.models.homecard

import com.selrinex.mobile.coupons.api.models.LegacyCouponJson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class HandPickedOfferCardJsonAdapter(
  moshi: Moshi
) : JsonAdapter<HandPickedOfferCard>() {
  /**
   * selectName returns the index into this list, and the when branches in fromJson and the mask
   * bits follow that same order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("cardType", "canBeDismissed",
      "cardReason", "offers", "count")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "cardType")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "canBeDismissed")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "cardReason")

  private val listOfLegacyCouponJsonAdapter: JsonAdapter<List<LegacyCouponJson>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, LegacyCouponJson::class.java),
      emptySet(), "handPickedOffers")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "totalHandPickedOffersCount")

  /**
   * Looked up on the first object that is missing a key and reused after that; volatile so a value
   * stored by one thread is visible to others.
   */
  @Volatile
  private var constructorRef: Constructor<HandPickedOfferCard>? = null

  override fun fromJson(reader: JsonReader): HandPickedOfferCard {
    var result0: HandPickedOfferCard? = null
    // Bits 0 to 4 start set and stand for cardType through count. A cleared bit means that key was
    // read, and a set bit tells the defaults constructor to use that parameter's default.
    var mask0 = -1
    var cardType: String? = null
    // false and 0 let the reflective call unbox into the primitive parameters when the key is
    // absent; the constructor ignores them because their mask bits stay set.
    var canBeDismissed: Boolean? = false
    var cardReason: String? = null
    var handPickedOffers: List<LegacyCouponJson>? = null
    var totalHandPickedOffersCount: Int? = 0
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        // A JSON null for a non-null property throws the Util.unexpectedNull error, which
        // names both the property and the key; a repeated key overwrites the earlier value.
        0 -> {
          cardType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cardType",
              "cardType", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          canBeDismissed = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "canBeDismissed", "canBeDismissed", reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          cardReason = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          handPickedOffers = listOfLegacyCouponJsonAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("handPickedOffers", "offers", reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          totalHandPickedOffersCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "totalHandPickedOffersCount", "count", reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
      }
    }
    reader.endObject()
    // 0xffffffe0 means bits 0 to 4 are all clear. Example: if only cardType and offers are
    // present, the mask is 0xfffffff6 with bits 1, 2 and 4 still set, so canBeDismissed,
    // cardReason and totalHandPickedOffersCount take the class defaults.
    if (mask0 == 0xffffffe0.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return HandPickedOfferCard(
          cardType = cardType!!,
          canBeDismissed = canBeDismissed!!,
          cardReason = cardReason,
          handPickedOffers = handPickedOffers!!,
          totalHandPickedOffersCount = totalHandPickedOffersCount!!
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructorRef = this.constructorRef
          ?: HandPickedOfferCard::class.java.getDeclaredConstructor(String::class.java,
              Boolean::class.javaPrimitiveType, String::class.java, List::class.java,
              Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Argument order matches the signature: the five values, the mask, then null for the marker.
      result0 = localConstructorRef.newInstance(cardType, canBeDismissed, cardReason,
          handPickedOffers, totalHandPickedOffersCount, mask0, null)
      return result0!!
    }
  }

  override fun toJson(writer: JsonWriter, value: HandPickedOfferCard?): Unit {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("cardType")
    stringAdapter.toJson(writer, value.cardType)
    writer.name("canBeDismissed")
    booleanAdapter.toJson(writer, value.canBeDismissed)
    writer.name("cardReason")
    nullableStringAdapter.toJson(writer, value.cardReason)
    writer.name("offers")
    listOfLegacyCouponJsonAdapter.toJson(writer, value.handPickedOffers)
    writer.name("count")
    intAdapter.toJson(writer, value.totalHandPickedOffersCount)
    writer.endObject()
  }

  /**
   * 41 is the length of GeneratedJsonAdapter(HandPickedOfferCard).
   */
  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("HandPickedOfferCard").append(')') }
}
