/*
 * Converts coupon records between JSON objects and LegacyCouponJson instances using Moshi. Reading
 * walks the object's keys once and matches each one against a fixed key table. Each value is
 * decoded by a per-type delegate adapter, and a bit mask records which constructor parameters were
 * supplied. When every defaultable parameter is present, the primary constructor is called
 * directly; otherwise a reflected defaults constructor is looked up once, cached, and given the
 * mask so the class's own defaults fill the gaps. Writing emits every property under its JSON key
 * in a fixed order, and both directions reuse the delegates created at construction.
 */
package com.selrinex.mobile.coupons.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Uses the Moshi instance only to resolve delegate adapters while the property initializers run,
 * and keeps no reference to it afterwards. Every delegate type must therefore be resolvable when
 * this adapter is built.
 */
class LegacyCouponJsonJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<LegacyCouponJson>() {
    /**
     * Each key's position is the index selectName returns, the branch fromJson takes and the mask
     * bit it clears, so key n maps to bit n. Inserting or reordering keys means shifting every
     * branch and mask constant to match. Some JSON keys differ from the property they fill; for
     * example "discountTypeId" fills rewardType.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "selrinexOfferId",
        "isSuggested",
        "isHidden",
        "couponInclusionGroupTag",
        "couponExpirationGroupTag",
        "isClipped",
        "isSpecialOffer",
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

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(
        Long::class.java,
        emptySet(),
        "offerId"
    )

    /**
     * One delegate serves every Boolean property, whatever label it was created with.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.java,
        emptySet(),
        "isSuggested"
    )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "couponInclusionGroupTag"
    )

    /**
     * Non-null string delegate shared by title and description; a JSON null still reaches the
     * checks in fromJson, which reject it.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "title"
    )

    /**
     * Built from a parameterized List<String> type so the element type is known at runtime despite
     * erasure.
     */
    private val listOfStringAdapter: JsonAdapter<List<String>> = moshi.adapter(
        Types.newParameterizedType(
            List::class.java,
            String::class.java
        ),
        emptySet(),
        "tags"
    )

    /**
     * hatColor and borderColor decode through whatever adapters Moshi resolves for their enum
     * types.
     */
    private val hatColorAdapter: JsonAdapter<OfferJson.HatColor> = moshi.adapter(
        OfferJson.HatColor::class.java,
        emptySet(),
        "hatColor"
    )

    private val borderColorAdapter: JsonAdapter<OfferJson.BorderColor> = moshi.adapter(
        OfferJson.BorderColor::class.java,
        emptySet(),
        "borderColor"
    )

    /**
     * Nullable because category may be absent or JSON null; fromJson stores whatever this returns
     * without a null check.
     */
    private val nullableCouponCategoryJsonAdapter: JsonAdapter<CouponCategoryJson?> = moshi.adapter(
        CouponCategoryJson::class.java,
        emptySet(),
        "category"
    )

    /**
     * Shared by redeemAmount and conditionValue.
     */
    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(
        Double::class.java,
        emptySet(),
        "redeemAmount"
    )

    /**
     * The reward type, discount level and condition type each get their own delegate, since they
     * are distinct types.
     */
    private val rewardTypeAdapter: JsonAdapter<OfferJson.RewardType> = moshi.adapter(
        OfferJson.RewardType::class.java,
        emptySet(),
        "rewardType"
    )

    private val discountLevelAdapter: JsonAdapter<OfferJson.DiscountLevel> = moshi.adapter(
        OfferJson.DiscountLevel::class.java,
        emptySet(),
        "discountLevel"
    )

    private val conditionTypeAdapter: JsonAdapter<OfferJson.ConditionType> = moshi.adapter(
        OfferJson.ConditionType::class.java,
        emptySet(),
        "conditionType"
    )

    @Volatile
    private var constructorRef: Constructor<LegacyCouponJson>? = null
    /**
     * Reads one JSON object into LegacyCouponJson. For every property except the offer id,
     * decoding its key clears that property's mask bit; unknown keys are skipped. A JSON null for
     * a non-null property throws at once via Util.unexpectedNull. A missing offer id throws via
     * Util.missingProperty after the object is closed. The reader must be positioned at the start
     * of an object.
     */
    override fun fromJson(reader: JsonReader): LegacyCouponJson {
        // Starts null so an absent offer id can be detected after the loop. Unlike the other
        // properties, it has no default and no mask bit.
        var offerId: Long? = null
        // Primitive-typed parameters cannot take null through reflection, so the Boolean and
        // Double locals start non-null. When a key is absent, that value is still passed, but its
        // mask bit stays set and the defaults constructor substitutes the class's declared
        // default.
        var isSuggested: Boolean? = false
        var isHidden: Boolean? = false
        var couponInclusionGroupTag: String? = null
        var couponExpirationGroupTag: String? = null
        var isClipped: Boolean? = false
        var isSpecialOffer: Boolean? = false
        var title: String? = null
        var description: String? = null
        var tags: List<String>? = null
        var hatText: String? = null
        var hatColor: OfferJson.HatColor? = null
        var borderColor: OfferJson.BorderColor? = null
        var isSelrinexBuck: Boolean? = false
        var showLargeImage: Boolean? = false
        var imageURL: String? = null
        var largeImageURL: String? = null
        var termsAndConditions: String? = null
        var manufacturerCoupon: Boolean? = false
        var redemptionStartDate: String? = null
        var redemptionEndDate: String? = null
        var redemptionDate: String? = null
        var category: CouponCategoryJson? = null
        var categoryName: String? = null
        var redeemAmount: Double? = 0.0
        var rewardType: OfferJson.RewardType? = null
        var discountLevel: OfferJson.DiscountLevel? = null
        var conditionType: OfferJson.ConditionType? = null
        var conditionValue: Double? = 0.0
        // Every bit starts set, meaning "use the default". Reading the key at index n clears bit
        // n, for n from 1 to 28. Bit 0 and bits 29 to 31 are never cleared.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the key's index in options, or -1 for a key not in the table.
            when (reader.selectName(options)) {
                -1 -> {
                    // Both the unknown name and its whole value, including any nested object or
                    // array, are consumed so the loop resumes at the next key.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    offerId = longAdapter.fromJson(reader)
                    // A JSON null for the offer id is an error here; an absent key is reported
                    // separately after the loop as a missing property.
                    if (offerId == null) {
                        throw Util.unexpectedNull(
                            "offerId",
                            "selrinexOfferId",
                            reader
                        )
                    }
                }

                1 -> {
                    isSuggested = booleanAdapter.fromJson(reader)
                    if (isSuggested == null) {
                        throw Util.unexpectedNull(
                            "isSuggested",
                            "isSuggested",
                            reader
                        )
                    }
                    // Index 1 clears bit 1, worth 2: starting from -1, -1 and 2.inv() gives -3. A
                    // repeated key reaches this branch again and simply overwrites the value,
                    // leaving the mask unchanged.
                    mask0 = mask0 and 2.inv()
                }

                2 -> {
                    isHidden = booleanAdapter.fromJson(reader)
                    if (isHidden == null) {
                        throw Util.unexpectedNull(
                            "isHidden",
                            "isHidden",
                            reader
                        )
                    }
                    mask0 = mask0 and 4.inv()
                }

                3 -> {
                    // Nullable string properties accept a JSON null as a value, so no check is
                    // made, but the bit is still cleared. An explicit null therefore counts as
                    // supplied and overrides any declared default.
                    couponInclusionGroupTag = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 8.inv()
                }

                4 -> {
                    couponExpirationGroupTag = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 16.inv()
                }

                5 -> {
                    isClipped = booleanAdapter.fromJson(reader)
                    if (isClipped == null) {
                        throw Util.unexpectedNull(
                            "isClipped",
                            "isClipped",
                            reader
                        )
                    }
                    mask0 = mask0 and 32.inv()
                }

                6 -> {
                    isSpecialOffer = booleanAdapter.fromJson(reader)
                    if (isSpecialOffer == null) {
                        throw Util.unexpectedNull(
                            "isSpecialOffer",
                            "isSpecialOffer",
                            reader
                        )
                    }
                    mask0 = mask0 and 64.inv()
                }

                7 -> {
                    // title and description have no nullable form. A JSON null throws, while an
                    // absent key leaves bit 7 or 8 set so the class default applies.
                    title = stringAdapter.fromJson(reader)
                    if (title == null) {
                        throw Util.unexpectedNull(
                            "title",
                            "title",
                            reader
                        )
                    }
                    mask0 = mask0 and 128.inv()
                }

                8 -> {
                    description = stringAdapter.fromJson(reader)
                    if (description == null) {
                        throw Util.unexpectedNull(
                            "description",
                            "description",
                            reader
                        )
                    }
                    mask0 = mask0 and 256.inv()
                }

                9 -> {
                    tags = listOfStringAdapter.fromJson(reader)
                    if (tags == null) {
                        throw Util.unexpectedNull("tags", "tags", reader)
                    }
                    mask0 = mask0 and 512.inv()
                }

                10 -> {
                    hatText = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 1024.inv()
                }

                11 -> {
                    hatColor = hatColorAdapter.fromJson(reader)
                    if (hatColor == null) {
                        throw Util.unexpectedNull(
                            "hatColor",
                            "hatColor",
                            reader
                        )
                    }
                    mask0 = mask0 and 2048.inv()
                }

                12 -> {
                    borderColor = borderColorAdapter.fromJson(reader)
                    if (borderColor == null) {
                        throw Util.unexpectedNull(
                            "borderColor",
                            "borderColor",
                            reader
                        )
                    }
                    mask0 = mask0 and 4096.inv()
                }

                13 -> {
                    isSelrinexBuck = booleanAdapter.fromJson(reader)
                    if (isSelrinexBuck == null) {
                        throw Util.unexpectedNull(
                            "isSelrinexBuck",
                            "isSelrinexBuck",
                            reader
                        )
                    }
                    mask0 = mask0 and 8192.inv()
                }

                14 -> {
                    showLargeImage = booleanAdapter.fromJson(reader)
                    if (showLargeImage == null) {
                        throw Util.unexpectedNull(
                            "isShowLargeImage",
                            "showLargeImage",
                            reader
                        )
                    }
                    mask0 = mask0 and 16384.inv()
                }

                15 -> {
                    imageURL = nullableStringAdapter.fromJson(reader)
                    // From index 15 on, the clear masks are written as negative literals, each the
                    // inverse of 1 shl n: -32769 equals 32768.inv(), which clears bit 15.
                    mask0 = mask0 and (-32769)
                }

                16 -> {
                    largeImageURL = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (-65537)
                }

                17 -> {
                    termsAndConditions = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (-131073)
                }

                18 -> {
                    manufacturerCoupon = booleanAdapter.fromJson(reader)
                    if (manufacturerCoupon == null) {
                        throw Util.unexpectedNull(
                            "isManufacturerCoupon",
                            "manufacturerCoupon",
                            reader
                        )
                    }
                    mask0 = mask0 and (-262145)
                }

                19 -> {
                    redemptionStartDate = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (-524289)
                }

                20 -> {
                    redemptionEndDate = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (-1048577)
                }

                21 -> {
                    redemptionDate = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (-2097153)
                }

                22 -> {
                    category = nullableCouponCategoryJsonAdapter.fromJson(reader)
                    mask0 = mask0 and (-4194305)
                }

                23 -> {
                    categoryName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (-8388609)
                }

                24 -> {
                    redeemAmount = doubleAdapter.fromJson(reader)
                    if (redeemAmount == null) {
                        throw Util.unexpectedNull(
                            "redeemAmount",
                            "redeemAmount",
                            reader
                        )
                    }
                    mask0 = mask0 and (-16777217)
                }

                25 -> {
                    // The JSON key "discountTypeId" fills the rewardType property, so the error
                    // names both, property first and JSON key second.
                    rewardType = rewardTypeAdapter.fromJson(reader)
                    if (rewardType == null) {
                        throw Util.unexpectedNull(
                            "rewardType",
                            "discountTypeId",
                            reader
                        )
                    }
                    mask0 = mask0 and (-33554433)
                }

                26 -> {
                    discountLevel = discountLevelAdapter.fromJson(reader)
                    if (discountLevel == null) {
                        throw Util.unexpectedNull(
                            "discountLevel",
                            "discountLevelId",
                            reader
                        )
                    }
                    mask0 = mask0 and (-67108865)
                }

                27 -> {
                    conditionType = conditionTypeAdapter.fromJson(reader)
                    if (conditionType == null) {
                        throw Util.unexpectedNull(
                            "conditionType",
                            "conditionTypeId",
                            reader
                        )
                    }
                    mask0 = mask0 and (-134217729)
                }

                28 -> {
                    conditionValue = doubleAdapter.fromJson(reader)
                    if (conditionValue == null) {
                        throw Util.unexpectedNull(
                            "conditionValue",
                            "conditionValue",
                            reader
                        )
                    }
                    mask0 = mask0 and (-268435457)
                }
            }
        }
        reader.endObject()
        // -536870911 is -1 with bits 1 through 28 cleared, that is -1 minus 536870910 (2^29 - 2).
        // It holds only when all twenty-eight defaultable keys were read, so no default is needed
        // and the primary constructor is called without reflection.
        if (mask0 == -536870911) {
            // Checked after the loop because here it is absence, not a JSON null, that is the
            // error.
            if (offerId == null) {
                throw Util.missingProperty(
                    "offerId",
                    "selrinexOfferId",
                    reader
                )
            }
            // The non-null assertions cannot fail in this branch. Every non-null property's bit is
            // clear, so its key was read, and a null would already have thrown.
            return LegacyCouponJson(
                offerId = offerId,
                isSuggested = isSuggested!!,
                isHidden = isHidden!!,
                couponInclusionGroupTag = couponInclusionGroupTag,
                couponExpirationGroupTag = couponExpirationGroupTag,
                isClipped = isClipped!!,
                isSpecialOffer = isSpecialOffer!!,
                title = title!!,
                description = description!!,
                tags = tags!!,
                hatText = hatText,
                hatColor = hatColor!!,
                borderColor = borderColor!!,
                isSelrinexBuck = isSelrinexBuck!!,
                showLargeImage = showLargeImage!!,
                imageURL = imageURL,
                largeImageURL = largeImageURL,
                termsAndConditions = termsAndConditions,
                manufacturerCoupon = manufacturerCoupon!!,
                redemptionStartDate = redemptionStartDate,
                redemptionEndDate = redemptionEndDate,
                redemptionDate = redemptionDate,
                category = category,
                categoryName = categoryName,
                redeemAmount = redeemAmount!!,
                rewardType = rewardType!!,
                discountLevel = discountLevel!!,
                conditionType = conditionType!!,
                conditionValue = conditionValue!!
            )
        } else {
            // Looks up the synthetic constructor Kotlin emits for classes with default parameter
            // values: the declared parameters in order, then an Int mask and a marker parameter.
            // Primitive parameters use javaPrimitiveType so the signature matches exactly. The
            // result is stored in constructorRef, so the reflective lookup happens once per
            // adapter instance.
            val localConstructor: Constructor<LegacyCouponJson> = this.constructorRef ?:
            LegacyCouponJson::class.java.getDeclaredConstructor(
                Long::class.javaPrimitiveType,
                Boolean::class.javaPrimitiveType,
                Boolean::class.javaPrimitiveType,
                String::class.java,
                String::class.java,
                Boolean::class.javaPrimitiveType,
                Boolean::class.javaPrimitiveType,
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
                String::class.java,
                CouponCategoryJson::class.java,
                String::class.java,
                Double::class.javaPrimitiveType,
                OfferJson.RewardType::class.java,
                OfferJson.DiscountLevel::class.java,
                OfferJson.ConditionType::class.java,
                Double::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).apply { this@LegacyCouponJsonJsonAdapter.constructorRef = this }
            // The offer id has no default, so an absent key fails here even though the constructor
            // has already been resolved.
            if (offerId == null) {
                throw Util.missingProperty("offerId", "selrinexOfferId", reader)
            }
            // Arguments follow the declared order, and the mask tells the constructor which
            // positions to replace with defaults. For example, a payload missing only imageURL
            // leaves bit 15 set, so mask0 is -536870911 or 32768, which is -536838143. imageURL
            // then receives its default while every other value is used as read. The trailing
            // marker argument is passed as null.
            return localConstructor.newInstance(
                offerId,
                isSuggested,
                isHidden,
                couponInclusionGroupTag,
                couponExpirationGroupTag,
                isClipped,
                isSpecialOffer,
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
                manufacturerCoupon,
                redemptionStartDate,
                redemptionEndDate,
                redemptionDate,
                category,
                categoryName,
                redeemAmount,
                rewardType,
                discountLevel,
                conditionType,
                conditionValue,
                mask0,
                /* DefaultConstructorMarker = */ null
            )
        }
    }

    /**
     * Writes every property under its JSON key in a fixed order, using the same delegates as
     * fromJson, so the output reads back into the same properties. A null value throws instead of
     * writing JSON null; callers who need null output wrap the adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value: LegacyCouponJson?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // The key order here matches the options table, but readers do not depend on it, since
        // fromJson accepts keys in any order.
        writer.beginObject()
        writer.name("selrinexOfferId")
        longAdapter.toJson(writer, value.offerId)
        writer.name("isSuggested")
        booleanAdapter.toJson(writer, value.isSuggested)
        writer.name("isHidden")
        booleanAdapter.toJson(writer, value.isHidden)
        writer.name("couponInclusionGroupTag")
        // Nullable properties go through the nullable delegate. Whether a null value keeps its key
        // in the output depends on the writer's serializeNulls setting.
        nullableStringAdapter.toJson(writer, value.couponInclusionGroupTag)
        writer.name("couponExpirationGroupTag")
        nullableStringAdapter.toJson(writer, value.couponExpirationGroupTag)
        writer.name("isClipped")
        booleanAdapter.toJson(writer, value.isClipped)
        writer.name("isSpecialOffer")
        booleanAdapter.toJson(writer, value.isSpecialOffer)
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("description")
        stringAdapter.toJson(writer, value.description)
        writer.name("tags")
        listOfStringAdapter.toJson(writer, value.tags)
        writer.name("hatText")
        nullableStringAdapter.toJson(writer, value.hatText)
        writer.name("hatColor")
        hatColorAdapter.toJson(writer, value.hatColor)
        writer.name("borderColor")
        borderColorAdapter.toJson(writer, value.borderColor)
        writer.name("isSelrinexBuck")
        booleanAdapter.toJson(writer, value.isSelrinexBuck)
        writer.name("showLargeImage")
        booleanAdapter.toJson(writer, value.showLargeImage)
        writer.name("imageURL")
        nullableStringAdapter.toJson(writer, value.imageURL)
        writer.name("largeImageURL")
        nullableStringAdapter.toJson(writer, value.largeImageURL)
        writer.name("termsAndConditions")
        nullableStringAdapter.toJson(writer, value.termsAndConditions)
        writer.name("manufacturerCoupon")
        booleanAdapter.toJson(writer, value.manufacturerCoupon)
        writer.name("redemptionStartDate")
        nullableStringAdapter.toJson(writer, value.redemptionStartDate)
        writer.name("redemptionEndDate")
        nullableStringAdapter.toJson(writer, value.redemptionEndDate)
        writer.name("redemptionDate")
        nullableStringAdapter.toJson(writer, value.redemptionDate)
        writer.name("category")
        nullableCouponCategoryJsonAdapter.toJson(writer, value.category)
        writer.name("categoryName")
        nullableStringAdapter.toJson(writer, value.categoryName)
        writer.name("redeemAmount")
        doubleAdapter.toJson(writer, value.redeemAmount)
        writer.name("discountTypeId")
        // Property and JSON names diverge for the three enum fields: rewardType is written under
        // "discountTypeId", discountLevel under "discountLevelId" and conditionType under
        // "conditionTypeId". These mirror the keys read at indices 25 to 27.
        rewardTypeAdapter.toJson(writer, value.rewardType)
        writer.name("discountLevelId")
        discountLevelAdapter.toJson(writer, value.discountLevel)
        writer.name("conditionTypeId")
        conditionTypeAdapter.toJson(writer, value.conditionType)
        writer.name("conditionValue")
        doubleAdapter.toJson(writer, value.conditionValue)
        writer.endObject()
    }

    /**
     * The capacity 38 is the exact length of the text produced: 21 characters for the prefix, 16
     * for the class name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("LegacyCouponJson").append(')')
    }
}
