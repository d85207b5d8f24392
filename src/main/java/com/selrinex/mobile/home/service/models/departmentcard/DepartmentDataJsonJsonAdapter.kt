/*
 * Converts between a JSON object holding a "departments" array and DepartmentDataJson, handing
 * each array element to the List<HomeDepartmentJson> adapter obtained from Moshi. fromJson records
 * in mask0 whether the key was seen, then builds the object directly or through Kotlin's
 * default-argument constructor, which is looked up by reflection and cached in constructorRef.
 */
package com.selrinex.mobile.home.service.models.departmentcard

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class DepartmentDataJsonJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<DepartmentDataJson>() {
  private val options: JsonReader.Options = JsonReader.Options.of("departments")

  private val listOfHomeDepartmentJsonAdapter: JsonAdapter<List<HomeDepartmentJson>> =
    moshi.adapter(Types.newParameterizedType(List::class.java, HomeDepartmentJson::class.java), emptySet(), "departments")

  @Volatile
  private var constructorRef: Constructor<DepartmentDataJson>? = null

  override fun fromJson(reader: JsonReader): DepartmentDataJson {
    var departments: List<HomeDepartmentJson>? = null
    // Bit 0 stays set while "departments" is absent. Reading the key clears it, so -1 becomes -2,
    // which equals 1.inv().
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null for departments throws here instead of falling back to a default.
          departments = listOfHomeDepartmentJsonAdapter.fromJson(reader) ?: throw Util.unexpectedNull("departments", "departments",
              reader)
          mask0 = mask0 and 1.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return if (mask0 == 1.inv()) {
      DepartmentDataJson(
        departments = departments as List<HomeDepartmentJson>
      )
    } else {
      // When the key is missing, mask0 is still -1, so bit 0 tells the default-argument
      // constructor to ignore the null passed below and use its default. The @Volatile cache means
      // concurrent callers at worst look the constructor up twice.
      val localConstructor: Constructor<DepartmentDataJson> = this.constructorRef ?:
          DepartmentDataJson::class.java.getDeclaredConstructor(List::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it
        }
      localConstructor.newInstance(
        departments,
        mask0,
        null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: DepartmentDataJson?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("departments")
    listOfHomeDepartmentJsonAdapter.toJson(writer, value_.departments)
    writer.endObject()
  }

  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("DepartmentDataJson").append(')') }
}
