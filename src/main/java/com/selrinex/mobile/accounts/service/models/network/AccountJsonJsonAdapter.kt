/*
 * Converts between JSON objects and AccountJson values for Moshi. fromJson reads each known name
 * through a delegate adapter for its value type into a local variable, and rejects a JSON null for
 * any non-null property. It records which of the two nullable properties, birthdate and createdAt,
 * appeared by clearing bits in a mask. Once the object closes, it calls the ordinary constructor
 * when both appeared, or else a defaults constructor that is found by reflection, cached in
 * constructorRef and given the mask. toJson writes all ten properties in a fixed order.
 */
package com.selrinex.mobile.accounts.service.models.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util.DEFAULT_CONSTRUCTOR_MARKER
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull
import java.lang.reflect.Constructor

class AccountJsonJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<AccountJson>() {
  /**
   * selectName returns a position in this list, and the branches in fromJson and the mask bits
   * depend on those positions: birthdate is 8 and createdAt is 9.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("accountId", "firstName",
      "lastName", "email", "phone", "zip", "preferredStoreId", "isActive", "birthdate",
      "createdAt")

  /**
   * There is one delegate per value type, shared by every property of that type, so stringAdapter
   * serves all six required string fields.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "accountId")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "preferredStoreId")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "isActive")

  /**
   * Unlike stringAdapter, this delegate's result may be null, which is how an explicit JSON null
   * reaches birthdate or createdAt.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "birthdate")

  @Volatile
  private var constructorRef: Constructor<AccountJson>? = null

  /**
   * Each local starts as null, so after the loop null means the name never appeared; if a name
   * repeats, the later value overwrites the earlier one.
   */
  override fun fromJson(reader: JsonReader): AccountJson {
    var accountId: String? = null
    var firstName: String? = null
    var lastName: String? = null
    var email: String? = null
    var phone: String? = null
    var zip: String? = null
    var preferredStoreId: Int? = null
    var isActive: Boolean? = null
    var birthdate: String? = null
    var createdAt: String? = null
    // A cleared bit marks a defaulted parameter that was present in the JSON.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A required property fails as soon as it is read as null, before the missing-property
          // checks after the loop.
          accountId = stringAdapter.fromJson(reader) ?:
              throw unexpectedNull("accountId", "accountId", reader)
        }
        1 -> {
          firstName = stringAdapter.fromJson(reader) ?:
              throw unexpectedNull("firstName", "firstName", reader)
        }
        2 -> {
          lastName = stringAdapter.fromJson(reader) ?:
              throw unexpectedNull("lastName", "lastName", reader)
        }
        3 -> {
          email = stringAdapter.fromJson(reader) ?:
              throw unexpectedNull("email", "email", reader)
        }
        4 -> {
          phone = stringAdapter.fromJson(reader) ?:
              throw unexpectedNull("phone", "phone", reader)
        }
        5 -> {
          zip = stringAdapter.fromJson(reader) ?: throw unexpectedNull("zip", "zip", reader)
        }
        6 -> {
          preferredStoreId = intAdapter.fromJson(reader) ?:
              throw unexpectedNull("preferredStoreId", "preferredStoreId", reader)
        }
        7 -> {
          isActive = booleanAdapter.fromJson(reader) ?:
              throw unexpectedNull("isActive", "isActive", reader)
        }
        8 -> {
          // An explicit JSON null still clears bit 8, so the constructor receives null as a
          // supplied value rather than applying its default.
          birthdate = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 8).inv()
        }
        9 -> {
          createdAt = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 9).inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // When selectName returns -1 the name is left unread, so it has to be skipped before its
          // value.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -769 is ~(256 + 512), meaning every bit is set except 8 and 9, which holds only when both
    // birthdate and createdAt were read. For example, with only birthdate present the mask is
    // -257, and the defaults constructor is used.
    if (mask0 == -769) {
      // Every defaulted parameter was read, so the regular constructor can be used.
      return AccountJson(
          accountId = accountId ?: throw missingProperty("accountId", "accountId", reader),
          firstName = firstName ?: throw missingProperty("firstName", "firstName", reader),
          lastName = lastName ?: throw missingProperty("lastName", "lastName", reader),
          email = email ?: throw missingProperty("email", "email", reader),
          phone = phone ?: throw missingProperty("phone", "phone", reader),
          zip = zip ?: throw missingProperty("zip", "zip", reader),
          preferredStoreId = preferredStoreId ?: throw missingProperty("preferredStoreId",
              "preferredStoreId", reader),
          isActive = isActive ?: throw missingProperty("isActive", "isActive", reader),
          birthdate = birthdate,
          createdAt = createdAt
      )
    }
    // Otherwise the synthetic defaults constructor applies the missing defaults.
    val localConstructor: Constructor<AccountJson> = this.constructorRef
        ?: AccountJson::class.java.getDeclaredConstructor(String::class.java,
            String::class.java, String::class.java, String::class.java, String::class.java,
            String::class.java, Int::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
            String::class.java, String::class.java, Int::class.javaPrimitiveType,
            DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // The arguments follow the looked-up parameter types: the ten values, then mask0 in the extra
    // int slot so that Kotlin applies defaults where bits are still set, then null for the marker.
    // Required properties are checked on this path too, so a missing accountId throws
    // missingProperty either way.
    return localConstructor.newInstance(
        accountId ?: throw missingProperty("accountId", "accountId", reader),
        firstName ?: throw missingProperty("firstName", "firstName", reader),
        lastName ?: throw missingProperty("lastName", "lastName", reader),
        email ?: throw missingProperty("email", "email", reader),
        phone ?: throw missingProperty("phone", "phone", reader),
        zip ?: throw missingProperty("zip", "zip", reader),
        preferredStoreId ?: throw missingProperty("preferredStoreId", "preferredStoreId", reader),
        isActive ?: throw missingProperty("isActive", "isActive", reader),
        birthdate,
        createdAt,
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value: AccountJson?) {
    // A null value throws instead of writing JSON null; callers get null handling by wrapping the
    // adapter with nullSafe().
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every property is written, nullable ones included; whether a null birthdate or createdAt
    // appears in the output depends on the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("accountId")
    stringAdapter.toJson(writer, value.accountId)
    writer.name("firstName")
    stringAdapter.toJson(writer, value.firstName)
    writer.name("lastName")
    stringAdapter.toJson(writer, value.lastName)
    writer.name("email")
    stringAdapter.toJson(writer, value.email)
    writer.name("phone")
    stringAdapter.toJson(writer, value.phone)
    writer.name("zip")
    stringAdapter.toJson(writer, value.zip)
    writer.name("preferredStoreId")
    intAdapter.toJson(writer, value.preferredStoreId)
    writer.name("isActive")
    booleanAdapter.toJson(writer, value.isActive)
    writer.name("birthdate")
    nullableStringAdapter.toJson(writer, value.birthdate)
    writer.name("createdAt")
    nullableStringAdapter.toJson(writer, value.createdAt)
    writer.endObject()
  }

  /**
   * A capacity of 33 is the exact length of the result: 21 characters for the prefix, 11 for the
   * type name and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("AccountJson").append(')') }
}
