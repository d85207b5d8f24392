/*
 * Converts CouponJson values to and from JSON objects using Moshi. Reading walks the object's
 * keys, finds each one by its position in a fixed name table, hands the value to a per-type
 * adapter taken from the Moshi instance, and records in a bitmask which optional properties
 * appeared. If every optional property appeared, the primary constructor is called directly.
 * Otherwise a defaults-filling constructor is found by reflection, cached, and given the mask.
 * Writing sends all eight properties, in a fixed order, through the same adapters.
 */
package com.selrinex.mobile.coupons.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import java.lang.reflect.Constructor

@Suppress("UNCHECKED_CAST", "RedundantVisibilityModifier")
public class CouponJsonJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CouponJson>() {
  /**
   * The index of each name here is the branch number in fromJson's when, so reordering these names
   * means renumbering those branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("offer", "isSuggested",
      "isHidden", "couponInclusionGroupTag", "couponExpirationGroupTag", "isClipped", "isSpecialOffer",
      "redemptionDate")

  private val offerJsonAdapter: JsonAdapter<OfferJson> = moshi.adapter(OfferJson::class.java,
      emptySet(), "offer")

  /**
   * This single adapter is shared by all four Boolean properties. The name passed here only labels
   * error messages.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "isSuggested")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "couponInclusionGroupTag")

  /**
   * Holds the reflected defaults constructor, cached on first use. If two threads race on the
   * first lookup, each finds an equivalent constructor and the last write stays.
   */
  @Volatile
  private var constructorRef: Constructor<CouponJson>? = null

  public override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("CouponJson").append(')') }

  /**
   * Absent, JSON-null and unknown keys are handled differently. The Boolean properties and offer
   * reject null, the three String properties accept it, and unknown keys are skipped. If a key
   * repeats, the last value wins.
   */
  public override fun fromJson(reader: JsonReader): CouponJson {
    var offer: OfferJson? = null
    var isSuggested: Boolean? = false
    var isHidden: Boolean? = false
    var couponInclusionGroupTag: String? = null
    var couponExpirationGroupTag: String? = null
    var isClipped: Boolean? = false
    var isSpecialOffer: Boolean? = false
    var redemptionDate: String? = null
    // Every bit starts set. Each optional property clears its own bit when read, from bit 1
    // (isSuggested) up to bit 7 (redemptionDate). Bit 0 stands for offer, which is required, so it
    // is never cleared.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            offer = offerJsonAdapter.fromJson(reader)
            if (offer == null) {
                throw unexpectedNull("offer", "offer", reader)
            }
        }
        1 -> {
            isSuggested = booleanAdapter.fromJson(reader)
            if (isSuggested == null) {
                throw unexpectedNull("isSuggested", "isSuggested", reader)
            }
            mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
            isHidden = booleanAdapter.fromJson(reader)
            if (isHidden == null) {
                throw unexpectedNull("isHidden", "isHidden", reader)
            }
            mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
            couponInclusionGroupTag = nullableStringAdapter.fromJson(reader)
            mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
            couponExpirationGroupTag = nullableStringAdapter.fromJson(reader)
            mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
            isClipped = booleanAdapter.fromJson(reader)
            if (isClipped == null) {
                throw unexpectedNull("isClipped", "isClipped", reader)
            }
            mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
            isSpecialOffer = booleanAdapter.fromJson(reader)
            if (isSpecialOffer == null) {
                throw unexpectedNull("isSpecialOffer", "isSpecialOffer", reader)
            }
            mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
            redemptionDate = nullableStringAdapter.fromJson(reader)
            mask0 = mask0 and 0xffffff7f.toInt()
        }
        -1 -> {
            // A name missing from options must have both its name and its value skipped, or the
            // reader would lose its place in the object.
            reader.skipName()
            reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffff01 means bits 1 to 7 are all cleared, so every optional property was read. For
    // example, reading only offer and isClipped leaves 0xffffffdf, which takes the else branch.
    return if (mask0 == 0xffffff01.toInt()) {
        if (offer == null) {
            throw missingProperty("offer", "offer", reader)
        }
        CouponJson(offer, isSuggested!!, isHidden!!, couponInclusionGroupTag,
          couponExpirationGroupTag, isClipped!!, isSpecialOffer!!, redemptionDate)
    } else {
        val localConstructorRef = this.constructorRef
        // Kotlin's defaults constructor takes the eight properties, then the mask, then a marker.
        // The null in the marker position is what the call below supplies.
        val tempConstructorRef:Constructor<CouponJson> = localConstructorRef ?:
            CouponJson::class.java.getDeclaredConstructor(OfferJson::class.java,
            Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType, String::class.java,
            String::class.java, Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
            String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
            this.constructorRef = it }
        if (offer == null) {
          throw missingProperty("offer", "offer", reader)
        }
        // For each set bit, Kotlin's defaults constructor substitutes the declared default, so the
        // placeholder false and null locals are ignored for those properties.
        val result:CouponJson = tempConstructorRef.newInstance(offer, isSuggested, isHidden,
            couponInclusionGroupTag, couponExpirationGroupTag, isClipped, isSpecialOffer,
            redemptionDate, mask0, null)
        result
    }
  }

  public override fun toJson(writer: JsonWriter, value_: CouponJson?) {
      if (value_ == null) {
        // A null value cannot be written; callers who need to write nulls wrap this adapter with
        // nullSafe().
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      // Every property is written on every call, in the same order as the options table.
      writer.beginObject()
      writer.name("offer")
      offerJsonAdapter.toJson(writer, value_.offer)
      writer.name("isSuggested")
      booleanAdapter.toJson(writer, value_.isSuggested)
      writer.name("isHidden")
      booleanAdapter.toJson(writer, value_.isHidden)
      writer.name("couponInclusionGroupTag")
      nullableStringAdapter.toJson(writer, value_.couponInclusionGroupTag)
      writer.name("couponExpirationGroupTag")
      nullableStringAdapter.toJson(writer, value_.couponExpirationGroupTag)
      writer.name("isClipped")
      booleanAdapter.toJson(writer, value_.isClipped)
      writer.name("isSpecialOffer")
      booleanAdapter.toJson(writer, value_.isSpecialOffer)
      writer.name("redemptionDate")
      nullableStringAdapter.toJson(writer, value_.redemptionDate)
      writer.endObject()
  }
}
