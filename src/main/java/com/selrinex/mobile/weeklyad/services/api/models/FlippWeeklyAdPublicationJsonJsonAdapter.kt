/*
 * Converts a weekly-ad publication between its JSON object and the Kotlin model, covering sixteen
 * keys such as flyer_type, total_pages and external_display_name. fromJson reads the object once,
 * keeping each recognised value in a local and clearing that field's bit in mask0, so after the
 * loop the mask records which keys were absent. A fully populated object goes to the ordinary
 * constructor. Otherwise a defaults constructor, looked up by reflection and cached in
 * constructorRef, receives the mask and fills in the missing fields. toJson writes all sixteen
 * keys back in the order of the options list.
 */
package com.selrinex.mobile.weeklyad.services.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class FlippWeeklyAdPublicationJsonJsonAdapter(
  moshi: Moshi
) : JsonAdapter<FlippWeeklyAdPublicationJson>() {
  /**
   * selectName returns the position of a key in this list, and that position picks both the when
   * branch and the mask bit 1 shl position, so reordering the list means updating both.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("flyer_type",
      "first_page_thumbnail_2000h_url", "first_page_thumbnail_400h_url",
      "first_page_thumbnail_150h_url", "first_page_thumbnail_url", "total_pages", "id",
      "flyer_run_id", "flyer_type_id", "sfml_url", "storefront_payload_url", "postal_code",
      "valid_from", "valid_to", "name", "external_display_name")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "flyerType")

  /**
   * Used for the four non-null Int fields, which unlike the string fields reject a JSON null.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "totalPages")

  /**
   * Volatile so that a constructor cached by one thread is seen by others; a race only repeats the
   * lookup.
   */
  @Volatile
  private var constructorRef: Constructor<FlippWeeklyAdPublicationJson>? = null

  override fun fromJson(reader: JsonReader): FlippWeeklyAdPublicationJson {
    var flyerType: String? = null
    var firstPageImageUrlLarge: String? = null
    var firstPageThumbnailUrlMedium: String? = null
    var firstPageImageUrlSmall: String? = null
    var firstPageThumbnailUrl: String? = null
    var totalPages: Int? = 0
    var flyerID: Int? = 0
    var flyerRunId: Int? = 0
    var flyerTypeId: Int? = 0
    var sfmlUrl: String? = null
    var storefrontUrl: String? = null
    var postalCode: String? = null
    var validFrom: String? = null
    var validTo: String? = null
    var name: String? = null
    var externalDisplayName: String? = null
    // All 32 bits start set, meaning absent, and only the low sixteen are ever cleared, one per
    // field.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          flyerType = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1.inv())
        }
        1 -> {
          firstPageImageUrlLarge = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (2.inv())
        }
        2 -> {
          firstPageThumbnailUrlMedium = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (4.inv())
        }
        3 -> {
          firstPageImageUrlSmall = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (8.inv())
        }
        4 -> {
          firstPageThumbnailUrl = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (16.inv())
        }
        5 -> {
          // Example: "total_pages": null throws, naming the property totalPages and the key
          // total_pages, instead of leaving the default 0 in place.
          totalPages = intAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("totalPages", "total_pages", reader)
          mask0 = mask0 and (32.inv())
        }
        6 -> {
          // The JSON key id feeds flyerID. A repeated key overwrites the earlier value and clears
          // the same bit again.
          flyerID = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("flyerID", "id", reader)
          mask0 = mask0 and (64.inv())
        }
        7 -> {
          flyerRunId = intAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("flyerRunId", "flyer_run_id", reader)
          mask0 = mask0 and (128.inv())
        }
        8 -> {
          flyerTypeId = intAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("flyerTypeId", "flyer_type_id", reader)
          mask0 = mask0 and (256.inv())
        }
        9 -> {
          sfmlUrl = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (512.inv())
        }
        10 -> {
          storefrontUrl = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1024.inv())
        }
        11 -> {
          postalCode = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (2048.inv())
        }
        12 -> {
          validFrom = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (4096.inv())
        }
        13 -> {
          validTo = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (8192.inv())
        }
        14 -> {
          name = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (16384.inv())
        }
        15 -> {
          externalDisplayName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (32768.inv())
        }
      }
    }
    reader.endObject()
    // Clearing bits 0 to 15 leaves 0xffff0000, so only an object carrying every key takes this
    // branch. The !! on the Int locals cannot fail, since they start at 0 and are never set to
    // null.
    if (mask0 == 0xffff0000.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return FlippWeeklyAdPublicationJson(
          flyerType,
          firstPageImageUrlLarge,
          firstPageThumbnailUrlMedium,
          firstPageImageUrlSmall,
          firstPageThumbnailUrl,
          totalPages!!,
          flyerID!!,
          flyerRunId!!,
          flyerTypeId!!,
          sfmlUrl,
          storefrontUrl,
          postalCode,
          validFrom,
          validTo,
          name,
          externalDisplayName
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?:
          FlippWeeklyAdPublicationJson::class.java.getDeclaredConstructor(String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              // The lookup lists the sixteen field types, then an Int for the mask and the marker
              // type, matching the argument list passed to newInstance below.
              this.constructorRef = it
          }
      // Example: an object with only id and name clears bits 64 and 16384, so mask0 is 0xffffbfbf
      // and the other fourteen parameters take their declared defaults, null or 0; the values held
      // in those locals are ignored. The trailing null is the marker argument.
      return localConstructor.newInstance(
          flyerType,
          firstPageImageUrlLarge,
          firstPageThumbnailUrlMedium,
          firstPageImageUrlSmall,
          firstPageThumbnailUrl,
          totalPages,
          flyerID,
          flyerRunId,
          flyerTypeId,
          sfmlUrl,
          storefrontUrl,
          postalCode,
          validFrom,
          validTo,
          name,
          externalDisplayName,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: FlippWeeklyAdPublicationJson?) {
    // This adapter cannot write a null model itself; callers go through nullSafe() to allow it.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every name is handed to the writer before its value on each call, including names whose
    // value is null.
    writer.beginObject()
    writer.name("flyer_type")
    nullableStringAdapter.toJson(writer, value_.flyerType)
    writer.name("first_page_thumbnail_2000h_url")
    nullableStringAdapter.toJson(writer, value_.firstPageImageUrlLarge)
    writer.name("first_page_thumbnail_400h_url")
    nullableStringAdapter.toJson(writer, value_.firstPageThumbnailUrlMedium)
    writer.name("first_page_thumbnail_150h_url")
    nullableStringAdapter.toJson(writer, value_.firstPageImageUrlSmall)
    writer.name("first_page_thumbnail_url")
    nullableStringAdapter.toJson(writer, value_.firstPageThumbnailUrl)
    writer.name("total_pages")
    intAdapter.toJson(writer, value_.totalPages)
    writer.name("id")
    intAdapter.toJson(writer, value_.flyerID)
    writer.name("flyer_run_id")
    intAdapter.toJson(writer, value_.flyerRunId)
    writer.name("flyer_type_id")
    intAdapter.toJson(writer, value_.flyerTypeId)
    writer.name("sfml_url")
    nullableStringAdapter.toJson(writer, value_.sfmlUrl)
    writer.name("storefront_payload_url")
    nullableStringAdapter.toJson(writer, value_.storefrontUrl)
    writer.name("postal_code")
    nullableStringAdapter.toJson(writer, value_.postalCode)
    writer.name("valid_from")
    nullableStringAdapter.toJson(writer, value_.validFrom)
    writer.name("valid_to")
    nullableStringAdapter.toJson(writer, value_.validTo)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("external_display_name")
    nullableStringAdapter.toJson(writer, value_.externalDisplayName)
    writer.endObject()
  }

  /**
   * The capacity 50 equals the length of the resulting text.
   */
  override fun toString(): String = buildString(50) {
      append("GeneratedJsonAdapter(").append("FlippWeeklyAdPublicationJson").append(')')
    }
}
