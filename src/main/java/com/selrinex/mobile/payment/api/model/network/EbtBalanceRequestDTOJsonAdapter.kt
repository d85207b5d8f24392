/*
 * Reads and writes EbtBalanceRequestDTO as a JSON object, with three string keys and a nested
 * "user" object that is handled by the User adapter obtained from Moshi. Reading clears one bit of
 * a mask for each known key it sees, skips unknown keys, and chooses between a direct constructor
 * call and a cached reflective default-argument constructor. Writing always emits all four keys in
 * the same order.
 */
package com.selrinex.mobile.payment.api.model.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class EbtBalanceRequestDTOJsonAdapter(
  moshi: Moshi
) : JsonAdapter<EbtBalanceRequestDTO>() {
  private val options: JsonReader.Options = JsonReader.Options.of("hybrisCartId", "oneTimeToken",
      "reason", "user")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "hybrisCartId")

  private val nullableUserAdapter: JsonAdapter<User?> = moshi.adapter(User::class.java, emptySet(),
      "user")

  @Volatile
  private var constructorRef: Constructor<EbtBalanceRequestDTO>? = null

  override fun fromJson(reader: JsonReader): EbtBalanceRequestDTO? = reader.run {
    beginObject()
    var result0: String? = null
    var result1: String? = null
    var result2: String? = null
    var result3: User? = null
    var mask0 = -1
    while (hasNext()) {
      when (selectName(options)) {
        0 -> {
          result0 = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 0).inv()
        }
        1 -> {
          result1 = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 1).inv()
        }
        2 -> {
          result2 = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 2).inv()
        }
        3 -> {
          result3 = nullableUserAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 3).inv()
        }
        -1 -> {
          // Unknown name, skip
          skipName()
          skipValue()
        }
      }
    }
    endObject()
    // Clearing the low four bits, one per key, leaves 0xfffffff0, which means all four keys were
    // present. If only "user" arrives, mask0 is 0xFFFFFFF7, so the reflective path runs and
    // defaults the first three properties.
    if (mask0 == 0xfffffff0.toInt()) {
      EbtBalanceRequestDTO(
        hybrisCartId = result0,
        oneTimeToken = result1,
        reason = result2,
        user = result3
      )
    } else {
      // The constructor is looked up on first use and then cached; its signature must list the
      // four properties, one Int mask and the marker, in that order.
      val constructorRef = this@EbtBalanceRequestDTOJsonAdapter.constructorRef ?:
          EbtBalanceRequestDTO::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, String::class.java, User::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this@EbtBalanceRequestDTOJsonAdapter.constructorRef = it
      }
      // Bits still set in mask0 tell the constructor which arguments to replace with defaults; a
      // trailing null fills the marker slot.
      constructorRef.newInstance(
        result0,
        result1,
        result2,
        result3,
        mask0,
        null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: EbtBalanceRequestDTO?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("hybrisCartId")
    nullableStringAdapter.toJson(writer, value_.hybrisCartId)

    writer.name("oneTimeToken")
    nullableStringAdapter.toJson(writer, value_.oneTimeToken)

    writer.name("reason")
    nullableStringAdapter.toJson(writer, value_.reason)

    writer.name("user")
    nullableUserAdapter.toJson(writer, value_.user)

    writer.endObject()
  }

  /**
   * The buffer capacity passed to buildString is only a size hint; the returned label identifies
   * the adapter in messages.
   */
  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("EbtBalanceRequestDTO").append(')')
  }
}
