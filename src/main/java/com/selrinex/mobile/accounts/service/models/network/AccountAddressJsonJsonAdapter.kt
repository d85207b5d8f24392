/*
 * Converts AccountAddressJson to and from JSON with Moshi, matching each JSON key to a constructor
 * parameter by position. fromJson reads the object once, keeps each recognized value in a local
 * and clears that parameter's bit in a mask. The final mask decides between the plain constructor
 * and a reflective one that fills absent parameters with their Kotlin defaults. toJson writes all
 * twenty keys in the same order. The key list, the when branches, the mask bits, both constructor
 * calls and toJson must change together and stay aligned index for index.
 */
package com.selrinex.mobile.accounts.service.models.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import java.lang.reflect.Constructor

class AccountAddressJsonJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<AccountAddressJson>() {
  /**
   * Index i in this list is what selectName returns for that key, and it matches branch i and mask
   * bit 1 shl i below, so keys can only be added or reordered together with those. Several keys
   * differ from the property they fill: addressName sets name, addressType sets addressTypeString,
   * addressTypeId sets addressType, addressContactId sets contactId and isPreferred sets
   * isPrimary.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("accountAddressId", "accountId",
      "addressName", "addressLine1", "addressLine2", "city", "state", "zip", "addressType",
      "addressTypeId", "addressValidationType", "addressContactId", "addressContactFirstName",
      "addressContactLastName", "addressContactNickName", "isPreferred", "createDate", "createdBy",
      "updateDate", "updatedBy")

  /**
   * Each adapter serves every field of its type, whatever the trailing name argument says.
   */
  private val longAdapter: JsonAdapter<Long> = moshi.adapter<Long>(Long::class.javaPrimitiveType!!,
      emptySet(), "id")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "name")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(),
      "addressTypeString")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.javaPrimitiveType!!,
      emptySet(), "addressType")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.javaPrimitiveType!!,
      emptySet(), "isPrimary")

  @Volatile
  private var constructorRef: Constructor<AccountAddressJson>? = null

  override fun fromJson(reader: JsonReader): AccountAddressJson {
    // These initial values count as real values only if their field was read. Otherwise the
    // field's mask bit stays set and the defaults constructor uses the parameter's default
    // instead.
    var result0: Long = 0

    var result1: Long = 0

    var result2: String? = null

    var result3: String? = null

    var result4: String? = null

    var result5: String? = null

    var result6: String? = null

    var result7: String? = null

    var result8: String? = null

    var result9: Int = 0

    var result10: Long = 0

    var result11: Long = 0

    var result12: String? = null

    var result13: String? = null

    var result14: String? = null

    var result15: Boolean = false

    var result16: String? = null

    var result17: String? = null

    var result18: String? = null

    var result19: String? = null

    // All bits start set, and reading field i clears bit i, so any bit left set marks a parameter
    // that was absent from the JSON. A repeated key overwrites the earlier value and leaves its
    // bit cleared.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Keys outside the options list are dropped together with their values, so extra fields
          // in the payload do not make parsing fail.
          reader.skipName()
          reader.skipValue()
        }

        0 -> {
          // A non-null field rejects an explicit JSON null through Util.unexpectedNull, which
          // names both the property and the JSON key. A missing key is not an error here and falls
          // back to the default.
          val _v = longAdapter.fromJson(reader)
          if (_v == null) {
            throw Util.unexpectedNull("id", "accountAddressId", reader)
          }
          result0 = _v
          mask0 = mask0 and 0x00000001.inv()
        }

        1 -> {
          val _v = longAdapter.fromJson(reader)
          if (_v == null) {
            throw Util.unexpectedNull("accountId", "accountId", reader)
          }
          result1 = _v
          mask0 = mask0 and 0x00000002.inv()
        }

        2 -> {
          // Nullable fields accept an explicit null and still clear their bit, so a JSON null
          // overrides any default the property declares.
          result2 = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000004.inv()
        }

        3 -> {
          result3 = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000008.inv()
        }

        4 -> {
          result4 = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000010.inv()
        }

        5 -> {
          result5 = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000020.inv()
        }

        6 -> {
          result6 = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000040.inv()
        }

        7 -> {
          result7 = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000080.inv()
        }

        8 -> {
          val _v = stringAdapter.fromJson(reader)
          if (_v == null) {
            throw Util.unexpectedNull("addressTypeString", "addressType", reader)
          }
          result8 = _v
          mask0 = mask0 and 0x00000100.inv()
        }

        9 -> {
          val _v = intAdapter.fromJson(reader)
          if (_v == null) {
            throw Util.unexpectedNull("addressType", "addressTypeId", reader)
          }
          result9 = _v
          mask0 = mask0 and 0x00000200.inv()
        }

        10 -> {
          val _v = longAdapter.fromJson(reader)
          if (_v == null) {
            throw Util.unexpectedNull("addressValidationType", "addressValidationType", reader)
          }
          result10 = _v
          mask0 = mask0 and 0x00000400.inv()
        }

        11 -> {
          val _v = longAdapter.fromJson(reader)
          if (_v == null) {
            throw Util.unexpectedNull("contactId", "addressContactId", reader)
          }
          result11 = _v
          mask0 = mask0 and 0x00000800.inv()
        }

        12 -> {
          result12 = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00001000.inv()
        }

        13 -> {
          result13 = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00002000.inv()
        }

        14 -> {
          result14 = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00004000.inv()
        }

        15 -> {
          val _v = booleanAdapter.fromJson(reader)
          if (_v == null) {
            throw Util.unexpectedNull("isPrimary", "isPreferred", reader)
          }
          result15 = _v
          mask0 = mask0 and 0x00008000.inv()
        }

        16 -> {
          result16 = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00010000.inv()
        }

        17 -> {
          result17 = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00020000.inv()
        }

        18 -> {
          result18 = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00040000.inv()
        }

        19 -> {
          result19 = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00080000.inv()
        }
      }
    }
    reader.endObject()
    // The twenty fields use bits 0 to 19, so when every key was seen only the untouched high
    // twelve bits remain, which is 0xfff00000. For example, a payload missing only zip leaves bit
    // 7 set, giving 0xfff00080, and takes the reflective branch so that zip gets its default.
    if (mask0 == 0xfff00000.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      @Suppress("UNCHECKED_CAST")
      return AccountAddressJson(
        id = result0,
        accountId = result1,
        name = result2,
        streetAddressLine1 = result3,
        streetAddressLine2 = result4,
        city = result5,
        state = result6,
        zip = result7,
        addressTypeString = result8 as String,
        addressType = result9,
        addressValidationType = result10,
        contactId = result11,
        contactFirstName = result12,
        contactLastName = result13,
        contactNickName = result14,
        isPrimary = result15,
        createDate = result16,
        createdBy = result17,
        updateDate = result18,
        updatedBy = result19)
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      var localConstructor = constructorRef
      if (localConstructor == null) {
        // The signature lists the twenty parameter types in declaration order, then the Int mask
        // and the DefaultConstructorMarker, which is how Kotlin shapes the synthetic constructor
        // of a class with default arguments. Any mismatch makes this lookup throw
        // NoSuchMethodException, and one Int mask covers at most 32 parameters.
        localConstructor = AccountAddressJson::class.java.getDeclaredConstructor(
          Long::class.javaPrimitiveType,
          Long::class.javaPrimitiveType,
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          Int::class.javaPrimitiveType,
          Long::class.javaPrimitiveType,
          Long::class.javaPrimitiveType,
          String::class.java,
          String::class.java,
          String::class.java,
          Boolean::class.javaPrimitiveType,
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER)
        this.constructorRef = localConstructor
      }
      // The arguments must follow the same order as the lookup. The mask tells the constructor
      // which parameters get defaults, and the marker is always null.
      return localConstructor.newInstance(
          /* id = */ result0,
          /* accountId = */ result1,
          /* name = */ result2,
          /* streetAddressLine1 = */ result3,
          /* streetAddressLine2 = */ result4,
          /* city = */ result5,
          /* state = */ result6,
          /* zip = */ result7,
          /* addressTypeString = */ result8,
          /* addressType = */ result9,
          /* addressValidationType = */ result10,
          /* contactId = */ result11,
          /* contactFirstName = */ result12,
          /* contactLastName = */ result13,
          /* contactNickName = */ result14,
          /* isPrimary = */ result15,
          /* createDate = */ result16,
          /* createdBy = */ result17,
          /* updateDate = */ result18,
          /* updatedBy = */ result19,
          /* mask0 = */ mask0,
          /* DefaultConstructorMarker = */ null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: AccountAddressJson?) {
    if (value_ == null) {
      // A null value is rejected rather than written, so callers that need JSON null must wrap
      // this adapter with nullSafe().
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every key is always written, under the same JSON names that fromJson reads, so output from
    // this method parses back into the same fields. Whether null strings appear in the output
    // depends on the writer's null settings.
    writer.beginObject()
    writer.name("accountAddressId")
    longAdapter.toJson(writer, value_.id)
    writer.name("accountId")
    longAdapter.toJson(writer, value_.accountId)
    writer.name("addressName")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("addressLine1")
    nullableStringAdapter.toJson(writer, value_.streetAddressLine1)
    writer.name("addressLine2")
    nullableStringAdapter.toJson(writer, value_.streetAddressLine2)
    writer.name("city")
    nullableStringAdapter.toJson(writer, value_.city)
    writer.name("state")
    nullableStringAdapter.toJson(writer, value_.state)
    writer.name("zip")
    nullableStringAdapter.toJson(writer, value_.zip)
    writer.name("addressType")
    stringAdapter.toJson(writer, value_.addressTypeString)
    writer.name("addressTypeId")
    intAdapter.toJson(writer, value_.addressType)
    writer.name("addressValidationType")
    longAdapter.toJson(writer, value_.addressValidationType)
    writer.name("addressContactId")
    longAdapter.toJson(writer, value_.contactId)
    writer.name("addressContactFirstName")
    nullableStringAdapter.toJson(writer, value_.contactFirstName)
    writer.name("addressContactLastName")
    nullableStringAdapter.toJson(writer, value_.contactLastName)
    writer.name("addressContactNickName")
    nullableStringAdapter.toJson(writer, value_.contactNickName)
    writer.name("isPreferred")
    booleanAdapter.toJson(writer, value_.isPrimary)
    writer.name("createDate")
    nullableStringAdapter.toJson(writer, value_.createDate)
    writer.name("createdBy")
    nullableStringAdapter.toJson(writer, value_.createdBy)
    writer.name("updateDate")
    nullableStringAdapter.toJson(writer, value_.updateDate)
    writer.name("updatedBy")
    nullableStringAdapter.toJson(writer, value_.updatedBy)
    writer.endObject()
  }

  /**
   * Returns a fixed label naming the target type; 40 is only the builder's starting capacity.
   */
  public override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("AccountAddressJson").append(')')
  }
}
