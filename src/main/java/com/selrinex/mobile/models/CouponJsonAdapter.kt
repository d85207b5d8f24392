/*
 * Converts Coupon objects to and from JSON objects using Moshi, handing each property's value to a
 * per-type adapter that is fetched once in the constructor. Reading walks the object's names
 * through a fixed options table, stores each value in a local variable, and records in a bit mask
 * which constructor parameters were actually supplied. When every property that has a default is
 * present, Coupon is built through its ordinary constructor. Otherwise a reflectively looked-up
 * default-arguments constructor receives the mask, so Coupon supplies its own defaults for the
 * missing ones. Writing emits every property in the same fixed order and key spelling.
 */
package com.selrinex.mobile.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * The Moshi instance is only used while the fields initialize, to fetch the delegate adapters; it
 * is not kept.
 */
class CouponJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Coupon>() {
  /**
   * The position of each name here is the index that selectName returns in fromJson, so the when
   * branches and the mask bits are tied to this order, and inserting or reordering a name shifts
   * every later branch. Keys such as showLargeImage and manufacturerCoupon differ from the Kotlin
   * property names they fill.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("selrinexOfferId",
    "isSuggested",
    "isHidden",
    "couponInclusionGroupTag",
    "couponExpirationGroupTag",
    "isClipped",
    "isSpecialOffer",
    "couponId",
    "sourceId",
    "title",
    "description",
    "tags",
    "hatText",
    "hatColor",
    "borderColor",
    "isSelrinexBuck",
    "showLargeImage",
    "imageURL",
    "largeImageURL",
    "termsAndConditions",
    "manufacturerCoupon",
    "redemptionStartDate",
    "redemptionEndDate",
    "redemptionDate",
    "category",
    "categoryName",
    "redeemAmount",
    "discountTypeId",
    "discountLevelId",
    "conditionTypeId",
    "conditionValue"
  )

  /**
   * Each adapter is shared by every property of its type, so longAdapter also decodes couponId and
   * sourceId. The third argument is only a name Moshi uses in error messages.
   */
  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "selrinexOfferId")
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "isSuggested")
  /**
   * Both string adapters come from the same Moshi lookup; nullable versus non-null is only a
   * Kotlin typing distinction, and fromJson enforces non-null properties itself by throwing on a
   * null result.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "couponInclusionGroupTag")
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "title")
  /**
   * Built as the parameterized type List<String> so element values are decoded as strings.
   */
  private val listOfStringAdapter: JsonAdapter<List<String>> = moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "tags")
  private val hatColorAdapter: JsonAdapter<Coupon.HatColor> = moshi.adapter(Coupon.HatColor::class.java, emptySet(), "hatColor")
  private val borderColorAdapter: JsonAdapter<Coupon.BorderColor> = moshi.adapter(Coupon.BorderColor::class.java, emptySet(), "borderColor")

  private val nullableCouponCategoryAdapter: JsonAdapter<CouponCategory?> = moshi.adapter(CouponCategory::class.java, emptySet(),"category")
  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java, emptySet(), "redeemAmount")
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "discountTypeId")

  @Volatile
  private var constructorRef: Constructor<Coupon>? = null

  override fun toString(): String = "GeneratedJsonAdapter(Coupon)"

  /**
   * Reads one JSON object and returns a Coupon, throwing Moshi's JsonDataException when a non-null
   * property holds JSON null or the first option's value is absent.
   */
  override fun fromJson(reader: JsonReader): Coupon {
    // Kept nullable because it is the only property with no default: it stays null until read, and
    // its mask bit is never cleared, so a missing value is reported by missingProperty at
    // construction.
    var selrinexOfferId: Long? = null
    // These initial values are placeholders for unread properties; on the default-constructor path
    // their mask bit stays set, so Coupon's own default replaces them.
    var isSuggested: Boolean = false
    var isHidden: Boolean = false
    var couponInclusionGroupTag: String? = null
    var couponExpirationGroupTag: String? = null
    var isClipped: Boolean = false
    var isSpecialOffer: Boolean = false
    var couponId: Long = 0
    var sourceId: Long = 0
    var title: String? = null
    var description: String? = null
    var tags: List<String>? = null
    var hatText: String? = null
    var hatColor: Coupon.HatColor? = null
    var borderColor: Coupon.BorderColor? = null
    var isSelrinexBuck: Boolean = false
    var isShowLargeImage: Boolean = false
    var imageURL: String? = null
    var largeImageURL: String? = null
    var termsAndConditions: String? = null
    var isManufacturerCoupon: Boolean = false
    var redemptionStartDate: String? = null
    var redemptionEndDate: String? = null
    var redemptionDate: String? = null
    var category: CouponCategory? = null
    var categoryName: String? = null
    var redeemAmount: Double = 0.toDouble()
    var discountTypeId: Int = 0
    var discountLevelId: Int = 0
    var conditionTypeId: Int = 0
    var conditionValue : Double = 0.toDouble()
    // A set bit marks a constructor parameter that was not read and keeps its default value.
    var mask = -1

    reader.beginObject()
    while (reader.hasNext()) {
      // Names are matched against options in any order; a repeated key simply overwrites the
      // earlier value.
      when (reader.selectName(options)) {
        -1 -> {
          // selectName returns -1 without consuming an unknown name, so both the name and its
          // value must be skipped to keep the reader aligned on the next name.
          reader.skipName()
          reader.skipValue()
        }
        // No mask bit is touched here, which is why bit 0 stays set even when this value is
        // present.
        0 -> selrinexOfferId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("selrinexOfferId", "selrinexOfferId", reader)
        1 -> {
          isSuggested = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isSuggested", "isSuggested", reader)
          // Branch n clears bit n, that is 1 shl n; here bit 1 (0x2) marks isSuggested as
          // supplied.
          mask = mask and 0x00000002.inv()
        }
        2 -> {
          isHidden = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isHidden", "isHidden", reader)
          mask = mask and 0x00000004.inv()
        }
        3 -> {
          // JSON null is accepted for nullable properties and still clears the bit, so an explicit
          // null overrides any constructor default.
          couponInclusionGroupTag = nullableStringAdapter.fromJson(reader)
          mask = mask and 0x00000008.inv()
        }
        4 -> {
          couponExpirationGroupTag = nullableStringAdapter.fromJson(reader)
          mask = mask and 0x00000010.inv()
        }
        5 -> {
          isClipped = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isClipped", "isClipped", reader)
          mask = mask and 0x00000020.inv()
        }
        6 -> {
          isSpecialOffer = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isSpecialOffer", "isSpecialOffer", reader)
          mask = mask and 0x00000040.inv()
        }
        7 -> {
          couponId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("couponId", "couponId", reader)
          mask = mask and 0x00000080.inv()
        }
        8 -> {
          sourceId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sourceId", "sourceId", reader)
          mask = mask and 0x00000100.inv()
        }
        9 -> {
          // Read with the non-null check, so a JSON null title fails here rather than later at the
          // cast in the constructor call.
          title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
          mask = mask and 0x00000200.inv()
        }
        10 -> {
          description = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("description", "description", reader)
          mask = mask and 0x00000400.inv()
        }
        11 -> {
          tags = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tags", "tags", reader)
          mask = mask and 0x00000800.inv()
        }
        12 -> {
          hatText = nullableStringAdapter.fromJson(reader)
          mask = mask and 0x00001000.inv()
        }
        13 -> {
          hatColor = hatColorAdapter.fromJson(reader) ?: throw Util.unexpectedNull("hatColor", "hatColor", reader)
          mask = mask and 0x00002000.inv()
        }
        14 -> {
          borderColor = borderColorAdapter.fromJson(reader) ?: throw Util.unexpectedNull("borderColor", "borderColor", reader)
          mask = mask and 0x00004000.inv()
        }
        15 -> {
          isSelrinexBuck = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isSelrinexBuck", "isSelrinexBuck", reader)
          mask = mask and 0x00008000.inv()
        }
        16 -> {
          // The first name in the error is the property and the second the JSON key, which differ
          // for this entry.
          isShowLargeImage = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isShowLargeImage", "showLargeImage", reader)
          mask = mask and 0x00010000.inv()
        }
        17 -> {
          imageURL = nullableStringAdapter.fromJson(reader)
          mask = mask and 0x00020000.inv()
        }
        18 -> {
          largeImageURL = nullableStringAdapter.fromJson(reader)
          mask = mask and 0x00040000.inv()
        }
        19 -> {
          termsAndConditions = nullableStringAdapter.fromJson(reader)
          mask = mask and 0x00080000.inv()
        }
        20 -> {
          isManufacturerCoupon = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isManufacturerCoupon", "manufacturerCoupon", reader)
          mask = mask and 0x00100000.inv()
        }
        21 -> {
          redemptionStartDate = nullableStringAdapter.fromJson(reader)
          mask = mask and 0x00200000.inv()
        }
        22 -> {
          redemptionEndDate = nullableStringAdapter.fromJson(reader)
          mask = mask and 0x00400000.inv()
        }
        23 -> {
          redemptionDate = nullableStringAdapter.fromJson(reader)
          mask = mask and 0x00800000.inv()
        }
        24 -> {
          category = nullableCouponCategoryAdapter.fromJson(reader)
          mask = mask and 0x01000000.inv()
        }
        25 -> {
          categoryName = nullableStringAdapter.fromJson(reader)
          mask = mask and 0x02000000.inv()
        }
        26 -> {
          redeemAmount = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("redeemAmount", "redeemAmount", reader)
          mask = mask and 0x04000000.inv()
        }
        27 -> {
          discountTypeId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("discountTypeId", "discountTypeId", reader)
          mask = mask and 0x08000000.inv()
        }
        28 -> {
          discountLevelId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("discountLevelId", "discountLevelId", reader)
          mask = mask and 0x10000000.inv()
        }
        29 -> {
          conditionTypeId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("conditionTypeId", "conditionTypeId", reader)
          mask = mask and 0x20000000.inv()
        }
        30 -> {
          conditionValue = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("conditionValue", "conditionValue", reader)
          mask = mask and 0x40000000.inv()
        }
      }
    }
    // Consumes the closing brace; after this the mask reflects exactly which of option indices 1
    // to 30 were seen.
    reader.endObject()
    // With all thirty defaultable branches taken, bits 1 to 30 are clear and only bits 0 and 31
    // remain, since neither is ever cleared, giving 0x80000001. Example: an object holding only
    // the first key and title leaves the mask at 0xFFFFFDFF, so the default-constructor path below
    // is taken.
    if (mask == 0x80000001.toInt()) {
      // On this path every non-null property was read by a branch that throws on null, so the
      // casts of title, description, tags, hatColor and borderColor cannot fail.
      return Coupon(
        selrinexOfferId = selrinexOfferId ?: throw Util.missingProperty("selrinexOfferId", "selrinexOfferId", reader),
        isSuggested = isSuggested,
        isHidden = isHidden,
        couponInclusionGroupTag = couponInclusionGroupTag,
        couponExpirationGroupTag = couponExpirationGroupTag,
        isClipped = isClipped,
        isSpecialOffer = isSpecialOffer,
        couponId = couponId,
        sourceId = sourceId,
        title = title as String,
        description = description as String,
        tags = tags as List<String>,
        hatText = hatText,
        hatColor = hatColor as Coupon.HatColor,
        borderColor = borderColor as Coupon.BorderColor,
        isSelrinexBuck = isSelrinexBuck,
        isShowLargeImage = isShowLargeImage,
        imageURL = imageURL,
        largeImageURL = largeImageURL,
        termsAndConditions = termsAndConditions,
        isManufacturerCoupon = isManufacturerCoupon,
        redemptionStartDate = redemptionStartDate,
        redemptionEndDate = redemptionEndDate,
        redemptionDate = redemptionDate,
        category = category,
        categoryName = categoryName,
        redeemAmount = redeemAmount,
        discountTypeId = discountTypeId,
        discountLevelId = discountLevelId,
        conditionTypeId = conditionTypeId,
        conditionValue = conditionValue
      )
    }
    // Resolves the Kotlin default-arguments constructor, whose type list holds the 31 JSON-backed
    // parameter types, then three further Coupon parameters (Boolean, Boolean, String) that have
    // no JSON key, then two Int masks and the marker type. The list must match Coupon's parameters
    // exactly or getDeclaredConstructor throws NoSuchMethodException.
    val localConstructor: Constructor<Coupon> = this.constructorRef ?: Coupon::class.java.getDeclaredConstructor(
      Long::class.javaPrimitiveType,
      Boolean::class.javaPrimitiveType,
      Boolean::class.javaPrimitiveType,
      String::class.java,
      String::class.java,
      Boolean::class.javaPrimitiveType,
      Boolean::class.javaPrimitiveType,
      Long::class.javaPrimitiveType,
      Long::class.javaPrimitiveType,
      String::class.java,
      String::class.java,
      List::class.java,
      String::class.java,
      Coupon.HatColor::class.java,
      Coupon.BorderColor::class.java,
      Boolean::class.javaPrimitiveType,
      Boolean::class.javaPrimitiveType,
      String::class.java,
      String::class.java,
      String::class.java,
      Boolean::class.javaPrimitiveType,
      String::class.java,
      String::class.java,
      String::class.java,
      CouponCategory::class.java,
      String::class.java,
      Double::class.javaPrimitiveType,
      Int::class.javaPrimitiveType,
      Int::class.javaPrimitiveType,
      Int::class.javaPrimitiveType,
      Double::class.javaPrimitiveType,
      Boolean::class.javaPrimitiveType,
      Boolean::class.javaPrimitiveType,
      String::class.java,
      Int::class.javaPrimitiveType,
      Int::class.javaPrimitiveType,
      Util.DEFAULT_CONSTRUCTOR_MARKER
    ).also { this.constructorRef = it }
    // The three extra parameters get the placeholders false, false and null. The first mask covers
    // parameters 0 to 31, and because bit 31 is never cleared, the first extra parameter always
    // takes its default. The second mask of -1 defaults the remaining two, and the final null
    // fills the marker slot.
    return localConstructor.newInstance(
      selrinexOfferId ?: throw Util.missingProperty("selrinexOfferId", "selrinexOfferId", reader),
      isSuggested,
      isHidden,
      couponInclusionGroupTag,
      couponExpirationGroupTag,
      isClipped,
      isSpecialOffer,
      couponId,
      sourceId,
      title,
      description,
      tags,
      hatText,
      hatColor,
      borderColor,
      isSelrinexBuck,
      isShowLargeImage,
      imageURL,
      largeImageURL,
      termsAndConditions,
      isManufacturerCoupon,
      redemptionStartDate,
      redemptionEndDate,
      redemptionDate,
      category,
      categoryName,
      redeemAmount,
      discountTypeId,
      discountLevelId,
      conditionTypeId,
      conditionValue,
      false,
      false,
      null,
      mask,
      -1,
      null
    )
  }

  /**
   * Writes all 31 keys in the options order, using the JSON spellings rather than the property
   * names; a null Coupon is rejected, so callers needing null output must wrap the adapter with
   * nullSafe.
   */
  override fun toJson(writer: JsonWriter, value_: Coupon?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("selrinexOfferId")
    longAdapter.toJson(writer, value_.selrinexOfferId)
    writer.name("isSuggested")
    booleanAdapter.toJson(writer, value_.isSuggested)
    writer.name("isHidden")
    booleanAdapter.toJson(writer, value_.isHidden)
    writer.name("couponInclusionGroupTag")
    // A null value goes through the writer's nullValue, and whether the key is then kept depends
    // on the writer's serializeNulls setting.
    nullableStringAdapter.toJson(writer, value_.couponInclusionGroupTag)
    writer.name("couponExpirationGroupTag")
    nullableStringAdapter.toJson(writer, value_.couponExpirationGroupTag)
    writer.name("isClipped")
    booleanAdapter.toJson(writer, value_.isClipped)
    writer.name("isSpecialOffer")
    booleanAdapter.toJson(writer, value_.isSpecialOffer)
    writer.name("couponId")
    longAdapter.toJson(writer, value_.couponId)
    writer.name("sourceId")
    longAdapter.toJson(writer, value_.sourceId)
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("description")
    stringAdapter.toJson(writer, value_.description)
    writer.name("tags")
    listOfStringAdapter.toJson(writer, value_.tags)
    writer.name("hatText")
    nullableStringAdapter.toJson(writer, value_.hatText)
    writer.name("hatColor")
    hatColorAdapter.toJson(writer, value_.hatColor)
    writer.name("borderColor")
    borderColorAdapter.toJson(writer, value_.borderColor)
    writer.name("isSelrinexBuck")
    booleanAdapter.toJson(writer, value_.isSelrinexBuck)
    writer.name("showLargeImage")
    booleanAdapter.toJson(writer, value_.isShowLargeImage)
    writer.name("imageURL")
    nullableStringAdapter.toJson(writer, value_.imageURL)
    writer.name("largeImageURL")
    nullableStringAdapter.toJson(writer, value_.largeImageURL)
    writer.name("termsAndConditions")
    nullableStringAdapter.toJson(writer, value_.termsAndConditions)
    writer.name("manufacturerCoupon")
    booleanAdapter.toJson(writer, value_.isManufacturerCoupon)
    writer.name("redemptionStartDate")
    nullableStringAdapter.toJson(writer, value_.redemptionStartDate)
    writer.name("redemptionEndDate")
    nullableStringAdapter.toJson(writer, value_.redemptionEndDate)
    writer.name("redemptionDate")
    nullableStringAdapter.toJson(writer, value_.redemptionDate)
    writer.name("category")
    nullableCouponCategoryAdapter.toJson(writer, value_.category)
    writer.name("categoryName")
    nullableStringAdapter.toJson(writer, value_.categoryName)
    writer.name("redeemAmount")
    doubleAdapter.toJson(writer, value_.redeemAmount)
    writer.name("discountTypeId")
    intAdapter.toJson(writer, value_.discountTypeId)
    writer.name("discountLevelId")
    intAdapter.toJson(writer, value_.discountLevelId)
    writer.name("conditionTypeId")
    intAdapter.toJson(writer, value_.conditionTypeId)
    writer.name("conditionValue")
    // Double values are written as JSON numbers; Moshi's writer rejects NaN and infinities unless
    // it is lenient.
    doubleAdapter.toJson(writer, value_.conditionValue)
    writer.endObject()
  }

}
