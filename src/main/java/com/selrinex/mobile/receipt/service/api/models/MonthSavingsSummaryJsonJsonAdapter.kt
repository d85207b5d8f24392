/*
 * Converts MonthSavingsSummaryJson to and from a JSON object with nine numeric keys. fromJson
 * matches each key against options, reads its value with the shared Int or Double adapter, and
 * clears that key's bit in mask0. The final mask decides between calling the primary constructor
 * directly and calling a reflective constructor that fills in defaults for absent keys. That
 * constructor is looked up once and kept in constructorRef. toJson writes all nine keys in a fixed
 * order.
 */
package com.selrinex.mobile.receipt.service.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.internal.Util.unexpectedNull
import java.lang.reflect.Constructor

internal class MonthSavingsSummaryJsonJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<MonthSavingsSummaryJson>() {
  /**
   * selectName returns the position of the matched key, and the when branches in fromJson are
   * numbered by that position, so reordering or inserting a key means renumbering those branches
   * and their mask bits.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("month", "year", "savingsTotal",
      "savingsPercentage", "spendingAmount", "mPerksAmount", "specialsAmount", "couponsAmount",
      "teamMemberAmount")

  /**
   * One Int adapter serves month, year and savingsPercentage, and the Double adapter below serves
   * the six amount fields.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "month")

  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java,
      emptySet(), "savingsTotal")

  @Volatile
  private var constructorRef: Constructor<MonthSavingsSummaryJson>? = null

  override fun fromJson(reader: JsonReader): MonthSavingsSummaryJson {
    // Fields start at 0 or 0.0 rather than null because newInstance passes them to primitive
    // parameters, where a null would fail unboxing. For absent keys these zeros are ignored
    // because their mask bits stay set.
    var month: Int? = 0
    var year: Int? = 0
    var savingsTotal: Double? = 0.0
    var savingsPercentage: Int? = 0
    var spendingAmount: Double? = 0.0
    var mPerksAmount: Double? = 0.0
    var specialsAmount: Double? = 0.0
    var couponsAmount: Double? = 0.0
    var teamMemberAmount: Double? = 0.0
    // All bits start set. Bit n stands for the key at options index n and is cleared once that key
    // is read. A duplicated key overwrites the earlier value.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // An unknown key's name and value are both consumed so the reader stays positioned at
          // the next name.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          month = intAdapter.fromJson(reader)
          // An explicit JSON null throws here instead of falling back to a default.
          if (month == null) {
            throw unexpectedNull("month", "month", reader)
          }
          mask0 = mask0 and 0x00000001.inv()
        }
        1 -> {
          year = intAdapter.fromJson(reader)
          if (year == null) {
            throw unexpectedNull("year", "year", reader)
          }
          mask0 = mask0 and 0x00000002.inv()
        }
        2 -> {
          savingsTotal = doubleAdapter.fromJson(reader)
          if (savingsTotal == null) {
            throw unexpectedNull("savingsTotal", "savingsTotal", reader)
          }
          mask0 = mask0 and 0x00000004.inv()
        }
        3 -> {
          savingsPercentage = intAdapter.fromJson(reader)
          if (savingsPercentage == null) {
            throw unexpectedNull("savingsPercentage", "savingsPercentage", reader)
          }
          mask0 = mask0 and 0x00000008.inv()
        }
        4 -> {
          spendingAmount = doubleAdapter.fromJson(reader)
          if (spendingAmount == null) {
            throw unexpectedNull("spendingAmount", "spendingAmount", reader)
          }
          mask0 = mask0 and 0x00000010.inv()
        }
        5 -> {
          mPerksAmount = doubleAdapter.fromJson(reader)
          if (mPerksAmount == null) {
            throw unexpectedNull("mPerksAmount", "mPerksAmount", reader)
          }
          mask0 = mask0 and 0x00000020.inv()
        }
        6 -> {
          specialsAmount = doubleAdapter.fromJson(reader)
          if (specialsAmount == null) {
            throw unexpectedNull("specialsAmount", "specialsAmount", reader)
          }
          mask0 = mask0 and 0x00000040.inv()
        }
        7 -> {
          couponsAmount = doubleAdapter.fromJson(reader)
          if (couponsAmount == null) {
            throw unexpectedNull("couponsAmount", "couponsAmount", reader)
          }
          mask0 = mask0 and 0x00000080.inv()
        }
        8 -> {
          teamMemberAmount = doubleAdapter.fromJson(reader)
          if (teamMemberAmount == null) {
            throw unexpectedNull("teamMemberAmount", "teamMemberAmount", reader)
          }
          mask0 = mask0 and 0x00000100.inv()
        }
      }
    }
    reader.endObject()
    // 0xFFFFFE00 has exactly the low nine bits clear, so equality means every key appeared. For
    // example, a body with only month and year leaves mask0 at 0xFFFFFFFC and takes the else
    // branch.
    if (mask0 == 0xFFFFFE00.toInt()) {
      // Every variable here holds a checked non-null value, so the casts cannot fail.
      return MonthSavingsSummaryJson(
        month = month as Int,
        year = year as Int,
        savingsTotal = savingsTotal as Double,
        savingsPercentage = savingsPercentage as Int,
        spendingAmount = spendingAmount as Double,
        mPerksAmount = mPerksAmount as Double,
        specialsAmount = specialsAmount as Double,
        couponsAmount = couponsAmount as Double,
        teamMemberAmount = teamMemberAmount as Double
      )
    } else {
      // The parameter types must follow the primary constructor's order, then an Int mask and the
      // marker. This is the Kotlin defaults constructor, which uses the declared default for each
      // parameter whose mask bit is set.
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<MonthSavingsSummaryJson> = this.constructorRef ?:
          MonthSavingsSummaryJson::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
          Int::class.javaPrimitiveType, Double::class.javaPrimitiveType,
          Int::class.javaPrimitiveType, Double::class.javaPrimitiveType,
          Double::class.javaPrimitiveType, Double::class.javaPrimitiveType,
          Double::class.javaPrimitiveType, Double::class.javaPrimitiveType,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              this.constructorRef = it
              }
      @Suppress("CAST_NEVER_SUCCEEDS") return localConstructor.newInstance(
          month,
          year,
          savingsTotal,
          savingsPercentage,
          spendingAmount,
          mPerksAmount,
          specialsAmount,
          couponsAmount,
          teamMemberAmount,
          mask0,
          null
          ) as MonthSavingsSummaryJson
    }
  }

  override fun toJson(writer: JsonWriter, value_: MonthSavingsSummaryJson?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Each call writes all nine keys, whichever of them were present when the object was read.
    writer.beginObject()
    writer.name("month")
    intAdapter.toJson(writer, value_.month)
    writer.name("year")
    intAdapter.toJson(writer, value_.year)
    writer.name("savingsTotal")
    doubleAdapter.toJson(writer, value_.savingsTotal)
    writer.name("savingsPercentage")
    intAdapter.toJson(writer, value_.savingsPercentage)
    writer.name("spendingAmount")
    doubleAdapter.toJson(writer, value_.spendingAmount)
    writer.name("mPerksAmount")
    doubleAdapter.toJson(writer, value_.mPerksAmount)
    writer.name("specialsAmount")
    doubleAdapter.toJson(writer, value_.specialsAmount)
    writer.name("couponsAmount")
    doubleAdapter.toJson(writer, value_.couponsAmount)
    writer.name("teamMemberAmount")
    doubleAdapter.toJson(writer, value_.teamMemberAmount)
    writer.endObject()
  }

  /**
   * The capacity 45 is the exact length of the returned label.
   */
  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("MonthSavingsSummaryJson").append(')')
  }
}
