/*
 * Converts AvailableItemsResponse to and from JSON, handing each value to an adapter obtained from
 * the given Moshi. Reading gathers the fields into nullable locals and skips unknown names. It
 * then builds the object either directly or through the defaults constructor, depending on whether
 * item_name appeared. Writing always emits all three names in a fixed order.
 */
package com.selrinex.mobile.shoppinglist.teacherlists.service.response.supplies

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

import java.lang.reflect.Constructor

/**
 * Generated adapter for [AvailableItemsResponse].
 */
public class AvailableItemsResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<AvailableItemsResponse>() {
  /**
   * The index order must match the when branches in fromJson: 0 is quantity_requested, 1 is
   * item_name and 2 is product.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("quantity_requested", "item_name",
      "product")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "quantityRequested")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "itemName")

  private val itemResponseAdapter: JsonAdapter<ItemResponse> =
      moshi.adapter(ItemResponse::class.java, emptySet(), "product")

  /**
   * Caches the reflected defaults constructor so the lookup runs once, and volatile lets other
   * threads see the cached value.
   */
  @Volatile
  private var constructorRef: Constructor<AvailableItemsResponse>? = null

  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("AvailableItemsResponse").append(')') }

  override fun fromJson(reader: JsonReader): AvailableItemsResponse {
    var quantityRequested: Int? = null
    var itemName: String? = null
    var product: ItemResponse? = null
    // All bits start set, meaning every defaultable parameter takes its default; only bit 1, for
    // itemName at parameter index 1, is ever cleared.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
             // An explicit JSON null throws unexpectedNull here, while a key that is absent is
             // caught later by missingProperty.
             quantityRequested = intAdapter.fromJson(reader) ?:
                 throw Util.unexpectedNull("quantityRequested", "quantity_requested", reader)
        }
        1 -> {
             // Clear the bit of the defaulted itemName parameter
             itemName = nullableStringAdapter.fromJson(reader)
             mask0 = mask0 and 0xfffffffd.toInt() }
        2 -> product = itemResponseAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("product", "product", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // mask0 equals 0xfffffffd only when item_name was read, and then the plain constructor is
    // used; for example, {"quantity_requested":3,"product":{...}} leaves mask0 at -1 and goes to
    // the else branch.
    @Suppress("UNCHECKED_CAST")
    return if (mask0 == 0xfffffffd.toInt()) {
      AvailableItemsResponse(
        quantityRequested = quantityRequested ?: throw Util.missingProperty("quantityRequested",
            "quantity_requested", reader),
        itemName = itemName,
        product = product ?: throw Util.missingProperty("product", "product", reader)
      )
    } else {
      // This constructor takes the three fields, the mask and a marker, and the set bit 1 in the
      // mask makes it apply itemName's default of null.
      val localConstructor: Constructor<AvailableItemsResponse> = this.constructorRef ?:
          AvailableItemsResponse::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
          String::class.java, ItemResponse::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      localConstructor.newInstance(
        quantityRequested ?: throw Util.missingProperty("quantityRequested", "quantity_requested",
            reader),
        itemName,
        product ?: throw Util.missingProperty("product", "product", reader),
        mask0,
        null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: AvailableItemsResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("quantity_requested")
    intAdapter.toJson(writer, value.quantityRequested)
    writer.name("item_name")
    nullableStringAdapter.toJson(writer, value.itemName)
    writer.name("product")
    itemResponseAdapter.toJson(writer, value.product)
    writer.endObject()
  }
}
