/*
 * Converts RegisterNotificationDeviceRequest to and from a JSON object with the keys accountId,
 * deviceType, channelId, isDeviceNotificationEnabled and updatedBy. fromJson puts each known value
 * into a nullable local and skips unknown names. It then builds the object directly when updatedBy
 * was read, and otherwise through the Kotlin defaults constructor, found by reflection and cached
 * in constructorRef. toJson writes all five keys in a fixed order, using per-type adapters that
 * are created once from the given Moshi when the adapter is built.
 */
package com.selrinex.mobile.accounts.service.models.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * A `JsonAdapter` for [RegisterNotificationDeviceRequest].
 */
public class RegisterNotificationDeviceRequestJsonAdapter(moshi: Moshi) : JsonAdapter<RegisterNotificationDeviceRequest>() {
  /**
   * The result is 21 + 33 + 1 = 55 characters, exactly the capacity given to buildString.
   */
  public override fun toString(): String = buildString(55) {
      append("GeneratedJsonAdapter(").append("RegisterNotificationDeviceRequest").append(')')
    }

  /**
   * Order matters here, because a name's position in this list is its branch number in fromJson,
   * from 0 for accountId to 4 for updatedBy.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("accountId", "deviceType",
      "channelId", "isDeviceNotificationEnabled", "updatedBy")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType, emptySet(),
      "accountId")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "deviceType")

  /**
   * channelId is the only field read without a null check, so an explicit JSON null is kept as
   * null.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "channelId")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "isDeviceNotificationEnabled")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "updatedBy")

  public override fun fromJson(reader: JsonReader): RegisterNotificationDeviceRequest {
    var accountId: Long? = null
    var deviceType: Int? = null
    var channelId: String? = null
    var isDeviceNotificationEnabled: Boolean? = null
    var updatedBy: String? = null
    // Bit 4 (0x10) stays set until updatedBy is read; clearing it from -1 gives -1 and not 16 =
    // -17.
    var `_mask0` = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        // A key that is present with a JSON null throws unexpectedNull here; a key that never
        // appears is caught later by missingProperty when the object is built.
        0 -> accountId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("accountId", "accountId",
            reader)
        1 -> deviceType = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("deviceType",
            "deviceType", reader)
        2 -> channelId = nullableStringAdapter.fromJson(reader)
        3 -> isDeviceNotificationEnabled = booleanAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("isDeviceNotificationEnabled", "isDeviceNotificationEnabled", reader)
        4 -> {
          updatedBy = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("updatedBy", "updatedBy",
              reader)
          // Only updatedBy clears a mask bit; the other fields are instead checked as required
          // when the object is built.
          `_mask0` = `_mask0` and 0x10.inv()
        }
      }
    }
    reader.endObject()
    // -17 means updatedBy was read, so every argument is known and no defaults are needed; the
    // cast below holds because case 4 stores only non-null values.
    return if (`_mask0` == -17) {
      // All parameters with defaults are set, invoke the constructor directly
      RegisterNotificationDeviceRequest(
        accountId = accountId ?: throw Util.missingProperty("accountId", "accountId", reader),
        deviceType = deviceType ?: throw Util.missingProperty("deviceType", "deviceType", reader),
        channelId = channelId,
        isDeviceNotificationEnabled = isDeviceNotificationEnabled ?: throw Util.missingProperty("isDeviceNotificationEnabled", "isDeviceNotificationEnabled", reader),
        updatedBy = updatedBy as String
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<RegisterNotificationDeviceRequest> =
          this.constructorRef ?: RegisterNotificationDeviceRequest::class.java.getDeclaredConstructor(Long::class.javaPrimitiveType, Int::class.javaPrimitiveType, String::class.java, Boolean::class.javaPrimitiveType, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // When updatedBy is absent, bit 4 of the mask is still set, so the defaults constructor
      // supplies updatedBy itself and ignores the null passed for it; the final null fills the
      // marker parameter.
      localConstructor.newInstance(
          accountId ?: throw Util.missingProperty("accountId", "accountId", reader),
          deviceType ?: throw Util.missingProperty("deviceType", "deviceType", reader),
          channelId,
          isDeviceNotificationEnabled ?: throw Util.missingProperty("isDeviceNotificationEnabled", "isDeviceNotificationEnabled", reader),
          updatedBy,
          `_mask0`,
          null)
    }
  }

  /**
   * Filled on the first read that lacks updatedBy and reused after that; volatile so a constructor
   * stored by one thread is seen by others.
   */
  @Volatile
  private var constructorRef: Constructor<RegisterNotificationDeviceRequest>? = null

  public override fun toJson(writer: JsonWriter, value_: RegisterNotificationDeviceRequest?): Unit {
    // A null value is rejected rather than written, so callers must wrap this adapter with Moshi's
    // nullSafe() to handle nulls before they reach this point.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("accountId")
    longAdapter.toJson(writer, value_.accountId)
    writer.name("deviceType")
    intAdapter.toJson(writer, value_.deviceType)
    writer.name("channelId")
    nullableStringAdapter.toJson(writer, value_.channelId)
    writer.name("isDeviceNotificationEnabled")
    booleanAdapter.toJson(writer, value_.isDeviceNotificationEnabled)
    writer.name("updatedBy")
    stringAdapter.toJson(writer, value_.updatedBy)
    writer.endObject()
  }
}
