/*
 * Reads and writes CustomerAccountPropertiesResponseJson, where every property has a default, so
 * any key may be missing. fromJson fills locals that start at those defaults and clears one bit of
 * mask0 for each key it sees. Once the object closes, it calls the normal constructor if all nine
 * keys arrived. Otherwise it calls the Kotlin defaults constructor with the mask, so absent
 * properties take their declared defaults. That constructor is looked up by reflection once and
 * kept in constructorRef.
 */
package com.selrinex.mobile.accounts.service.models.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Moshi Generated
 */
class CustomerAccountPropertiesResponseJsonJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<CustomerAccountPropertiesResponseJson>() {
  /**
   * The indices 0 to 8 that selectName returns follow this order, and bit n of mask0 in fromJson
   * belongs to index n.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("firstName", "lastName",
      "emailAddress", "phoneNumber", "zip", "storeId", "storeName", "storeActive", "barCodeImage")

  /**
   * One nullable adapter serves all five String? properties, so a JSON null is kept as null for
   * them.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "firstName")

  /**
   * The Long, Int and Boolean adapters read non-null primitives, so a JSON null for phoneNumber,
   * storeId or storeActive throws unexpectedNull rather than falling back to the default.
   */
  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "phoneNumber")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "storeId")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "storeActive")

  /**
   * barCodeImage is non-null, so unlike the other strings a JSON null for it throws.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "barCodeImage")

  /**
   * Volatile so that a constructor cached by one thread is seen by the others; if two threads
   * race, each looks it up and stores an equivalent reference.
   */
  @Volatile
  private var constructorRef: Constructor<CustomerAccountPropertiesResponseJson>? = null

  override fun toString(): String = buildString(59) {
      append("GeneratedJsonAdapter(").append("CustomerAccountPropertiesResponseJson").append(')')
    }

  public override fun fromJson(reader: JsonReader): CustomerAccountPropertiesResponseJson? {
    var firstName: String? = null
    var lastName: String? = null
    var email: String? = null
    var phoneNumber: Long = 0
    var zipCode: String? = null
    var storeId: Int = 0
    var storeName: String? = null
    var storeActive: Boolean = false
    var barCodeImage: String = ""
    // All 32 bits start set, and each key read clears its own bit: for example, firstName clears
    // bit 0 (0xfffffffe) and barCodeImage clears bit 8 (0xfffffeff).
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            // firstName
            firstName = nullableStringAdapter.fromJson(reader)
            mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
            // lastName
            lastName = nullableStringAdapter.fromJson(reader)
            mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
            // email
            email = nullableStringAdapter.fromJson(reader)
            mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
            // phoneNumber
            phoneNumber = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("phoneNumber",
                "phoneNumber", reader)
            mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
            // zipCode
            zipCode = nullableStringAdapter.fromJson(reader)
            mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
            // storeId
            storeId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("storeId", "storeId",
                reader)
            mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
            // storeName
            storeName = nullableStringAdapter.fromJson(reader)
            mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
            // storeActive
            storeActive = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("storeActive",
                "storeActive", reader)
            mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> {
            // barCodeImage
            barCodeImage = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("barCodeImage",
                "barCodeImage", reader)
            mask0 = mask0 and 0xfffffeff.toInt()
        }
        -1 -> {
            // Unknown name, skip it.
            reader.skipName()
            reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffe00 means bits 0 to 8 are all cleared, so every key was present. If only firstName
    // and phoneNumber arrive, mask0 is 0xfffffff6 and the reflective path runs instead.
    if (mask0 == 0xfffffe00.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return CustomerAccountPropertiesResponseJson(
          firstName = firstName,
          lastName = lastName,
          email = email,
          phoneNumber = phoneNumber,
          zipCode = zipCode,
          storeId = storeId,
          storeName = storeName,
          storeActive = storeActive,
          barCodeImage = barCodeImage
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor.
      @Suppress("UNCHECKED_CAST") var localConstructor : Constructor<CustomerAccountPropertiesResponseJson>? = this.constructorRef  
      if (localConstructor == null) {
        // The parameter list is the nine property types in declaration order, followed by the Int
        // bitmask and the marker type that Kotlin adds to the defaults constructor; any change to
        // the data class's properties must be matched here and in the mask values.
        localConstructor = CustomerAccountPropertiesResponseJson::class.java.getDeclaredConstructor(String::class.java,
            String::class.java, String::class.java, Long::class.javaPrimitiveType,
            String::class.java, Int::class.javaPrimitiveType, String::class.java,
            Boolean::class.javaPrimitiveType, String::class.java, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER)

        this.constructorRef = localConstructor
      }

      // Set bits in mask0 tell the constructor which arguments to replace with their defaults, and
      // the final null fills the marker slot.
      return localConstructor.newInstance(
          firstName,
          lastName,
          email,
          phoneNumber,
          zipCode,
          storeId,
          storeName,
          storeActive,
          barCodeImage,
          mask0,
          null
      )
    }
  }

  /**
   * Unlike fromJson, writing never omits keys: null strings become JSON null, and primitives are
   * written even when they equal their defaults.
   */
  public override fun toJson(writer: JsonWriter, value_: CustomerAccountPropertiesResponseJson?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("firstName")
    nullableStringAdapter.toJson(writer, value_.firstName)
    writer.name("lastName")
    nullableStringAdapter.toJson(writer, value_.lastName)
    writer.name("emailAddress")
    nullableStringAdapter.toJson(writer, value_.email)
    writer.name("phoneNumber")
    longAdapter.toJson(writer, value_.phoneNumber)
    writer.name("zip")
    nullableStringAdapter.toJson(writer, value_.zipCode)
    writer.name("storeId")
    intAdapter.toJson(writer, value_.storeId)
    writer.name("storeName")
    nullableStringAdapter.toJson(writer, value_.storeName)
    writer.name("storeActive")
    booleanAdapter.toJson(writer, value_.storeActive)
    writer.name("barCodeImage")
    stringAdapter.toJson(writer, value_.barCodeImage)
    writer.endObject()
  }
}
