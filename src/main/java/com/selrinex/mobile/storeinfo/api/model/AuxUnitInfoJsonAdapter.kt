/*
 * Converts between JSON objects with PascalCase keys and AuxUnitInfo, whose 22 properties are all
 * nullable. fromJson reads keys in any order into locals and clears one bit of mask0 for each key
 * seen. At the end it calls the constructor directly, or, when some keys were absent, a defaults
 * constructor found by reflection and cached in constructorRef. toJson writes the same keys in the
 * fixed order of options. Three shared delegate adapters handle the Int, String and Double values.
 */
package com.selrinex.mobile.storeinfo.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class AuxUnitInfoJsonAdapter(moshi: Moshi) : JsonAdapter<AuxUnitInfo>() {
  /**
   * Each name's position is both the index selectName returns and the bit cleared in mask0.
   * Reordering, adding or removing a name therefore means changing the branches, the full-mask
   * constant and both constructor argument lists together.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("AuxUnitId", "UnitId", "Address",
      "AddressLine2", "LongName", "ShortName", "PhoneNumber", "City", "State", "ZipCode",
      "OpenDate", "CloseDate", "UpdatedTimestamp", "Latitude", "Longitude", "ImageURL",
      "ImageSize", "ImageFormat", "TimeZone", "DaylightSavings", "AuxUnitTypeId", "AuxUnitType")

  /**
   * Shared by all four Int properties: auxUnitId, unitId, imageSize and auxUnitTypeId. The last
   * argument names just one of them.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "auxUnitId")

  /**
   * Shared by all sixteen String properties.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "address")

  /**
   * Used for latitude and longitude, the only Double properties.
   */
  private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
      emptySet(), "latitude")

  @Volatile
  private var constructorRef: Constructor<AuxUnitInfo>? = null

  public override fun fromJson(reader: JsonReader): AuxUnitInfo {
    // Starts with every bit set. Bit i is cleared when the key at index i in options is read, so
    // after the loop each set bit from 0 to 21 marks an absent key.
    var mask0 = -1
    var auxUnitId: Int? = null
    var unitId: Int? = null
    var address: String? = null
    var addressLine2: String? = null
    var longName: String? = null
    var shortName: String? = null
    var phoneNumber: String? = null
    var city: String? = null
    var state: String? = null
    var zipCode: String? = null
    var openDate: String? = null
    var closeDate: String? = null
    var updatedTimestamp: String? = null
    var latitude: Double? = null
    var longitude: Double? = null
    var imageURL: String? = null
    var imageSize: Int? = null
    var imageFormat: String? = null
    var timeZone: String? = null
    var daylightSavings: String? = null
    var auxUnitTypeId: Int? = null
    var auxUnitType: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null is stored as null and still clears the bit, so an explicit null counts as
          // present and overrides the property's default.
          auxUnitId = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 0).inv()
        }
        1 -> {
          unitId = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 1).inv()
        }
        2 -> {
          address = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 2).inv()
        }
        3 -> {
          addressLine2 = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 3).inv()
        }
        4 -> {
          longName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 4).inv()
        }
        5 -> {
          shortName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 5).inv()
        }
        6 -> {
          phoneNumber = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 6).inv()
        }
        7 -> {
          city = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 7).inv()
        }
        8 -> {
          state = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 8).inv()
        }
        9 -> {
          zipCode = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 9).inv()
        }
        10 -> {
          openDate = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 10).inv()
        }
        11 -> {
          closeDate = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 11).inv()
        }
        12 -> {
          updatedTimestamp = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 12).inv()
        }
        13 -> {
          latitude = nullableDoubleAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 13).inv()
        }
        14 -> {
          longitude = nullableDoubleAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 14).inv()
        }
        15 -> {
          imageURL = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 15).inv()
        }
        16 -> {
          imageSize = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 16).inv()
        }
        17 -> {
          imageFormat = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 17).inv()
        }
        18 -> {
          timeZone = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 18).inv()
        }
        19 -> {
          daylightSavings = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 19).inv()
        }
        20 -> {
          auxUnitTypeId = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 20).inv()
        }
        21 -> {
          auxUnitType = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 21).inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue consumes the whole value, nested objects or arrays included, so the next
          // hasNext sees the following key.
          reader.skipValue()
        }
      }
    }
    // endObject expects the closing brace, which holds here because the loop consumed every name
    // and value.
    reader.endObject()
    // All 22 fields were present, so the constructor can be called directly.
    if (mask0 == -4194304) {
      return AuxUnitInfo(
          auxUnitId = auxUnitId,
          unitId = unitId,
          address = address,
          addressLine2 = addressLine2,
          longName = longName,
          shortName = shortName,
          phoneNumber = phoneNumber,
          city = city,
          state = state,
          zipCode = zipCode,
          openDate = openDate,
          closeDate = closeDate,
          updatedTimestamp = updatedTimestamp,
          latitude = latitude,
          longitude = longitude,
          imageURL = imageURL,
          imageSize = imageSize,
          imageFormat = imageFormat,
          timeZone = timeZone,
          daylightSavings = daylightSavings,
          auxUnitTypeId = auxUnitTypeId,
          auxUnitType = auxUnitType,
      )
    }
    // Missing fields: use the synthetic constructor that fills in the defaults.
    val localConstructor: Constructor<AuxUnitInfo> = this.constructorRef
        ?: AuxUnitInfo::class.java.getDeclaredConstructor(Int::class.javaObjectType,
        Int::class.javaObjectType, String::class.java, String::class.java, String::class.java,
        String::class.java, String::class.java, String::class.java, String::class.java,
        String::class.java, String::class.java, String::class.java, String::class.java,
        Double::class.javaObjectType, Double::class.javaObjectType, String::class.java,
        Int::class.javaObjectType, String::class.java, String::class.java, String::class.java,
        Int::class.javaObjectType, String::class.java, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // Arguments follow the 22 property types in declaration order, then the Int mask, then the
    // marker slot passed as null. The type list given to getDeclaredConstructor must match this
    // order exactly, or the lookup throws NoSuchMethodException.
    return localConstructor.newInstance(auxUnitId, unitId, address, addressLine2, longName,
        shortName, phoneNumber, city, state, zipCode, openDate, closeDate, updatedTimestamp,
        latitude, longitude, imageURL, imageSize, imageFormat, timeZone, daylightSavings,
        auxUnitTypeId, auxUnitType, mask0, null)
  }

  /**
   * Every property is written under its fixed key, in options order. Null values go through the
   * delegate adapters, so whether their keys appear depends on the writer's serializeNulls
   * setting.
   */
  public override fun toJson(writer: JsonWriter, value: AuxUnitInfo?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // These key strings must match options, so that toJson output reads back through fromJson.
    writer.name("AuxUnitId")
    nullableIntAdapter.toJson(writer, value.auxUnitId)
    writer.name("UnitId")
    nullableIntAdapter.toJson(writer, value.unitId)
    writer.name("Address")
    nullableStringAdapter.toJson(writer, value.address)
    writer.name("AddressLine2")
    nullableStringAdapter.toJson(writer, value.addressLine2)
    writer.name("LongName")
    nullableStringAdapter.toJson(writer, value.longName)
    writer.name("ShortName")
    nullableStringAdapter.toJson(writer, value.shortName)
    writer.name("PhoneNumber")
    nullableStringAdapter.toJson(writer, value.phoneNumber)
    writer.name("City")
    nullableStringAdapter.toJson(writer, value.city)
    writer.name("State")
    nullableStringAdapter.toJson(writer, value.state)
    writer.name("ZipCode")
    nullableStringAdapter.toJson(writer, value.zipCode)
    writer.name("OpenDate")
    nullableStringAdapter.toJson(writer, value.openDate)
    writer.name("CloseDate")
    nullableStringAdapter.toJson(writer, value.closeDate)
    writer.name("UpdatedTimestamp")
    nullableStringAdapter.toJson(writer, value.updatedTimestamp)
    writer.name("Latitude")
    nullableDoubleAdapter.toJson(writer, value.latitude)
    writer.name("Longitude")
    nullableDoubleAdapter.toJson(writer, value.longitude)
    writer.name("ImageURL")
    nullableStringAdapter.toJson(writer, value.imageURL)
    writer.name("ImageSize")
    nullableIntAdapter.toJson(writer, value.imageSize)
    writer.name("ImageFormat")
    nullableStringAdapter.toJson(writer, value.imageFormat)
    writer.name("TimeZone")
    nullableStringAdapter.toJson(writer, value.timeZone)
    writer.name("DaylightSavings")
    nullableStringAdapter.toJson(writer, value.daylightSavings)
    writer.name("AuxUnitTypeId")
    nullableIntAdapter.toJson(writer, value.auxUnitTypeId)
    writer.name("AuxUnitType")
    nullableStringAdapter.toJson(writer, value.auxUnitType)
    writer.endObject()
  }

  /**
   * 33 is exactly the result's length: 21 characters for the prefix, 11 for AuxUnitInfo and 1 for
   * the closing parenthesis.
   */
  public override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("AuxUnitInfo").append(')') }
}
