/*
 * Reads and writes CreateAccountV2ResponseJson as JSON with Moshi; nine fields are required and
 * birthdate is optional. fromJson gathers values into locals and records in a bit mask whether a
 * birthdate key was seen. After the object closes, it calls the plain constructor when birthdate
 * was present. Otherwise it uses a constructor found by reflection that lets the class apply its
 * own default. That constructor is looked up once and cached in a volatile field shared across
 * calls. toJson writes all ten keys in a fixed order.
 */
package com.selrinex.mobile.accounts.service.models.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util

@Suppress("unused")
class CreateAccountV2ResponseJsonJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<CreateAccountV2ResponseJson>() {
  /**
   * The index order here must match the when branches in fromJson; index 4, accountId, fills the
   * id property.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("birthdate", "createdAt", "email", "firstName", "accountId", "lastName", "phone", "preferredStoreId", "zip", "isActive")

  /**
   * This separate nullable adapter lets birthdate accept a JSON null without throwing, unlike the
   * required strings.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "birthdate")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "createdAt")

  private val intAdapter: JsonAdapter<Int> =
    moshi.adapter(Int::class.java, emptySet(), "preferredStoreId")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "isActive")

  @Volatile
  private var constructorRef: Constructor<CreateAccountV2ResponseJson>? = null

  override fun fromJson(reader: JsonReader): CreateAccountV2ResponseJson {
    var birthdate: String? = null
    var createdAt: String? = null
    var email: String? = null
    var firstName: String? = null
    var accountId: String? = null
    var lastName: String? = null
    var phone: String? = null
    var preferredStoreId: Int? = null
    var zip: String? = null
    var isActive: Boolean? = null
    // All bits start set, meaning every parameter takes its default, and clearing a bit marks that
    // argument as supplied. Only birthdate, bit 0, has a default, so only that bit is ever
    // cleared.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        0 -> {
          birthdate = this.nullableStringAdapter.fromJson(reader)
          // -2 has every bit set except bit 0, so this marks birthdate as supplied even when its
          // JSON value was null.
          mask = mask and -2
        }
        1 -> createdAt = this.stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("createdAt", "createdAt", reader)
        2 -> email = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("email",
            "email", reader)
        3 -> firstName = this.stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("firstName", "firstName", reader)
        // Errors name the property id and the JSON key accountId.
        4 -> accountId = this.stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("id", "accountId", reader)
        5 -> lastName = this.stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("lastName", "lastName", reader)
        6 -> phone = this.stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("phone", "phone", reader)
        7 -> preferredStoreId = this.intAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("preferredStoreId", "preferredStoreId", reader)
        8 -> zip = this.stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("zip", "zip", reader)
        9 -> isActive = this.booleanAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("isActive", "isActive", reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffffe is -2 as an Int, reached only when a birthdate key appeared. For example, a body
    // with "birthdate": null leaves mask at -2 and takes this path with birthdate null. A body
    // with no birthdate key keeps mask at -1 and falls through.
    if (mask == 0xfffffffe.toInt()) {
      run {
        CreateAccountV2ResponseJson.Companion
        return CreateAccountV2ResponseJson(
           birthdate = birthdate,
           createdAt = createdAt ?:
               throw Util.missingProperty("createdAt", "createdAt", reader),
           email = email ?: throw Util.missingProperty("email", "email", reader),
           firstName = firstName ?: throw Util.missingProperty("firstName", "firstName", reader),
           id = accountId ?: throw Util.missingProperty("id", "accountId", reader),
           lastName = lastName ?: throw Util.missingProperty("lastName", "lastName", reader),
           phone = phone ?: throw Util.missingProperty("phone", "phone", reader),
           preferredStoreId = preferredStoreId ?:
               throw Util.missingProperty("preferredStoreId", "preferredStoreId", reader),
           zip = zip ?: throw Util.missingProperty("zip", "zip", reader),
           isActive = isActive ?: throw Util.missingProperty("isActive", "isActive", reader)
        )
      }
    }
    // Without a birthdate key, the reflective constructor is used so the class's declared default
    // applies rather than a null passed by this adapter.
    run {
      var localConstructorRef = this.constructorRef
      if (localConstructorRef == null) {
        // The parameter list matches the extra constructor Kotlin provides for default arguments.
        // It takes the ten properties in declaration order, with primitive int and boolean, then
        // the int mask and the marker parameter.
        localConstructorRef =
            CreateAccountV2ResponseJson::class.java.getDeclaredConstructor(String::class.java,
            String::class.java, String::class.java, String::class.java, String::class.java,
            String::class.java, String::class.java, Int::class.javaPrimitiveType,
            String::class.java, Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER)
        this.constructorRef = localConstructorRef
      }
      // Required values are checked before the call, so a missing key throws missingProperty
      // rather than a reflection error. Mask -1 has bit 0 set, which makes the constructor
      // substitute the birthdate default; the marker argument is always null.
      return localConstructorRef!!.newInstance(
          birthdate,
          createdAt ?: throw Util.missingProperty("createdAt", "createdAt", reader),
          email ?: throw Util.missingProperty("email", "email", reader),
          firstName ?: throw Util.missingProperty("firstName", "firstName", reader),
          accountId ?: throw Util.missingProperty("id", "accountId", reader),
          lastName ?: throw Util.missingProperty("lastName", "lastName", reader),
          phone ?: throw Util.missingProperty("phone", "phone", reader),
          preferredStoreId ?:
              throw Util.missingProperty("preferredStoreId", "preferredStoreId", reader),
          zip ?: throw Util.missingProperty("zip", "zip", reader),
          isActive ?: throw Util.missingProperty("isActive", "isActive", reader),
          mask,
          null,
      )
    }
  }

  /**
   * Null input throws; wrap this adapter with nullSafe() to write JSON null.
   */
  override fun toJson(writer: JsonWriter, value_: CreateAccountV2ResponseJson?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("birthdate")
    // A null birthdate is passed to the writer as a null value, so whether the key appears in the
    // output depends on the writer's serializeNulls setting.
    this.nullableStringAdapter.toJson(writer, value_.birthdate)
    writer.name("createdAt")
    this.stringAdapter.toJson(writer, value_.createdAt)
    writer.name("email")
    this.stringAdapter.toJson(writer, value_.email)
    writer.name("firstName")
    this.stringAdapter.toJson(writer, value_.firstName)
    writer.name("accountId")
    this.stringAdapter.toJson(writer, value_.id)
    writer.name("lastName")
    this.stringAdapter.toJson(writer, value_.lastName)
    writer.name("phone")
    this.stringAdapter.toJson(writer, value_.phone)
    writer.name("preferredStoreId")
    this.intAdapter.toJson(writer, value_.preferredStoreId)
    writer.name("zip")
    this.stringAdapter.toJson(writer, value_.zip)
    writer.name("isActive")
    this.booleanAdapter.toJson(writer, value_.isActive)
    writer.endObject()
  }

  override fun toString(): String {
    // The capacity of 49 equals the result's length: a 21-character prefix, the 27-character class
    // name and one parenthesis.
    return buildString(49) {
      append("GeneratedJsonAdapter(").append("CreateAccountV2ResponseJson").append(')')
    }
  }
}
