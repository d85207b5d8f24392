/*
 * Reads a JSON object with eight savings keys into a CustomerSavingsResponseJson, and writes one
 * back out, using Moshi. fromJson matches each key through the options table, reads its value with
 * a per-type delegate adapter, and clears a bit in a mask for each of the first seven keys it
 * finds. When all seven are present it calls the constructor directly. Otherwise it calls the
 * default-arguments constructor, which it looks up by reflection once and caches in
 * constructorRef. savingsSinceDate is required on both paths, and toJson writes every key in the
 * same order.
 */
package com.selrinex.mobile.receipt.service.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class CustomerSavingsResponseJsonJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<CustomerSavingsResponseJson>() {
  /**
   * A key's position in this list is both the index that selectName returns and the mask bit the
   * key clears, so inserting a key here shifts every later case and bit.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "spendingTotal",
      "mPerksTotal",
      "specialsTotal",
      "couponsTotal",
      "teamMemberTotal",
      "savingsTotal",
      "savingsPercentage",
      "savingsSinceDate"
  )


  /**
   * One delegate serves all six Double keys, and the name passed here does not limit which keys
   * use it.
   */
  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java, emptySet(),
      "spendingTotal")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "savingsPercentage")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "savingsSinceDate")

  @Volatile
  private var constructorRef: Constructor<CustomerSavingsResponseJson>? = null

  @Suppress("RedundantNullableReturnType")
  public override fun fromJson(reader: JsonReader): CustomerSavingsResponseJson? {
    // Primitive slots start at zero rather than null because newInstance unboxes them and would
    // throw on a null primitive. The mask, not these zeros, decides which values the constructor
    // replaces with defaults.
    var spendingTotal: Double? = 0.0
    var mPerksTotal: Double? = 0.0
    var specialsTotal: Double? = 0.0
    var couponsTotal: Double? = 0.0
    var teamMemberTotal: Double? = 0.0
    var savingsTotal: Double? = 0.0
    var savingsPercentage: Int? = 0
    var savingsSinceDate: String? = null
    // All bits start set, and each key read clears its own bit, so a bit still set marks a missing
    // key.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns -1 for an unknown key without consuming the name, so skipName must run
      // before skipValue.
      when (reader.selectName(this.options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          spendingTotal = this.doubleAdapter.fromJson(reader)
          if (spendingTotal == null) {
            // An explicit JSON null throws here, so only an absent key can fall back to a default.
            throw Util.unexpectedNull("spendingTotal", "spendingTotal", reader)
          }
          mask = mask and (1 shl 0).inv()
        }
        1 -> {
          mPerksTotal = this.doubleAdapter.fromJson(reader)
          if (mPerksTotal == null) {
            throw Util.unexpectedNull("mPerksTotal", "mPerksTotal", reader)
          }
          mask = mask and (1 shl 1).inv()
        }
        2 -> {
          specialsTotal = this.doubleAdapter.fromJson(reader)
          if (specialsTotal == null) {
            throw Util.unexpectedNull("specialsTotal", "specialsTotal", reader)
          }
          mask = mask and (1 shl 2).inv()
        }
        3 -> {
          couponsTotal = this.doubleAdapter.fromJson(reader)
          if (couponsTotal == null) {
            throw Util.unexpectedNull("couponsTotal", "couponsTotal", reader)
          }
          mask = mask and (1 shl 3).inv()
        }
        4 -> {
          teamMemberTotal = this.doubleAdapter.fromJson(reader)
          if (teamMemberTotal == null) {
            throw Util.unexpectedNull("teamMemberTotal", "teamMemberTotal", reader)
          }
          mask = mask and (1 shl 4).inv()
        }
        5 -> {
          savingsTotal = this.doubleAdapter.fromJson(reader)
          if (savingsTotal == null) {
            throw Util.unexpectedNull("savingsTotal", "savingsTotal", reader)
          }
          mask = mask and (1 shl 5).inv()
        }
        6 -> {
          savingsPercentage = this.intAdapter.fromJson(reader)
          if (savingsPercentage == null) {
            throw Util.unexpectedNull("savingsPercentage", "savingsPercentage", reader)
          }
          mask = mask and (1 shl 6).inv()
        }
        7 -> {
          // savingsSinceDate clears no bit, so it never decides which constructor path runs, and
          // it is null-checked separately.
          savingsSinceDate = this.stringAdapter.fromJson(reader)
          if (savingsSinceDate == null) {
            throw Util.unexpectedNull("savingsSinceDate", "savingsSinceDate", reader)
          }
        }
        else -> {}
      }
    }
    reader.endObject()
    // Clearing bits 0 to 6 from -1 leaves 0xffffff80, so every numeric key was present. For
    // example, without savingsPercentage bit 6 stays set, the mask is 0xffffffc0, and the
    // reflective path runs instead.
    if (mask == 0xffffff80.toInt()) {
      // Non-transient constructor parameters
      return CustomerSavingsResponseJson(
          spendingTotal!!,
          mPerksTotal!!,
          specialsTotal!!,
          couponsTotal!!,
          teamMemberTotal!!,
          savingsTotal!!,
          savingsPercentage!!,
          savingsSinceDate ?: throw Util.missingProperty("savingsSinceDate", "savingsSinceDate", reader)
      )
    }

    // Missing values fall back to the defaults of the synthetic constructor, selected by the mask
    val localConstructor: Constructor<CustomerSavingsResponseJson> = this.constructorRef
        ?: CustomerSavingsResponseJson::class.java.getDeclaredConstructor(
            Double::class.javaPrimitiveType,
            Double::class.javaPrimitiveType,
            Double::class.javaPrimitiveType,
            Double::class.javaPrimitiveType,
            Double::class.javaPrimitiveType,
            Double::class.javaPrimitiveType,
            Int::class.javaPrimitiveType,
            String::class.java,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also { this.constructorRef = it }
    if (savingsSinceDate == null) {
      throw Util.missingProperty("savingsSinceDate", "savingsSinceDate", reader)
    }
    // Set bits in the trailing mask tell the constructor which parameters to replace with the
    // class's declared defaults, and the final null fills the marker parameter.
    return localConstructor.newInstance(
      spendingTotal,
      mPerksTotal,
      specialsTotal,
      couponsTotal,
      teamMemberTotal,
      savingsTotal,
      savingsPercentage,
      savingsSinceDate,
      mask,
      null
    )
  }

  /**
   * A null value throws instead of writing JSON null, so callers who need null output wrap this
   * adapter with nullSafe().
   */
  public override fun toJson(writer: JsonWriter, value_: CustomerSavingsResponseJson?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("spendingTotal")
    this.doubleAdapter.toJson(writer, value_.spendingTotal)
    writer.name("mPerksTotal")
    this.doubleAdapter.toJson(writer, value_.mPerksTotal)
    writer.name("specialsTotal")
    this.doubleAdapter.toJson(writer, value_.specialsTotal)
    writer.name("couponsTotal")
    this.doubleAdapter.toJson(writer, value_.couponsTotal)
    writer.name("teamMemberTotal")
    this.doubleAdapter.toJson(writer, value_.teamMemberTotal)
    writer.name("savingsTotal")
    this.doubleAdapter.toJson(writer, value_.savingsTotal)
    writer.name("savingsPercentage")
    this.intAdapter.toJson(writer, value_.savingsPercentage)
    writer.name("savingsSinceDate")
    this.stringAdapter.toJson(writer, value_.savingsSinceDate)
    writer.endObject()
  }

  /**
   * 49 is the exact label length: 21 for the prefix, 27 for the class name and 1 for the closing
   * parenthesis.
   */
  public override fun toString(): String = buildString(49) {
      append("GeneratedJsonAdapter(").append("CustomerSavingsResponseJson").append(')')
    }
}
