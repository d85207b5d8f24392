package com.selrinex.mobile.weeklyad.services.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class FlippWeeklyAdItemJsonJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<FlippWeeklyAdItemJson>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "flyer_id", "flyer_run_id", "name", "sale_story", "current_price", "original_price", "dollars_off", "percent_off", "sku", "custom_id_field_1", "custom_id_field_2", "custom_id_field_3", "description", "brand", "pre_price_text", "price_text", "post_price_text", "valid_from", "valid_to", "categories", "current_price_range", "original_price_range", "small_image_url", "medium_image_url", "large_image_url", "x_large_image_url", "image_url", "left", "top", "width", "height", "item_type", "page", "page_width", "page_height", "page_relative_left_offset", "page_relative_top_offset", "images", "page_destination", "disclaimer_text", "web_url", "video_url", "video_type", "selrinexOfferIdsList")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.java, emptySet(),
      "itemId")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "productName")

  private val nullableListOfStringAdapter: JsonAdapter<List<String>?> = moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "categories")

  private val nullableFloatAdapter: JsonAdapter<Float?> = moshi.adapter(Float::class.java, emptySet(),
      "left")

  private val nullableListOfLongAdapter: JsonAdapter<List<Long>?> = moshi.adapter(Types.newParameterizedType(List::class.java, Long::class.javaObjectType), emptySet(),
      "selrinexOfferIdsList")

  @Volatile
  private var constructorRef: Constructor<FlippWeeklyAdItemJson>? = null

  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("FlippWeeklyAdItemJson").append(')') }

  override fun fromJson(reader: JsonReader): FlippWeeklyAdItemJson {
    var itemId: Int? = null
    var flyerId: Int? = null
    var flyerRunId: Int? = null
    var productName: String? = null
    var saleStory: String? = null
    var currentPrice: String? = null
    var originalPrice: String? = null
    var dollarsOff: String? = null
    var percentOff: String? = null
    var sku: String? = null
    var customIdField1: String? = null
    var customIdField2: String? = null
    var customIdField3: String? = null
    var description: String? = null
    var brand: String? = null
    var prePriceText: String? = null
    var priceText: String? = null
    var postPriceText: String? = null
    var validFrom: String? = null
    var validTo: String? = null
    var categories: List<String>? = null
    var currentPriceRange: String? = null
    var originalPriceRange: String? = null
    var smallImageUrl: String? = null
    var mediumImageUrl: String? = null
    var largeImageUrl: String? = null
    var xLargeImageUrl: String? = null
    var detailImageUrl: String? = null
    var left: Float? = null
    var top: Float? = null
    var width: Float? = null
    var height: Float? = null
    var itemType: Int? = null
    var page: Int? = null
    var pageWidth: Float? = null
    var pageHeight: Float? = null
    var pageRelativeLeftOffset: Float? = null
    var pageRelativeTopOffset: Float? = null
    var images: List<String>? = null
    var pageDestination: Int? = null
    var disclaimerText: String? = null
    var webUrl: String? = null
    var videoUrl: String? = null
    var videoType: Int? = null
    var selrinexOfferIdsList: List<Long>? = null
    var mask0 = -1
    var mask1 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          itemId = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0x1.inv()
        }
        1 -> {
          flyerId = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0x2.inv()
        }
        2 -> {
          flyerRunId = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0x4.inv()
        }
        3 -> {
          productName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x8.inv()
        }
        4 -> {
          saleStory = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x10.inv()
        }
        5 -> {
          currentPrice = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x20.inv()
        }
        6 -> {
          originalPrice = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x40.inv()
        }
        7 -> {
          dollarsOff = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x80.inv()
        }
        8 -> {
          percentOff = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x100.inv()
        }
        9 -> {
          sku = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x200.inv()
        }
        10 -> {
          customIdField1 = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x400.inv()
        }
        11 -> {
          customIdField2 = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x800.inv()
        }
        12 -> {
          customIdField3 = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x1000.inv()
        }
        13 -> {
          description = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x2000.inv()
        }
        14 -> {
          brand = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x4000.inv()
        }
        15 -> {
          prePriceText = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x8000.inv()
        }
        16 -> {
          priceText = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x10000.inv()
        }
        17 -> {
          postPriceText = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x20000.inv()
        }
        18 -> {
          validFrom = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x40000.inv()
        }
        19 -> {
          validTo = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x80000.inv()
        }
        20 -> {
          categories = nullableListOfStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x100000.inv()
        }
        21 -> {
          currentPriceRange = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x200000.inv()
        }
        22 -> {
          originalPriceRange = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x400000.inv()
        }
        23 -> {
          smallImageUrl = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x800000.inv()
        }
        24 -> {
          mediumImageUrl = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x1000000.inv()
        }
        25 -> {
          largeImageUrl = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x2000000.inv()
        }
        26 -> {
          xLargeImageUrl = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x4000000.inv()
        }
        27 -> {
          detailImageUrl = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x8000000.inv()
        }
        28 -> {
          left = nullableFloatAdapter.fromJson(reader)
          mask0 = mask0 and 0x10000000.inv()
        }
        29 -> {
          top = nullableFloatAdapter.fromJson(reader)
          mask0 = mask0 and 0x20000000.inv()
        }
        30 -> {
          width = nullableFloatAdapter.fromJson(reader)
          mask0 = mask0 and 0x40000000.inv()
        }
        31 -> {
          height = nullableFloatAdapter.fromJson(reader)
          mask0 = mask0 and 0x7fffffff
        }
        32 -> {
          itemType = nullableIntAdapter.fromJson(reader)
          mask1 = mask1 and 0x1.inv()
        }
        33 -> {
          page = nullableIntAdapter.fromJson(reader)
          mask1 = mask1 and 0x2.inv()
        }
        34 -> {
          pageWidth = nullableFloatAdapter.fromJson(reader)
          mask1 = mask1 and 0x4.inv()
        }
        35 -> {
          pageHeight = nullableFloatAdapter.fromJson(reader)
          mask1 = mask1 and 0x8.inv()
        }
        36 -> {
          pageRelativeLeftOffset = nullableFloatAdapter.fromJson(reader)
          mask1 = mask1 and 0x10.inv()
        }
        37 -> {
          pageRelativeTopOffset = nullableFloatAdapter.fromJson(reader)
          mask1 = mask1 and 0x20.inv()
        }
        38 -> {
          images = nullableListOfStringAdapter.fromJson(reader)
          mask1 = mask1 and 0x40.inv()
        }
        39 -> {
          pageDestination = nullableIntAdapter.fromJson(reader)
          mask1 = mask1 and 0x80.inv()
        }
        40 -> {
          disclaimerText = nullableStringAdapter.fromJson(reader)
          mask1 = mask1 and 0x100.inv()
        }
        41 -> {
          webUrl = nullableStringAdapter.fromJson(reader)
          mask1 = mask1 and 0x200.inv()
        }
        42 -> {
          videoUrl = nullableStringAdapter.fromJson(reader)
          mask1 = mask1 and 0x400.inv()
        }
        43 -> {
          videoType = nullableIntAdapter.fromJson(reader)
          mask1 = mask1 and 0x800.inv()
        }
        44 -> {
          selrinexOfferIdsList = nullableListOfLongAdapter.fromJson(reader)
          mask1 = mask1 and 0x2000.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Transient properties always take their defaults.
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<FlippWeeklyAdItemJson> = this.constructorRef ?:
          FlippWeeklyAdItemJson::class.java.getDeclaredConstructor(Int::class.javaObjectType, Int::class.javaObjectType, Int::class.javaObjectType, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, List::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, Float::class.javaObjectType, Float::class.javaObjectType, Float::class.javaObjectType, Float::class.javaObjectType, Int::class.javaObjectType, Int::class.javaObjectType, Float::class.javaObjectType, Float::class.javaObjectType, Float::class.javaObjectType, Float::class.javaObjectType, List::class.java, Int::class.javaObjectType, String::class.java, String::class.java, String::class.java, Int::class.javaObjectType, Boolean::class.javaPrimitiveType, List::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      return localConstructor.newInstance(
          itemId,
          flyerId,
          flyerRunId,
          productName,
          saleStory,
          currentPrice,
          originalPrice,
          dollarsOff,
          percentOff,
          sku,
          customIdField1,
          customIdField2,
          customIdField3,
          description,
          brand,
          prePriceText,
          priceText,
          postPriceText,
          validFrom,
          validTo,
          categories,
          currentPriceRange,
          originalPriceRange,
          smallImageUrl,
          mediumImageUrl,
          largeImageUrl,
          xLargeImageUrl,
          detailImageUrl,
          left,
          top,
          width,
          height,
          itemType,
          page,
          pageWidth,
          pageHeight,
          pageRelativeLeftOffset,
          pageRelativeTopOffset,
          images,
          pageDestination,
          disclaimerText,
          webUrl,
          videoUrl,
          videoType,
          null,
          selrinexOfferIdsList,
          mask0,
          mask1,
          /* DefaultConstructorMarker */ null
      )
  }

  override fun toJson(writer: JsonWriter, value_: FlippWeeklyAdItemJson?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    nullableIntAdapter.toJson(writer, value_.itemId)
    writer.name("flyer_id")
    nullableIntAdapter.toJson(writer, value_.flyerId)
    writer.name("flyer_run_id")
    nullableIntAdapter.toJson(writer, value_.flyerRunId)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.productName)
    writer.name("sale_story")
    nullableStringAdapter.toJson(writer, value_.saleStory)
    writer.name("current_price")
    nullableStringAdapter.toJson(writer, value_.currentPrice)
    writer.name("original_price")
    nullableStringAdapter.toJson(writer, value_.originalPrice)
    writer.name("dollars_off")
    nullableStringAdapter.toJson(writer, value_.dollarsOff)
    writer.name("percent_off")
    nullableStringAdapter.toJson(writer, value_.percentOff)
    writer.name("sku")
    nullableStringAdapter.toJson(writer, value_.sku)
    writer.name("custom_id_field_1")
    nullableStringAdapter.toJson(writer, value_.customIdField1)
    writer.name("custom_id_field_2")
    nullableStringAdapter.toJson(writer, value_.customIdField2)
    writer.name("custom_id_field_3")
    nullableStringAdapter.toJson(writer, value_.customIdField3)
    writer.name("description")
    nullableStringAdapter.toJson(writer, value_.description)
    writer.name("brand")
    nullableStringAdapter.toJson(writer, value_.brand)
    writer.name("pre_price_text")
    nullableStringAdapter.toJson(writer, value_.prePriceText)
    writer.name("price_text")
    nullableStringAdapter.toJson(writer, value_.priceText)
    writer.name("post_price_text")
    nullableStringAdapter.toJson(writer, value_.postPriceText)
    writer.name("valid_from")
    nullableStringAdapter.toJson(writer, value_.validFrom)
    writer.name("valid_to")
    nullableStringAdapter.toJson(writer, value_.validTo)
    writer.name("categories")
    nullableListOfStringAdapter.toJson(writer, value_.categories)
    writer.name("current_price_range")
    nullableStringAdapter.toJson(writer, value_.currentPriceRange)
    writer.name("original_price_range")
    nullableStringAdapter.toJson(writer, value_.originalPriceRange)
    writer.name("small_image_url")
    nullableStringAdapter.toJson(writer, value_.smallImageUrl)
    writer.name("medium_image_url")
    nullableStringAdapter.toJson(writer, value_.mediumImageUrl)
    writer.name("large_image_url")
    nullableStringAdapter.toJson(writer, value_.largeImageUrl)
    writer.name("x_large_image_url")
    nullableStringAdapter.toJson(writer, value_.xLargeImageUrl)
    writer.name("image_url")
    nullableStringAdapter.toJson(writer, value_.detailImageUrl)
    writer.name("left")
    nullableFloatAdapter.toJson(writer, value_.left)
    writer.name("top")
    nullableFloatAdapter.toJson(writer, value_.top)
    writer.name("width")
    nullableFloatAdapter.toJson(writer, value_.width)
    writer.name("height")
    nullableFloatAdapter.toJson(writer, value_.height)
    writer.name("item_type")
    nullableIntAdapter.toJson(writer, value_.itemType)
    writer.name("page")
    nullableIntAdapter.toJson(writer, value_.page)
    writer.name("page_width")
    nullableFloatAdapter.toJson(writer, value_.pageWidth)
    writer.name("page_height")
    nullableFloatAdapter.toJson(writer, value_.pageHeight)
    writer.name("page_relative_left_offset")
    nullableFloatAdapter.toJson(writer, value_.pageRelativeLeftOffset)
    writer.name("page_relative_top_offset")
    nullableFloatAdapter.toJson(writer, value_.pageRelativeTopOffset)
    writer.name("images")
    nullableListOfStringAdapter.toJson(writer, value_.images)
    writer.name("page_destination")
    nullableIntAdapter.toJson(writer, value_.pageDestination)
    writer.name("disclaimer_text")
    nullableStringAdapter.toJson(writer, value_.disclaimerText)
    writer.name("web_url")
    nullableStringAdapter.toJson(writer, value_.webUrl)
    writer.name("video_url")
    nullableStringAdapter.toJson(writer, value_.videoUrl)
    writer.name("video_type")
    nullableIntAdapter.toJson(writer, value_.videoType)
    writer.name("selrinexOfferIdsList")
    nullableListOfLongAdapter.toJson(writer, value_.selrinexOfferIdsList)
    writer.endObject()
  }
}
