package com.selrinex.mobile.shoppinglist.teacherlists.service.response.school

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SchoolResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<SchoolResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "school_name", "address", "address2", "city", "state", "zip", "lowest_grade", "highest_grade", "school_year_start", "district_id", "nces_id", "has_dress_code", "has_uniform_policy")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "schoolName")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "secondaryAddress")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.java, emptySet(),
      "districtId")

  @Volatile
  private var constructorRef: Constructor<SchoolResponse>? = null

  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("SchoolResponse").append(')') }

  override fun fromJson(reader: JsonReader): SchoolResponse {
    var id: Int? = null
    var schoolName: String? = null
    var address: String? = null
    var secondaryAddress: String? = null
    var city: String? = null
    var state: String? = null
    var zip: String? = null
    var lowestGrade: String? = null
    var highestGrade: String? = null
    var schoolYearStart: String? = null
    var districtId: Int? = null
    var ncesId: String? = null
    var hasDressCode: Int? = null
    var hasUniformPolicy: Int? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> schoolName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("schoolName", "school_name", reader)
        2 -> address = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("address", "address", reader)
        3 -> secondaryAddress = nullableStringAdapter.fromJson(reader)
        4 -> city = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("city", "city", reader)
        5 -> state = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("state", "state", reader)
        6 -> zip = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("zip", "zip", reader)
        7 -> {
          lowestGrade = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x80.inv()
        }
        8 -> {
          highestGrade = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x100.inv()
        }
        9 -> schoolYearStart = nullableStringAdapter.fromJson(reader)
        10 -> districtId = nullableIntAdapter.fromJson(reader)
        11 -> ncesId = nullableStringAdapter.fromJson(reader)
        12 -> {
          hasDressCode = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0x1000.inv()
        }
        13 -> {
          hasUniformPolicy = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0x2000.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    if (mask0 == -12673) {
      // All parameters with defaults are set, invoke the constructor directly
      return  SchoolResponse(
          id = id ?: throw Util.missingProperty("id", "id", reader),
          schoolName = schoolName ?: throw Util.missingProperty("schoolName", "school_name", reader),
          address = address ?: throw Util.missingProperty("address", "address", reader),
          secondaryAddress = secondaryAddress,
          city = city ?: throw Util.missingProperty("city", "city", reader),
          state = state ?: throw Util.missingProperty("state", "state", reader),
          zip = zip ?: throw Util.missingProperty("zip", "zip", reader),
          lowestGrade = lowestGrade,
          highestGrade = highestGrade,
          schoolYearStart = schoolYearStart,
          districtId = districtId,
          ncesId = ncesId,
          hasDressCode = hasDressCode,
          hasUniformPolicy = hasUniformPolicy
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<SchoolResponse> = this.constructorRef ?:
          SchoolResponse::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, Int::class.javaObjectType, String::class.java, Int::class.javaObjectType, Int::class.javaObjectType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      return localConstructor.newInstance(
          id ?: throw Util.missingProperty("id", "id", reader),
          schoolName ?: throw Util.missingProperty("schoolName", "school_name", reader),
          address ?: throw Util.missingProperty("address", "address", reader),
          secondaryAddress,
          city ?: throw Util.missingProperty("city", "city", reader),
          state ?: throw Util.missingProperty("state", "state", reader),
          zip ?: throw Util.missingProperty("zip", "zip", reader),
          lowestGrade,
          highestGrade,
          schoolYearStart,
          districtId,
          ncesId,
          hasDressCode,
          hasUniformPolicy,
          mask0,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: SchoolResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    intAdapter.toJson(writer, value_.id)
    writer.name("school_name")
    stringAdapter.toJson(writer, value_.schoolName)
    writer.name("address")
    stringAdapter.toJson(writer, value_.address)
    writer.name("address2")
    nullableStringAdapter.toJson(writer, value_.secondaryAddress)
    writer.name("city")
    stringAdapter.toJson(writer, value_.city)
    writer.name("state")
    stringAdapter.toJson(writer, value_.state)
    writer.name("zip")
    stringAdapter.toJson(writer, value_.zip)
    writer.name("lowest_grade")
    nullableStringAdapter.toJson(writer, value_.lowestGrade)
    writer.name("highest_grade")
    nullableStringAdapter.toJson(writer, value_.highestGrade)
    writer.name("school_year_start")
    nullableStringAdapter.toJson(writer, value_.schoolYearStart)
    writer.name("district_id")
    nullableIntAdapter.toJson(writer, value_.districtId)
    writer.name("nces_id")
    nullableStringAdapter.toJson(writer, value_.ncesId)
    writer.name("has_dress_code")
    nullableIntAdapter.toJson(writer, value_.hasDressCode)
    writer.name("has_uniform_policy")
    nullableIntAdapter.toJson(writer, value_.hasUniformPolicy)
    writer.endObject()
  }
}
