/*
 * Converts CreateAccountRequest to and from JSON with Moshi. fromJson reads keys by index into
 * locals, fails on a missing or null storeId, and tracks in a bitmask only the two parameters that
 * have defaults, birthDate and enrollInPharmacy. When both were read it calls the constructor
 * directly; otherwise it calls the Kotlin defaults constructor, looked up by reflection once and
 * cached. toJson writes all eleven keys in a fixed order.
 */
package com.selrinex.mobile.accounts.service.models.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class CreateAccountRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CreateAccountRequest>() {
  /**
   * The index of each key here is the branch number in fromJson; the key "LoyaltyCardNumber" maps
   * to the mperksCardNumber property.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("firstName", "lastName",
      "birthDate", "zip", "storeId", "email", "password", "phoneNumber", "pin", "enrollInPharmacy",
      "LoyaltyCardNumber")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "firstName")

  /**
   * storeId is a non-null Int, so it uses the primitive adapter rather than a nullable one.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "storeId")

  private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "enrollInPharmacy")

  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "mperksCardNumber")

  @Volatile
  private var constructorRef: Constructor<CreateAccountRequest>? = null

  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("CreateAccountRequest").append(')') }

  override fun fromJson(reader: JsonReader): CreateAccountRequest {
    var firstName: String? = null
    var lastName: String? = null
    var birthDate: String? = null
    var zip: String? = null
    var storeId: Int? = null
    var email: String? = null
    var password: String? = null
    var phoneNumber: String? = null
    var pin: String? = null
    // If the key never appears, bit 9 stays set and the defaults constructor passes true, whatever
    // this local holds.
    var enrollInPharmacy: Boolean = false
    var loyaltyCardNumber: Long? = null
    // Bit positions follow constructor parameter indexes: bit 2 is birthDate and bit 9 is
    // enrollInPharmacy. The other parameters have no default, so reading them leaves the mask
    // untouched.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          firstName = this.nullableStringAdapter.fromJson(reader)
        }
        1 -> {
          lastName = this.nullableStringAdapter.fromJson(reader)
        }
        2 -> {
          birthDate = this.nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xFFFFFFFB.toInt()
        }
        3 -> {
          zip = this.nullableStringAdapter.fromJson(reader)
        }
        4 -> {
          storeId = this.intAdapter.fromJson(reader)
          // A JSON null for storeId fails here with an error naming the key and the reader's path,
          // because the property cannot hold null.
          if (storeId == null) {
            throw Util.unexpectedNull("storeId", "storeId", reader)
          }
        }
        5 -> {
          email = this.nullableStringAdapter.fromJson(reader)
        }
        6 -> {
          password = this.nullableStringAdapter.fromJson(reader)
        }
        7 -> {
          phoneNumber = this.nullableStringAdapter.fromJson(reader)
        }
        8 -> {
          pin = this.nullableStringAdapter.fromJson(reader)
        }
        9 -> {
          enrollInPharmacy = this.booleanAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("enrollInPharmacy", "enrollInPharmacy", reader)
          mask0 = mask0 and 0xFFFFFDFF.toInt()
        }
        10 -> {
          loyaltyCardNumber = this.nullableLongAdapter.fromJson(reader)
        }
      }
    }
    reader.endObject()
    // -517 is ~(4 or 512), meaning both the birthDate and enrollInPharmacy bits were cleared.
    // Example: a body without enrollInPharmacy leaves mask0 at -1 with only bit 2 cleared, which
    // is -5, so the reflective branch runs and enrollInPharmacy becomes true. In either branch an
    // absent storeId throws missingProperty, since it has no default.
    return if (mask0 == -517) {
      // All parameters with defaults are set, invoke the constructor directly
      CreateAccountRequest(
          firstName = firstName,
          lastName = lastName,
          birthDate = birthDate,
          zip = zip,
          storeId = storeId ?: throw Util.missingProperty("storeId", "storeId", reader),
          email = email,
          password = password,
          phoneNumber = phoneNumber,
          pin = pin,
          enrollInPharmacy = enrollInPharmacy,
          mperksCardNumber = loyaltyCardNumber)
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val constructor = this.constructorRef ?:
          CreateAccountRequest::class.java.getDeclaredConstructor(String::class.java,
              String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
              String::class.java, String::class.java, String::class.java, String::class.java,
              Boolean::class.javaPrimitiveType, Long::class.javaObjectType, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also {
            // Cached so that later parses skip the reflective lookup.
            this.constructorRef = it
          }
      // Arguments must match the parameter types above: storeId unboxed to int, enrollInPharmacy
      // as boolean, the card number boxed as Long, then the mask and null for the marker
      // parameter.
      constructor.newInstance(
          firstName,
          lastName,
          birthDate,
          zip,
          storeId ?: throw Util.missingProperty("storeId", "storeId", reader),
          email,
          password,
          phoneNumber,
          pin,
          enrollInPharmacy,
          loyaltyCardNumber,
          mask0,
          null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: CreateAccountRequest?) {
    // A null request cannot be written directly; the message points callers to nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("firstName")
    this.nullableStringAdapter.toJson(writer, value_.firstName)
    writer.name("lastName")
    this.nullableStringAdapter.toJson(writer, value_.lastName)
    writer.name("birthDate")
    this.nullableStringAdapter.toJson(writer, value_.birthDate)
    writer.name("zip")
    this.nullableStringAdapter.toJson(writer, value_.zip)
    writer.name("storeId")
    this.intAdapter.toJson(writer, value_.storeId)
    writer.name("email")
    this.nullableStringAdapter.toJson(writer, value_.email)
    writer.name("password")
    this.nullableStringAdapter.toJson(writer, value_.password)
    writer.name("phoneNumber")
    this.nullableStringAdapter.toJson(writer, value_.phoneNumber)
    writer.name("pin")
    this.nullableStringAdapter.toJson(writer, value_.pin)
    writer.name("enrollInPharmacy")
    // Always written, so a request that kept the default sends true explicitly rather than leaving
    // it out.
    this.booleanAdapter.toJson(writer, value_.enrollInPharmacy)
    writer.name("LoyaltyCardNumber")
    this.nullableLongAdapter.toJson(writer, value_.mperksCardNumber)
    writer.endObject()
  }
}
