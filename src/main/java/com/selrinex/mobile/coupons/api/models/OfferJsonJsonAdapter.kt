/*
 * Converts OfferJson to and from JSON objects with Moshi, using per-type adapters obtained once
 * from the Moshi instance at construction. fromJson walks the object's keys through one Options
 * table and stores each value in a local variable. For each defaultable property it sees, it
 * clears one bit of mask0. The final mask decides whether OfferJson is built by its ordinary
 * constructor or by a cached reflective constructor that fills in defaults. toJson writes every
 * property back under the same JSON names, so a round trip keeps wire names such as discountTypeId
 * rather than the Kotlin property names.
 */
package com.selrinex.mobile.coupons.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class OfferJsonJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<OfferJson>() {
  /**
   * The position of each name is the index selectName returns, and the when branches in fromJson
   * depend on it, so reordering or inserting a name shifts every later branch. Several JSON names
   * differ from the property they fill, such as selrinexOfferId for offerId, showLargeImage for
   * isShowLargeImage and discountTypeId for rewardType.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "selrinexOfferId",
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
      "category",
      "categoryName",
      "redeemAmount",
      "discountTypeId",
      "discountLevelId",
      "conditionTypeId",
      "conditionValue")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java,
      emptySet(), "offerId")

  /**
   * Shared by title and description; a null it returns is turned into an unexpectedNull error by
   * fromJson instead of being stored.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "title")

  private val listOfStringAdapter: JsonAdapter<List<String>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "tags")

  /**
   * Used for every optional string property; unlike stringAdapter, its null result is stored as
   * is.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "hatText")

  private val hatColorAdapter: JsonAdapter<OfferJson.HatColor> =
      moshi.adapter(OfferJson.HatColor::class.java, emptySet(), "hatColor")

  private val borderColorAdapter: JsonAdapter<OfferJson.BorderColor> =
      moshi.adapter(OfferJson.BorderColor::class.java, emptySet(), "borderColor")

  /**
   * Shared by isSelrinexBuck, showLargeImage and manufacturerCoupon, all of which reject a JSON
   * null.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "isSelrinexBuck")

  private val nullableCouponCategoryJsonAdapter: JsonAdapter<CouponCategoryJson?> =
      moshi.adapter(CouponCategoryJson::class.java, emptySet(), "category")

  /**
   * Shared by redeemAmount and conditionValue.
   */
  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java,
      emptySet(), "redeemAmount")

  /**
   * Reads and writes its value under the discountTypeId key; discountLevelAdapter and
   * conditionTypeAdapter likewise use discountLevelId and conditionTypeId.
   */
  private val rewardTypeAdapter: JsonAdapter<OfferJson.RewardType> =
      moshi.adapter(OfferJson.RewardType::class.java, emptySet(), "rewardType")

  private val discountLevelAdapter: JsonAdapter<OfferJson.DiscountLevel> =
      moshi.adapter(OfferJson.DiscountLevel::class.java, emptySet(), "discountLevel")

  private val conditionTypeAdapter: JsonAdapter<OfferJson.ConditionType> =
      moshi.adapter(OfferJson.ConditionType::class.java, emptySet(), "conditionType")

  /**
   * Holds the defaults-aware constructor after its first reflective lookup so later objects skip
   * getDeclaredConstructor; volatile so a reference stored by one thread is visible to others.
   */
  @Volatile
  private var constructorRef: Constructor<OfferJson>? = null

  override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(").append("OfferJson").append(')') }

  /**
   * Keys may arrive in any order and a repeated key overwrites the earlier value; the object is
   * built only after endObject, once every key has been seen.
   */
  override fun fromJson(reader: JsonReader): OfferJson {
    var offerId: Long? = null
    var title: String? = null
    var description: String? = null
    var tags: List<String>? = null
    var hatText: String? = null
    var hatColor: OfferJson.HatColor? = null
    var borderColor: OfferJson.BorderColor? = null
    // Primitive-typed properties start non-null because the reflective path passes them to
    // primitive parameters, where newInstance cannot take null; when their key is absent, the set
    // mask bit makes the constructor use its own default instead.
    var isSelrinexBuck: Boolean? = false
    var showLargeImage: Boolean? = false
    var imageURL: String? = null
    var largeImageURL: String? = null
    var termsAndConditions: String? = null
    var isManufacturerCoupon: Boolean? = false
    var redemptionStartDate: String? = null
    var redemptionEndDate: String? = null
    var category: CouponCategoryJson? = null
    var categoryName: String? = null
    var redeemAmount: Double? = 0.0
    var rewardType: OfferJson.RewardType? = null
    var discountLevel: OfferJson.DiscountLevel? = null
    var conditionType: OfferJson.ConditionType? = null
    var conditionValue: Double? = 0.0
    // Bit i stands for constructor parameter i; all bits start set, meaning absent, and a bit is
    // cleared when its key is read. Bit 0 (offerId) is never cleared, because a missing offerId is
    // an error rather than a default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // offerId has no mask bit: a JSON null fails here, and an absent key fails after the
          // loop through missingProperty.
          offerId = longAdapter.fromJson(reader) ?: throw
              unexpectedNull("offerId", "selrinexOfferId", reader)
        }
        1 -> {
          title = stringAdapter.fromJson(reader) ?: throw unexpectedNull("title", "title", reader)
          // 0xfffffffd is the inverse of 1 shl 1 and clears the bit for parameter 1, title; each
          // later branch clears the next bit up, ending with bit 21 for conditionValue.
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          description = stringAdapter.fromJson(reader) ?: throw unexpectedNull("description",
            "description", reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          tags = listOfStringAdapter.fromJson(reader) ?: throw unexpectedNull("tags", "tags",
              reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          // An explicit JSON null is kept as a real value and the bit is still cleared, so it
          // overrides whatever default the constructor has.
          hatText = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          hatColor = hatColorAdapter.fromJson(reader) ?: throw unexpectedNull("hatColor",
              "hatColor", reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          borderColor = borderColorAdapter.fromJson(reader) ?: throw
              unexpectedNull("borderColor", "borderColor", reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          isSelrinexBuck = booleanAdapter.fromJson(reader) ?: throw
              unexpectedNull("isSelrinexBuck", "isSelrinexBuck", reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> {
          showLargeImage = booleanAdapter.fromJson(reader) ?: throw
              unexpectedNull("isShowLargeImage", "showLargeImage", reader)
          mask0 = mask0 and 0xfffffeff.toInt()
        }
        9 -> {
          imageURL = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffdff.toInt()
        }
        10 -> {
          largeImageURL = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffbff.toInt()
        }
        11 -> {
          termsAndConditions = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffff7ff.toInt()
        }
        12 -> {
          isManufacturerCoupon = booleanAdapter.fromJson(reader) ?: throw
              unexpectedNull("isManufacturerCoupon", "manufacturerCoupon", reader)
          mask0 = mask0 and 0xffffefff.toInt()
        }
        13 -> {
          redemptionStartDate = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffdfff.toInt()
        }
        14 -> {
          redemptionEndDate = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffbfff.toInt()
        }
        15 -> {
          category = nullableCouponCategoryJsonAdapter.fromJson(reader)
          mask0 = mask0 and 0xffff7fff.toInt()
        }
        16 -> {
          categoryName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffeffff.toInt()
        }
        17 -> {
          redeemAmount = doubleAdapter.fromJson(reader) ?: throw
              unexpectedNull("redeemAmount", "redeemAmount", reader)
          mask0 = mask0 and 0xfffdffff.toInt()
        }
        18 -> {
          rewardType = rewardTypeAdapter.fromJson(reader) ?: throw
              unexpectedNull("rewardType", "discountTypeId", reader)
          mask0 = mask0 and 0xfffbffff.toInt()
        }
        19 -> {
          discountLevel = discountLevelAdapter.fromJson(reader) ?: throw
              unexpectedNull("discountLevel", "discountLevelId", reader)
          mask0 = mask0 and 0xfff7ffff.toInt()
        }
        20 -> {
          conditionType = conditionTypeAdapter.fromJson(reader) ?: throw
              unexpectedNull("conditionType", "conditionTypeId", reader)
          mask0 = mask0 and 0xffefffff.toInt()
        }
        21 -> {
          conditionValue = doubleAdapter.fromJson(reader) ?: throw
              unexpectedNull("conditionValue", "conditionValue", reader)
          mask0 = mask0 and 0xffdfffff.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping the value as well leaves the reader at the next key, even when the unknown
          // value is a nested object or array, so unknown keys never fail parsing.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffc00001 has bits 1 through 21 cleared, meaning all 21 defaultable keys were present; bits
    // 22 to 31 are never touched and bit 0 belongs to offerId. The !! assertions below hold
    // because each of those branches either stored a non-null value or threw.
    if (mask0 == 0xffc00001.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return OfferJson(
        offerId = offerId ?: throw missingProperty("offerId", "selrinexOfferId", reader),
        title = title!!,
        description = description!!,
        tags = tags!!,
        hatText = hatText,
        hatColor = hatColor!!,
        borderColor = borderColor!!,
        isSelrinexBuck = isSelrinexBuck!!,
        isShowLargeImage = showLargeImage!!,
        imageURL = imageURL,
        largeImageURL = largeImageURL,
        termsAndConditions = termsAndConditions,
        isManufacturerCoupon = isManufacturerCoupon!!,
        redemptionStartDate = redemptionStartDate,
        redemptionEndDate = redemptionEndDate,
        category = category,
        categoryName = categoryName,
        redeemAmount = redeemAmount!!,
        rewardType = rewardType!!,
        discountLevel = discountLevel!!,
        conditionType = conditionType!!,
        conditionValue = conditionValue!!
      )
    } else {
      // Example: if only hatColor is absent, bit 5 stays set and mask0 is 0xffc00021, so this path
      // runs. The looked-up constructor takes the 22 properties plus an Int mask and a marker
      // type. Parameters whose bit is set receive the class default, which is why a null title or
      // hatColor may be passed here.
      @Suppress("UNCHECKED_CAST", "ArrayInDataClass")
      val localConstructor = this.constructorRef ?:  OfferJson::class.java.getDeclaredConstructor(
          Long::class.javaPrimitiveType,
          String::class.java,
          String::class.java,
          List::class.java,
          String::class.java,
          OfferJson.HatColor::class.java,
          OfferJson.BorderColor::class.java,
          Boolean::class.javaPrimitiveType,
          Boolean::class.javaPrimitiveType,
          String::class.java,
          String::class.java,
          String::class.java,
          Boolean::class.javaPrimitiveType,
          String::class.java,
          String::class.java,
          CouponCategoryJson::class.java,
          String::class.java,
          Double::class.javaPrimitiveType,
          OfferJson.RewardType::class.java,
          OfferJson.DiscountLevel::class.java,
          OfferJson.ConditionType::class.java,
          Double::class.javaPrimitiveType,
          Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The trailing null fills the marker parameter, and offerId is checked first so a missing id
      // fails with the same error as on the direct path.
      return localConstructor.newInstance(
          offerId ?: throw missingProperty("offerId", "selrinexOfferId", reader),
          title,
          description,
          tags,
          hatText,
          hatColor,
          borderColor,
          isSelrinexBuck,
          showLargeImage,
          imageURL,
          largeImageURL,
          termsAndConditions,
          isManufacturerCoupon,
          redemptionStartDate,
          redemptionEndDate,
          category,
          categoryName,
          redeemAmount,
          rewardType,
          discountLevel,
          conditionType,
          conditionValue,
          mask0,
          null
      )
    }
  }

  /**
   * Writes every property in a fixed order under the JSON names fromJson reads, so the output can
   * be parsed back by this adapter.
   */
  override fun toJson(writer: JsonWriter, value_: OfferJson?) {
    // Only a non-null OfferJson is accepted; writing null needs the adapter wrapped by nullSafe.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("selrinexOfferId")
    longAdapter.toJson(writer, value_.offerId)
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
    writer.name("category")
    nullableCouponCategoryJsonAdapter.toJson(writer, value_.category)
    writer.name("categoryName")
    nullableStringAdapter.toJson(writer, value_.categoryName)
    writer.name("redeemAmount")
    doubleAdapter.toJson(writer, value_.redeemAmount)
    // rewardType is written under discountTypeId, matching the key fromJson maps back to it.
    writer.name("discountTypeId")
    rewardTypeAdapter.toJson(writer, value_.rewardType)
    writer.name("discountLevelId")
    discountLevelAdapter.toJson(writer, value_.discountLevel)
    writer.name("conditionTypeId")
    conditionTypeAdapter.toJson(writer, value_.conditionType)
    writer.name("conditionValue")
    doubleAdapter.toJson(writer, value_.conditionValue)
    writer.endObject()
  }
}
