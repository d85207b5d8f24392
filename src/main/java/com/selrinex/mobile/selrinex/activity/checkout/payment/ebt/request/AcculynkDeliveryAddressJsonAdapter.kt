/*
 * Converts AcculynkDeliveryAddress to and from JSON objects with Moshi. When reading, it matches
 * each key against a fixed name table and decodes the value with one shared nullable-string
 * adapter. A bitmask records which fields appeared. If all five appeared, the class constructor is
 * called directly; otherwise a defaults constructor, found by reflection and then cached, gets the
 * mask. When writing, it emits all five keys in a fixed order.
 */
package com.selrinex.mobile.selrinex.activity.checkout.payment.ebt.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AcculynkDeliveryAddressJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<AcculynkDeliveryAddress>() {
  /**
   * The index order here must match the when branches in fromJson, with address at 0 through zip
   * at 4.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("address", "country", "city",
      "state", "zip")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "address")

  /**
   * Looked up on the first read that lacks a key, then reused; it is marked volatile so other
   * threads can see the cached constructor.
   */
  @Volatile
  private var constructorRef: Constructor<AcculynkDeliveryAddress>? = null

  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("AcculynkDeliveryAddress").append(')')
  }

  override fun fromJson(reader: JsonReader): AcculynkDeliveryAddress {
      var address: String? = null
      var country: String? = null
      var city: String? = null
      var state: String? = null
      var zipCode: String? = null
      // All bits start set, and each key found clears its bit, so a bit still set among the low
      // five means that field takes its default.
      var _mask0 = -1
      reader.beginObject()
      while (reader.hasNext()) {
          when (reader.selectName(options)) {
              0 -> {
                  address = nullableStringAdapter.fromJson(reader)
                  _mask0 = _mask0 and 0xfffffffe.toInt()
              }

              1 -> {
                  country = nullableStringAdapter.fromJson(reader)
                  _mask0 = _mask0 and 0xfffffffd.toInt()
              }

              2 -> {
                  city = nullableStringAdapter.fromJson(reader)
                  _mask0 = _mask0 and 0xfffffffb.toInt()
              }

              3 -> {
                  state = nullableStringAdapter.fromJson(reader)
                  _mask0 = _mask0 and 0xfffffff7.toInt()
              }

              4 -> {
                  zipCode = nullableStringAdapter.fromJson(reader)
                  _mask0 = _mask0 and 0xffffffef.toInt()
              }

              -1 -> {
                  // Unknown keys and their values are skipped rather than failing the read.
                  reader.skipName()
                  reader.skipValue()
              }

          }
      }
      reader.endObject()
      // 0xffffffe0 is -1 with the low five bits cleared, which means every key was present. With
      // only "city" given, the mask is 0xfffffffb, so the defaults constructor is used.
      if (_mask0 == 0xffffffe0.toInt()) {
          return AcculynkDeliveryAddress(
              address = address,
              country = country,
              city = city,
              state = state,
              zipCode = zipCode
          )
      }
      // The signature is five Strings, then the mask int, then the marker type, which matches
      // Kotlin's defaults constructor; null is passed as the marker.
      val constructorRef = this.constructorRef ?: AcculynkDeliveryAddress::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      return constructorRef.newInstance(
          address,
          country,
          city,
          state,
          zipCode,
          _mask0,
          null
      )
  }

  override fun toJson(writer: JsonWriter, value: AcculynkDeliveryAddress?) {
      // A null top-level value is rejected, so callers must wrap the adapter with nullSafe to
      // allow one.
      if (value == null) {
          throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      writer.beginObject()
      writer.name("address")
      nullableStringAdapter.toJson(writer, value.address)

      writer.name("country")
      nullableStringAdapter.toJson(writer, value.country)

      writer.name("city")
      nullableStringAdapter.toJson(writer, value.city)

      writer.name("state")
      nullableStringAdapter.toJson(writer, value.state)

      writer.name("zip")
      nullableStringAdapter.toJson(writer, value.zipCode)

      writer.endObject()
  }
}
