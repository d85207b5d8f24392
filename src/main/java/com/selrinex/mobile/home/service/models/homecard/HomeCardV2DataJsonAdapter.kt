/*
 * Reads and writes HomeCardV2Data as JSON through Moshi. The constructor builds list adapters from
 * parameterized List types and one string adapter that both beacon fields share. fromJson walks
 * the object key by key, and toJson writes the four names in a fixed order. The lists are
 * non-null: an absent key leaves a list empty, but an explicit JSON null for it is rejected.
 */
package com.selrinex.mobile.home.service.models.homecard

import com.selrinex.mobile.home.service.models.departmentcard.HomeDepartmentJson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import io.constructor.data.model.common.ResultData

class HomeCardV2DataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<HomeCardV2Data>() {
  private val options: JsonReader.Options = JsonReader.Options.of("products", "departments",
      "onViewBeacon", "onLoadBeacon")

  /**
   * Types.newParameterizedType keeps the element type, so Moshi can pick the ResultData adapter
   * for each item.
   */
  private val listOfResultDataAdapter: JsonAdapter<List<ResultData>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ResultData::class.java),
      emptySet(), "products")

  private val listOfHomeDepartmentJsonAdapter: JsonAdapter<List<HomeDepartmentJson>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, HomeDepartmentJson::class.java),
      emptySet(), "departments")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "onViewBeacon")

  override fun fromJson(reader: JsonReader): HomeCardV2Data? {
    // Starting the locals as empty lists means {"onViewBeacon":"x"} still yields products = [] and
    // departments = [].
    var products: List<ResultData> = emptyList()
    var departments: List<HomeDepartmentJson> = emptyList()
    var onViewBeacon: String? = null
    var onLoadBeacon: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON value of "products": null throws the exception from Util.unexpectedNull instead
        // of storing null in a non-null property.
        0 -> products = listOfResultDataAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "products", "products", reader)
        1 -> departments = listOfHomeDepartmentJsonAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("departments", "departments", reader)
        2 -> onViewBeacon = nullableStringAdapter.fromJson(reader)
        3 -> onLoadBeacon = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The name and its value are both skipped, so an unrecognized key leaves no partial
          // state.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return HomeCardV2Data(
        products = products,
        departments = departments,
        onViewBeacon = onViewBeacon,
        onLoadBeacon = onLoadBeacon
    )
  }

  /**
   * Throws on a null value instead of writing JSON null. The lists are never null here, so they
   * are always written as arrays.
   */
  override fun toJson(writer: JsonWriter, value: HomeCardV2Data?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("products")
    listOfResultDataAdapter.toJson(writer, value.products)
    writer.name("departments")
    listOfHomeDepartmentJsonAdapter.toJson(writer, value.departments)
    writer.name("onViewBeacon")
    nullableStringAdapter.toJson(writer, value.onViewBeacon)
    writer.name("onLoadBeacon")
    nullableStringAdapter.toJson(writer, value.onLoadBeacon)
    writer.endObject()
  }

  /**
   * The capacity of 36 is exactly the length of the 36-character label.
   */
  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("HomeCardV2Data").append(')') }
}
