/*
 * Converts RegisterNotificationDeviceResponseJson to and from a JSON object with the keys id,
 * accountId and success. fromJson starts each local at the class's default value and records in
 * _mask0 which keys were actually read. When all three were present it calls the constructor
 * directly; otherwise it uses the reflected Kotlin defaults constructor, cached in constructorRef.
 * toJson writes the three keys in a fixed order.
 */
package com.selrinex.mobile.accounts.service.models.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * A `JsonAdapter` for [RegisterNotificationDeviceResponseJson].
 */
public class RegisterNotificationDeviceResponseJsonJsonAdapter(moshi: Moshi) :
    JsonAdapter<RegisterNotificationDeviceResponseJson>() {
  /**
   * The result is 21 + 38 + 1 = 60 characters, matching the capacity.
   */
  public override fun toString(): String = buildString(60) {
      append("GeneratedJsonAdapter(").append("RegisterNotificationDeviceResponseJson").append(')')
    }

  /**
   * Positions 0, 1 and 2 in this list are the branch numbers in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "accountId", "success")

  /**
   * Used for both id and accountId, since both are Long.
   */
  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType, emptySet(),
      "id")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "success")

  public override fun fromJson(reader: JsonReader): RegisterNotificationDeviceResponseJson {
    var id: Long? = 0L
    var accountId: Long? = 0L
    var success: Boolean? = false
    // Bits 1, 2 and 4 track id, accountId and success; reading all three gives -1 and not 7 = -8.
    var `_mask0` = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // A key that is present with a JSON null throws here rather than falling back to the
          // default.
          id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
          `_mask0` = `_mask0` and 1.inv()
        }
        1 -> {
          accountId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("accountId", "accountId",
              reader)
          `_mask0` = `_mask0` and 2.inv()
        }
        2 -> {
          success = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("success", "success",
              reader)
          `_mask0` = `_mask0` and 4.inv()
        }
      }
    }
    reader.endObject()
    // The locals start non-null and are replaced only by non-null values, so these !! checks
    // cannot fail. For example, {"id":5} leaves the mask at -2, which takes the reflective branch
    // and leaves accountId and success to the constructor defaults.
    return if (`_mask0` == -8) {
      // All parameters with defaults are set, invoke the constructor directly
      RegisterNotificationDeviceResponseJson(
        id = id!!,
        accountId = accountId!!,
        success = success!!
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<RegisterNotificationDeviceResponseJson> =
          this.constructorRef ?: RegisterNotificationDeviceResponseJson::class.java.getDeclaredConstructor(Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Unread fields pass their initial locals, but their still-set mask bits make the
      // constructor use its own defaults instead.
      localConstructor.newInstance(
          id,
          accountId,
          success,
          `_mask0`,
          null)
    }
  }

  /**
   * Looked up once, on the first read that lacks a key, and reused after that; volatile so other
   * threads see the stored value.
   */
  @Volatile
  private var constructorRef: Constructor<RegisterNotificationDeviceResponseJson>? = null

  public override fun toJson(writer: JsonWriter, value_: RegisterNotificationDeviceResponseJson?):
      Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    longAdapter.toJson(writer, value_.id)
    writer.name("accountId")
    longAdapter.toJson(writer, value_.accountId)
    writer.name("success")
    booleanAdapter.toJson(writer, value_.success)
    writer.endObject()
  }
}
