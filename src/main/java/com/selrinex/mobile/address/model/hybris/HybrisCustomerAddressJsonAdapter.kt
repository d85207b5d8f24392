package com.selrinex.mobile.address.model.hybris

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class HybrisCustomerAddressJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<HybrisCustomerAddress>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "title", "titleCode", "firstName", "lastName", "companyName", "line1", "line2", "town", "region", "postalCode", "phone", "email", "country", "shippingAddress", "billingAddress", "defaultAddress", "visibleInAddressBook")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "line1")

  private val hybrisRegionAdapter: JsonAdapter<HybrisRegion> = moshi.adapter(HybrisRegion::class.java, emptySet(),
      "region")

  private val hybrisCountryAdapter: JsonAdapter<HybrisCountry> = moshi.adapter(HybrisCountry::class.java, emptySet(),
      "country")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "isShippingAddress")

  @Volatile
  private var constructorRef: Constructor<HybrisCustomerAddress>? = null

  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("HybrisCustomerAddress").append(')') }

  override fun fromJson(reader: JsonReader): HybrisCustomerAddress {
    var id: String? = null
    var title: String? = null
    var titleCode: String? = null
    var firstName: String? = null
    var lastName: String? = null
    var companyName: String? = null
    var line1: String? = null
    var line2: String? = null
    var town: String? = null
    var region: HybrisRegion? = null
    var postalCode: String? = null
    var phone: String? = null
    var email: String? = null
    var country: HybrisCountry? = null
    var isShippingAddress: Boolean? = false
    var isBillingAddress: Boolean? = false
    var isDefault: Boolean? = false
    var isVisibleInAddressBook: Boolean? = false
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          id = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x1.inv()
        }
        1 -> {
          title = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x2.inv()
        }
        2 -> {
          titleCode = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x4.inv()
        }
        3 -> {
          firstName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x8.inv()
        }
        4 -> {
          lastName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x10.inv()
        }
        5 -> {
          companyName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x20.inv()
        }
        6 -> line1 = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("line1", "line1", reader)
        7 -> {
          line2 = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x80.inv()
        }
        8 -> town = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("town", "town", reader)
        9 -> region = hybrisRegionAdapter.fromJson(reader) ?: throw Util.unexpectedNull("region", "region", reader)
        10 -> postalCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("postalCode", "postalCode", reader)
        11 -> {
          phone = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x800.inv()
        }
        12 -> {
          email = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x1000.inv()
        }
        13 -> country = hybrisCountryAdapter.fromJson(reader) ?: throw Util.unexpectedNull("country", "country", reader)
        14 -> {
          isShippingAddress = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isShippingAddress", "shippingAddress", reader)
          mask0 = mask0 and 0x4000.inv()
        }
        15 -> {
          isBillingAddress = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isBillingAddress", "billingAddress", reader)
          mask0 = mask0 and 0x8000.inv()
        }
        16 -> {
          isDefault = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isDefault", "defaultAddress", reader)
          mask0 = mask0 and 0x10000.inv()
        }
        17 -> {
          isVisibleInAddressBook = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isVisibleInAddressBook", "visibleInAddressBook", reader)
          mask0 = mask0 and 0x20000.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    if (mask0 == -252096) {
      // All parameters with defaults are set, invoke the constructor directly
      return  HybrisCustomerAddress(
          id = id,
          title = title,
          titleCode = titleCode,
          firstName = firstName,
          lastName = lastName,
          companyName = companyName,
          line1 = line1 ?: throw Util.missingProperty("line1", "line1", reader),
          line2 = line2,
          town = town ?: throw Util.missingProperty("town", "town", reader),
          region = region ?: throw Util.missingProperty("region", "region", reader),
          postalCode = postalCode ?: throw Util.missingProperty("postalCode", "postalCode", reader),
          phone = phone,
          email = email,
          country = country ?: throw Util.missingProperty("country", "country", reader),
          isShippingAddress = isShippingAddress as Boolean,
          isBillingAddress = isBillingAddress as Boolean,
          isDefault = isDefault as Boolean,
          isVisibleInAddressBook = isVisibleInAddressBook as Boolean
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<HybrisCustomerAddress> = this.constructorRef ?:
          HybrisCustomerAddress::class.java.getDeclaredConstructor(String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, HybrisRegion::class.java, String::class.java, String::class.java, String::class.java, HybrisCountry::class.java, Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      return localConstructor.newInstance(
          id,
          title,
          titleCode,
          firstName,
          lastName,
          companyName,
          line1 ?: throw Util.missingProperty("line1", "line1", reader),
          line2,
          town ?: throw Util.missingProperty("town", "town", reader),
          region ?: throw Util.missingProperty("region", "region", reader),
          postalCode ?: throw Util.missingProperty("postalCode", "postalCode", reader),
          phone,
          email,
          country ?: throw Util.missingProperty("country", "country", reader),
          isShippingAddress,
          isBillingAddress,
          isDefault,
          isVisibleInAddressBook,
          mask0,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: HybrisCustomerAddress?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    nullableStringAdapter.toJson(writer, value_.id)
    writer.name("title")
    nullableStringAdapter.toJson(writer, value_.title)
    writer.name("titleCode")
    nullableStringAdapter.toJson(writer, value_.titleCode)
    writer.name("firstName")
    nullableStringAdapter.toJson(writer, value_.firstName)
    writer.name("lastName")
    nullableStringAdapter.toJson(writer, value_.lastName)
    writer.name("companyName")
    nullableStringAdapter.toJson(writer, value_.companyName)
    writer.name("line1")
    stringAdapter.toJson(writer, value_.line1)
    writer.name("line2")
    nullableStringAdapter.toJson(writer, value_.line2)
    writer.name("town")
    stringAdapter.toJson(writer, value_.town)
    writer.name("region")
    hybrisRegionAdapter.toJson(writer, value_.region)
    writer.name("postalCode")
    stringAdapter.toJson(writer, value_.postalCode)
    writer.name("phone")
    nullableStringAdapter.toJson(writer, value_.phone)
    writer.name("email")
    nullableStringAdapter.toJson(writer, value_.email)
    writer.name("country")
    hybrisCountryAdapter.toJson(writer, value_.country)
    writer.name("shippingAddress")
    booleanAdapter.toJson(writer, value_.isShippingAddress)
    writer.name("billingAddress")
    booleanAdapter.toJson(writer, value_.isBillingAddress)
    writer.name("defaultAddress")
    booleanAdapter.toJson(writer, value_.isDefault)
    writer.name("visibleInAddressBook")
    booleanAdapter.toJson(writer, value_.isVisibleInAddressBook)
    writer.endObject()
  }
}
