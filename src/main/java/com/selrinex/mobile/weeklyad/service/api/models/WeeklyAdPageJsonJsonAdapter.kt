/*
 * Converts WeeklyAdPageJson to and from JSON with Moshi, mapping JSON keys to Kotlin properties,
 * for example pageNumber to pageId and VehicleName to publicationName. fromJson reads the object
 * once. It keeps each known field in a local, skips unknown keys and records in a bit mask which
 * defaulted parameters were seen. It then builds the result through the primary constructor or,
 * when a default is needed, through a reflectively found constructor cached in constructorRef.
 * toJson writes the same ten keys in a fixed order, so its output can be read back by fromJson.
 */
package com.selrinex.mobile.weeklyad.service.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class WeeklyAdPageJsonJsonAdapter(moshi: Moshi) :
  JsonAdapter<com.selrinex.mobile.weeklyad.service.api.models.WeeklyAdPageJson>() {
  /**
   * The order of these keys fixes the indexes that selectName returns in fromJson: index 0 is
   * pageNumber and index 8 is VehicleName. Reordering the strings means renumbering the when
   * branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("pageNumber", "pageWidth",
      "pageHeight", "pageUrl", "isPublished", "vehicleId", "startDate", "endDate", "VehicleName",
      "blocks")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(),
      "pageId")

  private val floatAdapter: JsonAdapter<Float> = moshi.adapter<Float>(Float::class.java,
      emptySet(), "pageWidth")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "publicationName")

  private val listOfWeeklyAdBlockItemJsonAdapter:
      JsonAdapter<List<com.selrinex.mobile.weeklyad.service.api.models.WeeklyAdBlockItemJson>> =
      moshi.adapter<List<com.selrinex.mobile.weeklyad.service.api.models.WeeklyAdBlockItemJson>>(
      Types.newParameterizedType(List::class.java,
      com.selrinex.mobile.weeklyad.service.api.models.WeeklyAdBlockItemJson::class.java), emptySet(),
      "blocks")

  @Volatile
  private var constructorRef: Constructor<com.selrinex.mobile.weeklyad.service.api.models.WeeklyAdPageJson>? =
      null

  /**
   * The capacity 38 equals the length of GeneratedJsonAdapter(WeeklyAdPageJson), so the builder
   * never has to grow.
   */
  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("WeeklyAdPageJson").append(')') }

  override fun fromJson(reader: JsonReader): com.selrinex.mobile.weeklyad.service.api.models.WeeklyAdPageJson {
    var pageId: String? = null
    var pageWidth: Float? = null
    var pageHeight: Float? = null
    var pageUrl: String? = null
    var isPublished: String? = null
    var vehicleId: String? = null
    var startDate: String? = null
    var endDate: String? = null
    var publicationName: String? = null
    var blocks:
        List<com.selrinex.mobile.weeklyad.service.api.models.WeeklyAdBlockItemJson>? = null
    // Starts with every bit set. Bit 8 stands for publicationName and bit 9 for blocks, and each
    // is cleared when its key is read. A bit still set tells the synthetic constructor to use that
    // parameter's declared default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Both the name and the value of an unknown key are consumed, so the reader stays
          // positioned at the next key.
          reader.skipName()
          reader.skipValue()
        }
        // An explicit JSON null for a non-null property throws at once through unexpectedNull,
        // while an absent key only throws after the loop through missingProperty; if a key
        // repeats, the later value overwrites the earlier one.
        0 -> pageId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pageId", "pageNumber",
            reader)
        1 -> pageWidth = floatAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pageWidth", "pageWidth",
            reader)
        2 -> pageHeight = floatAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pageHeight",
            "pageHeight", reader)
        3 -> pageUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pageUrl", "pageUrl",
            reader)
        4 -> isPublished = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isPublished",
            "isPublished", reader)
        5 -> vehicleId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("vehicleId",
            "vehicleId", reader)
        6 -> startDate = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("startDate", "startDate",
            reader)
        7 -> endDate = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("endDate", "endDate",
            reader)
        8 -> {
          // A JSON null is accepted here and still clears bit 8, so an explicit null overrides the
          // default instead of falling back to it.
          publicationName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffeff.toInt()
        }
        9 -> {
          blocks = listOfWeeklyAdBlockItemJsonAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("blocks", "blocks", reader)
          mask0 = mask0 and 0xfffffdff.toInt()
        }
      }
    }
    reader.endObject()
    // Both defaulted properties were read, so the primary constructor can be used directly.
    if (mask0 == 0xfffffcff.toInt()) {
      // The cast on blocks holds because this branch is reached only when the blocks key was read,
      // and a null value for it would already have thrown.
      return com.selrinex.mobile.weeklyad.service.api.models.WeeklyAdPageJson(
        pageId = pageId ?: throw Util.missingProperty("pageId", "pageNumber", reader),
        pageWidth = pageWidth ?: throw Util.missingProperty("pageWidth", "pageWidth", reader),
        pageHeight = pageHeight ?: throw Util.missingProperty("pageHeight", "pageHeight", reader),
        pageUrl = pageUrl ?: throw Util.missingProperty("pageUrl", "pageUrl", reader),
        isPublished = isPublished ?: throw Util.missingProperty("isPublished", "isPublished", reader),
        vehicleId = vehicleId ?: throw Util.missingProperty("vehicleId", "vehicleId", reader),
        startDate = startDate ?: throw Util.missingProperty("startDate", "startDate", reader),
        endDate = endDate ?: throw Util.missingProperty("endDate", "endDate", reader),
        publicationName = publicationName,
        blocks = blocks as List<com.selrinex.mobile.weeklyad.service.api.models.WeeklyAdBlockItemJson>
      )
    } else {
      // Some defaults are needed: go through the synthetic constructor that takes the presence mask.
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<com.selrinex.mobile.weeklyad.service.api.models.WeeklyAdPageJson> =
          this.constructorRef ?:
          com.selrinex.mobile.weeklyad.service.api.models.WeeklyAdPageJson::class.java.getDeclaredConstructor(String::class.java,
          Float::class.javaPrimitiveType, Float::class.javaPrimitiveType, String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java,
          List::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The arguments follow the getDeclaredConstructor parameter list: the ten property values,
      // then mask0 to mark which ones to default, then null for the marker parameter. Example:
      // with VehicleName absent and blocks present, mask0 is -1 and 0xfffffdff, which is
      // 0xfffffdff. Bit 8 is still set, so publicationName takes its default.
      return localConstructor.newInstance(
          pageId ?: throw Util.missingProperty("pageId", "pageNumber", reader),
          pageWidth ?: throw Util.missingProperty("pageWidth", "pageWidth", reader),
          pageHeight ?: throw Util.missingProperty("pageHeight", "pageHeight", reader),
          pageUrl ?: throw Util.missingProperty("pageUrl", "pageUrl", reader),
          isPublished ?: throw Util.missingProperty("isPublished", "isPublished", reader),
          vehicleId ?: throw Util.missingProperty("vehicleId", "vehicleId", reader),
          startDate ?: throw Util.missingProperty("startDate", "startDate", reader),
          endDate ?: throw Util.missingProperty("endDate", "endDate", reader),
          publicationName,
          blocks,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter,
      value_: com.selrinex.mobile.weeklyad.service.api.models.WeeklyAdPageJson?) {
    // This adapter does not accept null; nullable values must be wrapped with nullSafe(), which
    // handles null before this method is called.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("pageNumber")
    stringAdapter.toJson(writer, value_.pageId)
    writer.name("pageWidth")
    floatAdapter.toJson(writer, value_.pageWidth)
    writer.name("pageHeight")
    floatAdapter.toJson(writer, value_.pageHeight)
    writer.name("pageUrl")
    stringAdapter.toJson(writer, value_.pageUrl)
    writer.name("isPublished")
    stringAdapter.toJson(writer, value_.isPublished)
    writer.name("vehicleId")
    stringAdapter.toJson(writer, value_.vehicleId)
    writer.name("startDate")
    stringAdapter.toJson(writer, value_.startDate)
    writer.name("endDate")
    stringAdapter.toJson(writer, value_.endDate)
    writer.name("VehicleName")
    // publicationName is passed to the nullable adapter even when it is null, so the VehicleName
    // key is always written.
    nullableStringAdapter.toJson(writer, value_.publicationName)
    writer.name("blocks")
    listOfWeeklyAdBlockItemJsonAdapter.toJson(writer, value_.blocks)
    writer.endObject()
  }
}
