/*
 * Converts between UpdateConfirmationDTO and a JSON object with the keys "id", "accountId",
 * "success" and "errorMessage". fromJson reads the keys in any order, skips unknown ones, rejects
 * an explicit null for the three non-null fields, and clears one mask bit for each key it sees.
 * When every key was seen it calls the primary constructor directly. Otherwise it passes the mask
 * to Kotlin's synthetic defaults constructor, which is looked up by reflection once and then
 * cached. toJson always writes all four keys in a fixed order.
 */
package com.selrinex.mobile.accounts.payments.api.models.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class UpdateConfirmationDTOJsonAdapter(
  moshi: Moshi
) : JsonAdapter<UpdateConfirmationDTO>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "accountId", "success",
      "errorMessage")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "id")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "success")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "errorMessage")

  @Volatile
  private var constructorRef: Constructor<UpdateConfirmationDTO>? = null

  override fun fromJson(reader: JsonReader): UpdateConfirmationDTO {
    // These starting values are placeholders: when a key is absent, its mask bit stays set and the
    // defaults constructor uses the class default instead.
    var id: Long? = 0L
    var digitalAccountId: Long? = 0L
    var success: Boolean? = false
    var errorMessage: String? = null
    // Each bit still set marks a parameter that was absent and keeps its default value.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
          mask0 = mask0 and 0x1.inv()
        }
        1 -> {
          // The Kotlin property is digitalAccountId but the JSON key is accountId, so the null
          // error reports both names.
          digitalAccountId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "digitalAccountId", "accountId", reader)
          mask0 = mask0 and 0x2.inv()
        }
        2 -> {
          success = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("success",
              "success", reader)
          mask0 = mask0 and 0x4.inv()
        }
        3 -> {
          // Null is allowed here, and an explicit null still clears bit 0x8, so the null replaces
          // the default instead of falling back to it.
          errorMessage = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x8.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -16 is -1 with its low four bits cleared, so all four keys were present; without
    // errorMessage, for example, the mask ends at -8 and the defaults path runs.
    if (mask0 == -16) {
      return UpdateConfirmationDTO(
          id = id as Long,
          digitalAccountId = digitalAccountId as Long,
          success = success as Boolean,
          errorMessage = errorMessage
      )
    }
    // Some values are missing, so go through the constructor that fills in defaults.
    val localConstructor: Constructor<UpdateConfirmationDTO> = this.constructorRef
        ?: UpdateConfirmationDTO::class.java.getDeclaredConstructor(Long::class.javaPrimitiveType,
            Long::class.javaPrimitiveType, Boolean::class.javaPrimitiveType, String::class.java,
            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it
        }
    // The mask tells the synthetic constructor which arguments to replace with defaults, and the
    // trailing null fills its DefaultConstructorMarker slot.
    return localConstructor.newInstance(
        id,
        digitalAccountId,
        success,
        errorMessage,
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value: UpdateConfirmationDTO?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    longAdapter.toJson(writer, value.id)
    writer.name("accountId")
    longAdapter.toJson(writer, value.digitalAccountId)
    writer.name("success")
    booleanAdapter.toJson(writer, value.success)
    writer.name("errorMessage")
    nullableStringAdapter.toJson(writer, value.errorMessage)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(UpdateConfirmationDTO)"
}
