/*
 * Maps a card from the Home response to Card and back with Moshi, sharing one nullable String
 * adapter for all seven optional fields. fromJson clears bit n of mask0 when it meets key n of
 * options and skips unknown keys. If all seven keys were seen, it calls the Card constructor
 * directly. Otherwise it passes the mask to Kotlin's default-argument constructor, which is looked
 * up once by reflection and kept in constructorRef, so fields that never appeared receive their
 * declared null defaults.
 */
package com.selrinex.mobile.home.service.models.homecard

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CardJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<Card>() {
  private val options: JsonReader.Options = JsonReader.Options.of(
      "title",
      "deeplinkTitle",
      "deeplink",
      "fallbackTitle",
      "fallbackCategoryId",
      "fallbackDeeplink",
      "carouselBanner"
  )

  private val nullableStringAdapter: com.squareup.moshi.JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "title")

  @Volatile
  private var constructorRef: Constructor<Card>? = null

  override fun fromJson(reader: JsonReader): Card {
    var title: String? = null
    var deeplinkTitle: String? = null
    var deeplink: String? = null
    var fallbackTitle: String? = null
    var fallbackCategoryId: String? = null
    var fallbackDeeplink: String? = null
    var carouselBanner: String? = null
    // All bits start set, so a bit still set at the end means that field's key never appeared. An
    // explicit JSON null still clears the bit and counts as present.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          title = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          deeplinkTitle = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 2.inv()
        }
        2 -> {
          deeplink = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 4.inv()
        }
        3 -> {
          fallbackTitle = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 8.inv()
        }
        4 -> {
          fallbackCategoryId = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x10.inv()
        }
        5 -> {
          fallbackDeeplink = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x20.inv()
        }
        6 -> {
          carouselBanner = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x40.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0x7f.inv() means bits 0 to 6 are all clear, that is, every key appeared. For example, if
    // only title and deeplink are present, the mask is -1 and 1.inv() and 4.inv() = 5.inv(). That
    // fails this test and takes the reflective path with bits 1, 3, 4, 5 and 6 set.
    return if (mask0 == 0x7f.inv()) {
      Card(
          title = title,
          deeplinkTitle = deeplinkTitle,
          deeplink = deeplink,
          fallbackTitle = fallbackTitle,
          fallbackCategoryId = fallbackCategoryId,
          fallbackDeeplink = fallbackDeeplink,
          carouselBanner = carouselBanner,
      )
    } else {
      // The parameter types are Card's seven String parameters in order, followed by the int mask
      // and the marker. Adding or reordering a Card property requires changing this lookup, the
      // argument list below and options together.
      val localConstructor: Constructor<Card> = this.constructorRef ?:
          Card::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it
        }
      localConstructor.newInstance(
        title,
        deeplinkTitle,
        deeplink,
        fallbackTitle,
        fallbackCategoryId,
        fallbackDeeplink,
        carouselBanner,
        mask0,
        null
      )
    }
  }

  /**
   * Writes all seven names in the same order as options and passes null values to the adapter
   * unchanged.
   */
  override fun toJson(writer: JsonWriter, value_: Card?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    nullableStringAdapter.toJson(writer, value_.title)
    writer.name("deeplinkTitle")
    nullableStringAdapter.toJson(writer, value_.deeplinkTitle)
    writer.name("deeplink")
    nullableStringAdapter.toJson(writer, value_.deeplink)
    writer.name("fallbackTitle")
    nullableStringAdapter.toJson(writer, value_.fallbackTitle)
    writer.name("fallbackCategoryId")
    nullableStringAdapter.toJson(writer, value_.fallbackCategoryId)
    writer.name("fallbackDeeplink")
    nullableStringAdapter.toJson(writer, value_.fallbackDeeplink)
    writer.name("carouselBanner")
    nullableStringAdapter.toJson(writer, value_.carouselBanner)
    writer.endObject()
  }

  override fun toString(): String = buildString(26) { append("GeneratedJsonAdapter(").append("Card").append(')') }
}
