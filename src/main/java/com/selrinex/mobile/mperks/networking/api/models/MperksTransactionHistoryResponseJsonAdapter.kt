/*
 * Converts MperksTransactionHistoryResponse to and from a three-key JSON object. fromJson tracks
 * present keys in a bit mask and calls the constructor directly only when all three appear;
 * otherwise it uses a cached, reflectively found defaults constructor. toJson writes the keys in
 * fixed order.
 */
package com.selrinex.mobile.mperks.networking.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util

public class MperksTransactionHistoryResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<MperksTransactionHistoryResponse>() {
  /**
   * The index of a key in this list is its case label; its mask bit is its constructor
   * parameter's index (continuationToken 0, results 1, count 2).
   */
  private val options: JsonReader.Options = JsonReader.Options.of("continuationToken", "count",
      "results")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "continuationToken")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java, emptySet(),
      "count")

  private val listOfMperksTransactionJsonAdapter: JsonAdapter<List<MperksTransactionJson>> =
      moshi.adapter<List<MperksTransactionJson>>(Types.newParameterizedType(List::class.java,
      MperksTransactionJson::class.java), emptySet(), "results")

  @Volatile
  private var constructorRef: Constructor<MperksTransactionHistoryResponse>? = null

  override fun toString(): String = buildString(54) {
      append("GeneratedJsonAdapter(").append("MperksTransactionHistoryResponse").append(')') }

  override fun fromJson(reader: JsonReader): MperksTransactionHistoryResponse {
    var continuationToken: String? = null
    // The 0 here is a placeholder for the primitive int parameter; it is used only if bit 2 is
    // cleared.
    var count: Int? = 0
    var results: List<MperksTransactionJson>? = null
    // Every property has a default, so any of the three keys may be missing.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            // A JSON null is accepted and still clears bit 0.
            continuationToken = nullableStringAdapter.fromJson(reader)
            mask0 = mask0 and (1).inv()
        }
        1 -> {
            count = intAdapter.fromJson(reader)
            // A null count or results ends parsing with the exception thrown from Util.unexpectedNull.
            if (count == null) {
                throw Util.unexpectedNull("count", "count", reader)
            }
            mask0 = mask0 and (1 shl 2).inv()
        }
        2 -> {
            results = listOfMperksTransactionJsonAdapter.fromJson(reader)
            if (results == null) {
                throw Util.unexpectedNull("results", "results", reader)
            }
            mask0 = mask0 and (1 shl 1).inv()
        }
        -1 -> {
            // Unknown name, skip it.
            reader.skipName()
            reader.skipValue()
        }
      }
    }
    // Worked value: with all three keys present, bits 0 to 2 are cleared, which gives -8. A
    // response without results leaves bit 1 set, which gives -6.
    reader.endObject()
    // All three properties were present, so the constructor can be called directly.
    if (mask0 == -8) {
      val result = MperksTransactionHistoryResponse(
          continuationToken = continuationToken,
          count = count as Int,
          results = results as List<MperksTransactionJson>
      )
      return result
    }
    var localConstructorRef = constructorRef
    // The parameter types are String, List and primitive int, then the int mask and Util.DEFAULT_CONSTRUCTOR_MARKER; a race
    // between threads only repeats this lookup.
    if (localConstructorRef == null) {
        localConstructorRef =
          MperksTransactionHistoryResponse::class.java.getDeclaredConstructor(String::class.java,
          List::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER)
      this.constructorRef = localConstructorRef
    }
    // The trailing null fills the Util.DEFAULT_CONSTRUCTOR_MARKER parameter.
    val result = localConstructorRef.newInstance(
        continuationToken,
        results,
        count,
        mask0,
        null)
    return result
  }

  override fun toJson(writer: JsonWriter, value_: MperksTransactionHistoryResponse?) {
    // A null value throws instead of being written as JSON null.
    if (value_ == null) {
      throw
          NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("continuationToken")
    nullableStringAdapter.toJson(writer, value_.continuationToken)
    writer.name("count")
    intAdapter.toJson(writer, value_.count)
    writer.name("results")
    listOfMperksTransactionJsonAdapter.toJson(writer, value_.results)
    writer.endObject()
  }
}
