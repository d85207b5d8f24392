/*
 * Reads and writes MperksRewardJson as a JSON object with eighteen fixed keys, delegating each
 * value to a per-type Moshi adapter obtained once in the constructor. fromJson streams the object
 * and records in a bit mask which defaulted properties appeared. It then calls either the primary
 * constructor or a reflectively found defaults constructor, which it caches in a volatile field.
 * Required keys that are missing or null end parsing with an exception thrown from Util. toJson
 * writes all eighteen keys in the same order as the option list.
 */
package com.selrinex.mobile.mperks.networking.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util

public class MperksRewardJsonJsonAdapter(moshi: Moshi) : JsonAdapter<MperksRewardJson>() {
  /**
   * Key order matters: selectName returns the position in this list, so index n is case n in
   * fromJson and, for defaulted properties, bit n of mask0.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("rewardId", "rewardProgram",
      "startAt", "endAt", "rewardDetails", "earnKind", "earnRequirement", "progress", "earnMetric",
      "maxDaysToEarn", "maxDaysToRedeem", "maxEarnCount", "allowCarryOver", "title", "description",
      "imageUrl", "terms", "hasUpcs")

  /**
   * Each adapter below is shared by every property of its type; for example, stringAdapter reads
   * and writes all nine non-null String properties, not just rewardProgram.
   */
  private val longAdapter: JsonAdapter<Long> = moshi.adapter<Long>(Long::class.java, emptySet(),
      "rewardId")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "rewardProgram")

  private val rewardDetailsJsonAdapter: JsonAdapter<RewardDetailsJson> =
      moshi.adapter<RewardDetailsJson>(RewardDetailsJson::class.java, emptySet(), "rewardDetails")

  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter<Double>(Double::class.java,
      emptySet(), "earnRequirement")

  /**
   * This is the only adapter here whose values may be null, so maxDaysToEarn, maxDaysToRedeem and
   * maxEarnCount accept a JSON null without error; the boxed Integer type is used for them.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType,
      emptySet(), "maxDaysToEarn")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.java,
      emptySet(), "allowCarryOver")

  /**
   * This is filled lazily by the first fromJson call that lacks a defaulted key. It is volatile so
   * other threads see the stored constructor, and a race between threads only repeats the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<MperksRewardJson>? = null

  /**
   * The capacity of 38 is the exact length: 21 characters of prefix, 16 of class name and the
   * closing parenthesis.
   */
  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("MperksRewardJson").append(')') }

  /**
   * Keys may arrive in any order, and a repeated key overwrites the earlier value.
   */
  override fun fromJson(reader: JsonReader): MperksRewardJson {
    // Primitive-backed properties start at 0L, 0.0 or false rather than null, because the
    // reflective constructor takes primitives and cannot receive null for them. The value is
    // ignored wherever its mask bit stays set.
    var rewardId: Long? = 0L
    var rewardProgram: String? = null
    var startAt: String? = null
    var endAt: String? = null
    var rewardDetails: RewardDetailsJson? = null
    var earnKind: String? = null
    var earnRequirement: Double? = 0.0
    var progress: Double? = 0.0
    var earnMetric: String? = null
    var maxDaysToEarn: Int? = null
    var maxDaysToRedeem: Int? = null
    var maxEarnCount: Int? = null
    var allowCarryOver: Boolean? = false
    var title: String? = null
    var description: String? = null
    var imageUrl: String? = null
    var terms: String? = null
    var hasUpcs: Boolean? = false
    // All bits start set, which means use the default, and each defaulted property clears its own
    // bit when read. rewardProgram, startAt and endAt have no default, so bits 1 to 3 are never
    // cleared.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            rewardId = longAdapter.fromJson(reader)
            // An explicit JSON null for a non-null property is rejected at once rather than
            // treated as absent.
            if (rewardId == null) {
                throw Util.unexpectedNull("rewardId", "rewardId", reader)
            }
            mask0 = mask0 and (1).inv()
        }
        1 -> {
            rewardProgram = stringAdapter.fromJson(reader)
            if (rewardProgram == null) {
                throw Util.unexpectedNull("rewardProgram", "rewardProgram", reader)
            }
        }
        2 -> {
            startAt = stringAdapter.fromJson(reader)
            if (startAt == null) {
                throw Util.unexpectedNull("startAt", "startAt", reader)
            }
        }
        3 -> {
            endAt = stringAdapter.fromJson(reader)
            if (endAt == null) {
                throw Util.unexpectedNull("endAt", "endAt", reader)
            }
        }
        4 -> {
            rewardDetails = rewardDetailsJsonAdapter.fromJson(reader)
            if (rewardDetails == null) {
                throw Util.unexpectedNull("rewardDetails", "rewardDetails", reader)
            }
            mask0 = mask0 and (1 shl 4).inv()
        }
        5 -> {
            earnKind = stringAdapter.fromJson(reader)
            if (earnKind == null) {
                throw Util.unexpectedNull("earnKind", "earnKind", reader)
            }
            mask0 = mask0 and (1 shl 5).inv()
        }
        6 -> {
            earnRequirement = doubleAdapter.fromJson(reader)
            if (earnRequirement == null) {
                throw Util.unexpectedNull("earnRequirement", "earnRequirement", reader)
            }
            mask0 = mask0 and (1 shl 6).inv()
        }
        7 -> {
            progress = doubleAdapter.fromJson(reader)
            if (progress == null) {
                throw Util.unexpectedNull("progress", "progress", reader)
            }
            mask0 = mask0 and (1 shl 7).inv()
        }
        8 -> {
            earnMetric = stringAdapter.fromJson(reader)
            if (earnMetric == null) {
                throw Util.unexpectedNull("earnMetric", "earnMetric", reader)
            }
            mask0 = mask0 and (1 shl 8).inv()
        }
        9 -> {
            // There is no null check here: a JSON null still clears the mask bit, so the
            // constructor gets null instead of the property's default.
            maxDaysToEarn = nullableIntAdapter.fromJson(reader)
            mask0 = mask0 and (1 shl 9).inv()
        }
        10 -> {
            maxDaysToRedeem = nullableIntAdapter.fromJson(reader)
            mask0 = mask0 and (1 shl 10).inv()
        }
        11 -> {
            maxEarnCount = nullableIntAdapter.fromJson(reader)
            mask0 = mask0 and (1 shl 11).inv()
        }
        12 -> {
            allowCarryOver = booleanAdapter.fromJson(reader)
            if (allowCarryOver == null) {
                throw Util.unexpectedNull("allowCarryOver", "allowCarryOver", reader)
            }
            mask0 = mask0 and (1 shl 12).inv()
        }
        13 -> {
            title = stringAdapter.fromJson(reader)
            if (title == null) {
                throw Util.unexpectedNull("title", "title", reader)
            }
            mask0 = mask0 and (1 shl 13).inv()
        }
        14 -> {
            description = stringAdapter.fromJson(reader)
            if (description == null) {
                throw Util.unexpectedNull("description", "description", reader)
            }
            mask0 = mask0 and (1 shl 14).inv()
        }
        15 -> {
            imageUrl = stringAdapter.fromJson(reader)
            if (imageUrl == null) {
                throw Util.unexpectedNull("imageUrl", "imageUrl", reader)
            }
            mask0 = mask0 and (1 shl 15).inv()
        }
        16 -> {
            terms = stringAdapter.fromJson(reader)
            if (terms == null) {
                throw Util.unexpectedNull("terms", "terms", reader)
            }
            mask0 = mask0 and (1 shl 16).inv()
        }
        17 -> {
            hasUpcs = booleanAdapter.fromJson(reader)
            if (hasUpcs == null) {
                throw Util.unexpectedNull("hasUpcs", "hasUpcs", reader)
            }
            mask0 = mask0 and (1 shl 17).inv()
        }
        -1 -> {
            // Unknown name, skip it.
            reader.skipName()
            reader.skipValue()
        }
      }
    }
    // Worked value: with every defaulted key present, bits 0 and 4 to 17 are cleared while bits 1
    // to 3 and all bits above 17 remain, which gives -262130. If earnKind is missing, bit 5 stays
    // set and the mask is -262098.
    reader.endObject()
    // Every property that has a default value was present, so the constructor can be called directly.
    if (mask0 == -262130) {
      // The casts cannot fail, because every cleared bit means that property was read and
      // null-checked. The three required Strings still need the elvis check because they have no
      // bit.
      val result = MperksRewardJson(
          rewardId = rewardId as Long,
          rewardProgram = rewardProgram ?: throw Util.missingProperty("rewardProgram",
              "rewardProgram", reader),
          startAt = startAt ?: throw Util.missingProperty("startAt", "startAt", reader),
          endAt = endAt ?: throw Util.missingProperty("endAt", "endAt", reader),
          rewardDetails = rewardDetails as RewardDetailsJson,
          earnKind = earnKind as String,
          earnRequirement = earnRequirement as Double,
          progress = progress as Double,
          earnMetric = earnMetric as String,
          maxDaysToEarn = maxDaysToEarn,
          maxDaysToRedeem = maxDaysToRedeem,
          maxEarnCount = maxEarnCount,
          allowCarryOver = allowCarryOver as Boolean,
          title = title as String,
          description = description as String,
          imageUrl = imageUrl as String,
          terms = terms as String,
          hasUpcs = hasUpcs as Boolean
      )
      return result
    }
    // Otherwise use the synthetic defaults constructor, which fills in the missing properties.
    var localConstructorRef = constructorRef
    // The lookup lists the eighteen property types in declaration order, then an Int for the mask
    // and Util.DEFAULT_CONSTRUCTOR_MARKER. Double and Boolean use primitive types, while the three nullable Ints use boxed
    // Integer.
    if (localConstructorRef == null) {
        localConstructorRef = MperksRewardJson::class.java.getDeclaredConstructor(Long::class.java,
          String::class.java, String::class.java, String::class.java,
          RewardDetailsJson::class.java, String::class.java, Double::class.javaPrimitiveType,
          Double::class.javaPrimitiveType, String::class.java, Int::class.javaObjectType,
          Int::class.javaObjectType, Int::class.javaObjectType, Boolean::class.javaPrimitiveType,
          String::class.java, String::class.java, String::class.java, String::class.java,
          Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER)
      this.constructorRef = localConstructorRef
    }
    // Required Strings are checked before the call, so a missing rewardProgram, startAt or endAt
    // throws on this path too. mask0 tells the constructor which of the other arguments to replace
    // with defaults.
    val result = localConstructorRef.newInstance(
        rewardId,
        rewardProgram ?: throw Util.missingProperty("rewardProgram", "rewardProgram", reader),
        startAt ?: throw Util.missingProperty("startAt", "startAt", reader),
        endAt ?: throw Util.missingProperty("endAt", "endAt", reader),
        rewardDetails,
        earnKind,
        earnRequirement,
        progress,
        earnMetric,
        maxDaysToEarn,
        maxDaysToRedeem,
        maxEarnCount,
        allowCarryOver,
        title,
        description,
        imageUrl,
        terms,
        hasUpcs,
        mask0,
        /* DefaultConstructorMarker */ null)
    return result
  }

  override fun toJson(writer: JsonWriter, value_: MperksRewardJson?) {
    // Only non-null values are written; a null value throws rather than producing JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every name is always written, and the nullable Ints are handed to their adapter even when
    // null, so the key order mirrors the option list.
    writer.beginObject()
    writer.name("rewardId")
    longAdapter.toJson(writer, value_.rewardId)
    writer.name("rewardProgram")
    stringAdapter.toJson(writer, value_.rewardProgram)
    writer.name("startAt")
    stringAdapter.toJson(writer, value_.startAt)
    writer.name("endAt")
    stringAdapter.toJson(writer, value_.endAt)
    writer.name("rewardDetails")
    rewardDetailsJsonAdapter.toJson(writer, value_.rewardDetails)
    writer.name("earnKind")
    stringAdapter.toJson(writer, value_.earnKind)
    writer.name("earnRequirement")
    doubleAdapter.toJson(writer, value_.earnRequirement)
    writer.name("progress")
    doubleAdapter.toJson(writer, value_.progress)
    writer.name("earnMetric")
    stringAdapter.toJson(writer, value_.earnMetric)
    writer.name("maxDaysToEarn")
    nullableIntAdapter.toJson(writer, value_.maxDaysToEarn)
    writer.name("maxDaysToRedeem")
    nullableIntAdapter.toJson(writer, value_.maxDaysToRedeem)
    writer.name("maxEarnCount")
    nullableIntAdapter.toJson(writer, value_.maxEarnCount)
    writer.name("allowCarryOver")
    booleanAdapter.toJson(writer, value_.allowCarryOver)
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("description")
    stringAdapter.toJson(writer, value_.description)
    writer.name("imageUrl")
    stringAdapter.toJson(writer, value_.imageUrl)
    writer.name("terms")
    stringAdapter.toJson(writer, value_.terms)
    writer.name("hasUpcs")
    booleanAdapter.toJson(writer, value_.hasUpcs)
    writer.endObject()
  }
}
