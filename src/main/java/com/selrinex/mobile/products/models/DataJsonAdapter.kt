/*
 * Converts Data to and from JSON objects with Moshi, mapping each JSON key to one constructor
 * parameter. Reading walks the object once and stores each recognised value in a local variable.
 * For every parameter that has a default, reading its key clears one bit in mask0 or mask1. The
 * keys id, image_url and sale must be present. When every defaulted parameter was read, Data is
 * built through its normal constructor; otherwise a reflective constructor that takes the masks is
 * looked up once, cached in constructorRef, and fills in defaults for bits still set. Writing
 * emits every property under its JSON key in a fixed order.
 */
package com.selrinex.mobile.products.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * A [com.squareup.moshi.JsonAdapter] for [Data]
 */
public class DataJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<Data>() {
  /**
   * The order of these keys fixes the index that selectName returns. Index n in fromJson and bit n
   * of mask0 (bit n minus 32 of mask1 from index 32 on) both belong to the nth name, so inserting
   * or reordering a name means renumbering the when branches and the mask bits together. Note that
   * image_url and variation_id differ from the property names imageUrl and variationId.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "ean", "url", "summary", "salesQty", "hasMPerks",
      "image_url", "isAlcohol", "isBuyable", "specialBuy", "deactivated", "productUnit",
      "description", "qtyIncrement", "salesRevenue", "chokingHazard", "priceByWeight",
      "isAgeRestricted", "manufacturerName", "ebtFoodstampable", "synonymDerivedNames",
      "customerDerivedNames", "affinityDerivedNames", "hierarchySearchedItems",
      "homeDeliveryNotAvailable", "levelTwoBrandDerivedNames", "requiresDiscreteInventoryTracking",
      "sale", "isMap", "price", "priceUnit", "isAvailable", "variation_id", "isPurchasable",
      "discountValue", "originalPrice", "stockLevelStatus", "pickupAvailableFlag",
      "discountSalePriceValue", "criteoOnViewBeacon", "criteoOnClickBeacon")

  /**
   * Serves the four keys whose properties are non-null strings: id, image_url, criteoOnViewBeacon
   * and criteoOnClickBeacon. The nullable string keys use the separate adapter below.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(),
      "ean")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "url")

  private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType, emptySet(),
      "salesQty")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "hasMPerks")

  /**
   * The primitive adapters serve qtyIncrement, salesRevenue and price (doubleAdapter) and
   * ebtFoodstampable and sale (booleanAdapter), whose properties are non-null. fromJson still
   * checks each result for null and throws unexpectedNull.
   */
  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType, emptySet(),
      "qtyIncrement")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(),
      "ebtFoodstampable")

  @Volatile
  private var constructorRef: Constructor<Data>? = null

  /**
   * Returns a fixed label naming Data; the capacity 26 is exactly the length of that text.
   */
  override fun toString(): String = buildString(26) {
      append("GeneratedJsonAdapter(").append("Data").append(')')
  }

  /**
   * Reads one JSON object into Data. Locals start as null, except the defaulted primitives
   * qtyIncrement, salesRevenue and price (0.0) and ebtFoodstampable (false). Those placeholders
   * only fill the argument slot handed to the default-argument constructor, which ignores them
   * while their bit is set. A duplicate key overwrites the earlier value. A missing required key
   * fails only after the whole object has been consumed.
   */
  override fun fromJson(reader: JsonReader): Data {
      var productId: String? = null
      var ean: Long? = null
      var productUrl: String? = null
      var summary: String? = null
      var salesQty: Double? = null
      var hasMPerks: Boolean? = null
      var imageUrl: String? = null
      var isAlcohol: Boolean? = null
      var isBuyable: Boolean? = null
      var specialBuy: Boolean? = null
      var deactivated: Boolean? = null
      var productUnit: String? = null
      var description: String? = null
      var qtyIncrement: Double? = 0.0
      var salesRevenue: Double? = 0.0
      var chokingHazard: Boolean? = null
      var priceByWeight: Boolean? = null
      var isAgeRestricted: Boolean? = null
      var manufacturerName: String? = null
      var ebtFoodstampable: Boolean? = false
      var synonymDerivedNames: String? = null
      var customerDerivedNames: String? = null
      var affinityDerivedNames: String? = null
      var hierarchySearchedItems: String? = null
      var homeDeliveryNotAvailable: Boolean? = null
      var levelTwoBrandDerivedNames: String? = null
      var requiresDiscreteInventoryTracking: Boolean? = null
      var sale: Boolean? = null
      var isMap: Boolean? = null
      var price: Double? = 0.0
      var priceUnit: String? = null
      var isAvailable: Boolean? = null
      var variationId: String? = null
      var isPurchasable: Boolean? = null
      var discountValue: Double? = null
      var originalPrice: Double? = null
      var stockLevelStatus: String? = null
      var pickupAvailableFlag: Boolean? = null
      var discountSalePriceValue: Double? = null
      var criteoOnViewBeacon: String? = null
      var criteoOnClickBeacon: String? = null
      // Every bit starts set, meaning "use the default"; reading a defaulted key clears its bit.
      // Keys that never clear a bit (ean, salesQty, sale and others) leave their bit set, which is
      // what the fast-path comparison expects.
      var mask0 = -1
      var mask1 = -1
      reader.beginObject()
      while (reader.hasNext()) {
        // selectName matches the current name against the prepared options and returns its index,
        // or -1 for a name not listed, which is then skipped together with its value.
        when (reader.selectName(options)) {
          -1 -> {
            // Unknown name, skip it.
            reader.skipName()
            reader.skipValue()
          }
          0 -> {
            // A JSON null here is rejected at once with unexpectedNull, whereas an absent id is
            // reported only after the loop, by missingProperty.
            productId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
          }
          1 -> ean = nullableLongAdapter.fromJson(reader)
          2 -> productUrl = nullableStringAdapter.fromJson(reader)
          3 -> summary = nullableStringAdapter.fromJson(reader)
          4 -> salesQty = nullableDoubleAdapter.fromJson(reader)
          5 -> hasMPerks = nullableBooleanAdapter.fromJson(reader)
          // Read from image_url but reported as imageUrl in errors; like id, it clears no mask bit
          // and is required.
          6 -> imageUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("imageUrl", "image_url",
              reader)

          7 -> isAlcohol = nullableBooleanAdapter.fromJson(reader)
          8 -> isBuyable = nullableBooleanAdapter.fromJson(reader)
          9 -> specialBuy = nullableBooleanAdapter.fromJson(reader)
          10 -> deactivated = nullableBooleanAdapter.fromJson(reader)
          11 -> productUnit = nullableStringAdapter.fromJson(reader)
          12 -> description = nullableStringAdapter.fromJson(reader)
          13 -> {
            qtyIncrement = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("qtyIncrement",
                "qtyIncrement", reader)
            // Bit 13 (0x2000) matches option index 13. Clearing it tells the constructor that a
            // value was supplied, so the 0.0 placeholder is used as the real value.
            mask0 = mask0 and (0x2000).inv()
          }
          14 -> {
            salesRevenue = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("salesRevenue",
                "salesRevenue", reader)
            mask0 = mask0 and (0x4000).inv()
          }
          15 -> chokingHazard = nullableBooleanAdapter.fromJson(reader)
          16 -> priceByWeight = nullableBooleanAdapter.fromJson(reader)
          17 -> isAgeRestricted = nullableBooleanAdapter.fromJson(reader)
          18 -> {
            manufacturerName = nullableStringAdapter.fromJson(reader)
            mask0 = mask0 and (0x40000).inv()
          }
          19 -> {
            ebtFoodstampable = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ebtFoodstampable",
                "ebtFoodstampable", reader)
            mask0 = mask0 and (0x80000).inv()
          }
          20 -> {
            synonymDerivedNames = nullableStringAdapter.fromJson(reader)
            mask0 = mask0 and (0x100000).inv()
          }
          21 -> {
            customerDerivedNames = nullableStringAdapter.fromJson(reader)
            mask0 = mask0 and (0x200000).inv()
          }
          22 -> {
            affinityDerivedNames = nullableStringAdapter.fromJson(reader)
            mask0 = mask0 and (0x400000).inv()
          }
          23 -> {
            hierarchySearchedItems = nullableStringAdapter.fromJson(reader)
            mask0 = mask0 and (0x800000).inv()
          }
          24 -> homeDeliveryNotAvailable = nullableBooleanAdapter.fromJson(reader)
          25 -> {
            levelTwoBrandDerivedNames = nullableStringAdapter.fromJson(reader)
            mask0 = mask0 and (0x2000000).inv()
          }
          26 -> requiresDiscreteInventoryTracking = nullableBooleanAdapter.fromJson(reader)
          // Unlike the other primitive keys, sale clears no mask bit and starts as null, so
          // omitting it ends in missingProperty.
          27 -> sale = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sale", "sale", reader)
          28 -> isMap = nullableBooleanAdapter.fromJson(reader)
          29 -> {
            price = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("price", "price", reader)
            mask0 = mask0 and (0x20000000).inv()
          }
          30 -> {
            priceUnit = nullableStringAdapter.fromJson(reader)
            mask0 = mask0 and (0x40000000).inv()
          }
          31 -> isAvailable = nullableBooleanAdapter.fromJson(reader)
          // From index 32 on, bits move into mask1 at position index minus 32: variation_id clears
          // bit 0, discountValue (34) clears bit 2 (0x4), and so on up to criteoOnClickBeacon
          // (40), which clears bit 8 (0x100). The .also form clears the bit even when the value
          // read is null, so an explicit null replaces the default.
          32 -> variationId = nullableStringAdapter.fromJson(reader).also {
            mask1 = mask1 and 0x00000001.inv()
          }
          33 -> isPurchasable = nullableBooleanAdapter.fromJson(reader)
          34 -> discountValue = nullableDoubleAdapter.fromJson(reader).also {
            mask1 = mask1 and 0x00000004.inv()
          }
          35 -> originalPrice = nullableDoubleAdapter.fromJson(reader).also {
            mask1 = mask1 and 0x00000008.inv()
          }
          36 -> stockLevelStatus = nullableStringAdapter.fromJson(reader).also {
            mask1 = mask1 and 0x00000010.inv()
          }
          37 -> pickupAvailableFlag = nullableBooleanAdapter.fromJson(reader)
          38 -> discountSalePriceValue = nullableDoubleAdapter.fromJson(reader).also {
            mask1 = mask1 and 0x00000040.inv()
          }
          39 -> {
            // Both beacon keys clear a mask bit yet reject an explicit null, so a null value
            // throws here instead of falling back to the default.
            criteoOnViewBeacon = stringAdapter.fromJson(reader) ?: throw
                Util.unexpectedNull("criteoOnViewBeacon", "criteoOnViewBeacon", reader)
            mask1 = mask1 and 0x00000080.inv()
          }
          40 -> {
            criteoOnClickBeacon = stringAdapter.fromJson(reader) ?: throw
                Util.unexpectedNull("criteoOnClickBeacon", "criteoOnClickBeacon", reader)
            mask1 = mask1 and 0x00000100.inv()
          }
        }
      }
      // Consumes the closing brace; the missing-property checks below run only after the whole
      // object has been read.
      reader.endObject()

      // Each constant is the value left after every bit cleared in the loop. For mask0 that is
      // 0x2000, 0x4000, 0x40000 through 0x800000, 0x2000000, 0x20000000 and 0x40000000, together
      // 0x62FC6000, and ~0x62FC6000 is -1660706817. For mask1 the cleared bits total 0x1DD, and
      // ~0x1DD is -478. A match means no default is needed, so Data is built directly without
      // reflection; any bit still set routes to the constructor below.
      if (mask0 == -1660706817 && mask1 == -478) {
        // All parameters with defaults are set, invoke the constructor directly
        @Suppress("UNCHECKED_CAST")
        return Data(
            id = productId ?: throw Util.missingProperty("id", "id", reader),
            ean = ean,
            url = productUrl,
            summary = summary,
            salesQty = salesQty,
            hasMPerks = hasMPerks,
            imageUrl = imageUrl ?: throw Util.missingProperty("imageUrl", "image_url", reader),
            isAlcohol = isAlcohol,
            isBuyable = isBuyable,
            specialBuy = specialBuy,
            deactivated = deactivated,
            productUnit = productUnit,
            description = description,
            qtyIncrement = qtyIncrement!!,
            salesRevenue = salesRevenue!!,
            chokingHazard = chokingHazard,
            priceByWeight = priceByWeight,
            isAgeRestricted = isAgeRestricted,
            manufacturerName = manufacturerName,
            ebtFoodstampable = ebtFoodstampable!!,
            synonymDerivedNames = synonymDerivedNames,
            customerDerivedNames = customerDerivedNames,
            affinityDerivedNames = affinityDerivedNames,
            hierarchySearchedItems = hierarchySearchedItems,
            homeDeliveryNotAvailable = homeDeliveryNotAvailable,
            levelTwoBrandDerivedNames = levelTwoBrandDerivedNames,
            requiresDiscreteInventoryTracking = requiresDiscreteInventoryTracking,
            sale = sale ?: throw Util.missingProperty("sale", "sale", reader),
            isMap = isMap,
            price = price!!,
            priceUnit = priceUnit,
            isAvailable = isAvailable,
            variationId = variationId,
            isPurchasable = isPurchasable,
            discountValue = discountValue,
            originalPrice = originalPrice,
            stockLevelStatus = stockLevelStatus,
            pickupAvailableFlag = pickupAvailableFlag,
            discountSalePriceValue = discountSalePriceValue,
            criteoOnViewBeacon = criteoOnViewBeacon as String,
            criteoOnClickBeacon = criteoOnClickBeacon as String
        )
      }

      // Lookup the constructor on first use.
      val localConstructor: Constructor<Data> = this.constructorRef ?:
          Data::class.java.getDeclaredConstructor(String::class.java, Long::class.javaObjectType,
          String::class.java, String::class.java, Double::class.javaObjectType,
          Boolean::class.javaObjectType, String::class.java, Boolean::class.javaObjectType,
          Boolean::class.javaObjectType, Boolean::class.javaObjectType,
          Boolean::class.javaObjectType, String::class.java, String::class.java,
          Double::class.javaPrimitiveType, Double::class.javaPrimitiveType,
          Boolean::class.javaObjectType, Boolean::class.javaObjectType,
          Boolean::class.javaObjectType, String::class.java, Boolean::class.javaPrimitiveType,
          String::class.java, String::class.java, String::class.java, String::class.java,
          Boolean::class.javaObjectType, String::class.java, Boolean::class.javaObjectType,
          Boolean::class.javaPrimitiveType, Boolean::class.javaObjectType,
          Double::class.javaPrimitiveType, String::class.java, Boolean::class.javaObjectType,
          String::class.java, Boolean::class.javaObjectType, Double::class.javaObjectType,
          Double::class.javaObjectType, String::class.java, Boolean::class.javaObjectType,
          Double::class.javaObjectType, String::class.java, String::class.java, Int::class.javaPrimitiveType,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).
          also { this.constructorRef = it }
      // Arguments follow the declared constructor order and end with the two masks and null for
      // the marker parameter. For each set bit the constructor substitutes the property's default,
      // so placeholders such as price 0.0 or a null manufacturerName are discarded. id, image_url
      // and sale are checked again here because they have no mask bit.
      return localConstructor.newInstance(
          productId ?: throw Util.missingProperty("id", "id", reader),
          ean,
          productUrl,
          summary,
          salesQty,
          hasMPerks,
          imageUrl ?: throw Util.missingProperty("imageUrl", "image_url", reader),
          isAlcohol,
          isBuyable,
          specialBuy,
          deactivated,
          productUnit,
          description,
          qtyIncrement,
          salesRevenue,
          chokingHazard,
          priceByWeight,
          isAgeRestricted,
          manufacturerName,
          ebtFoodstampable,
          synonymDerivedNames,
          customerDerivedNames,
          affinityDerivedNames,
          hierarchySearchedItems,
          homeDeliveryNotAvailable,
          levelTwoBrandDerivedNames,
          requiresDiscreteInventoryTracking,
          sale ?: throw Util.missingProperty("sale", "sale", reader),
          isMap,
          price,
          priceUnit,
          isAvailable,
          variationId,
          isPurchasable,
          discountValue,
          originalPrice,
          stockLevelStatus,
          pickupAvailableFlag,
          discountSalePriceValue,
          criteoOnViewBeacon,
          criteoOnClickBeacon,
          mask0,
          mask1,
          null
      )
  }

  /**
   * Writes every property under its JSON key, including image_url and variation_id, in the same
   * order as options; reading does not depend on that order.
   */
  override fun toJson(writer: JsonWriter, value: Data?) {
    // Rejects null before opening an object, so nothing is written for a null value.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Null nullable properties are still passed to their adapters; whether a null name-value pair
    // appears in the output is left to the writer.
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value.id)
    writer.name("ean")
    nullableLongAdapter.toJson(writer, value.ean)
    writer.name("url")
    nullableStringAdapter.toJson(writer, value.url)
    writer.name("summary")
    nullableStringAdapter.toJson(writer, value.summary)
    writer.name("salesQty")
    nullableDoubleAdapter.toJson(writer, value.salesQty)
    writer.name("hasMPerks")
    nullableBooleanAdapter.toJson(writer, value.hasMPerks)
    writer.name("image_url")
    stringAdapter.toJson(writer, value.imageUrl)
    writer.name("isAlcohol")
    nullableBooleanAdapter.toJson(writer, value.isAlcohol)
    writer.name("isBuyable")
    nullableBooleanAdapter.toJson(writer, value.isBuyable)
    writer.name("specialBuy")
    nullableBooleanAdapter.toJson(writer, value.specialBuy)
    writer.name("deactivated")
    nullableBooleanAdapter.toJson(writer, value.deactivated)
    writer.name("productUnit")
    nullableStringAdapter.toJson(writer, value.productUnit)
    writer.name("description")
    nullableStringAdapter.toJson(writer, value.description)
    writer.name("qtyIncrement")
    doubleAdapter.toJson(writer, value.qtyIncrement)
    writer.name("salesRevenue")
    doubleAdapter.toJson(writer, value.salesRevenue)
    writer.name("chokingHazard")
    nullableBooleanAdapter.toJson(writer, value.chokingHazard)
    writer.name("priceByWeight")
    nullableBooleanAdapter.toJson(writer, value.priceByWeight)
    writer.name("isAgeRestricted")
    nullableBooleanAdapter.toJson(writer, value.isAgeRestricted)
    writer.name("manufacturerName")
    nullableStringAdapter.toJson(writer, value.manufacturerName)
    writer.name("ebtFoodstampable")
    booleanAdapter.toJson(writer, value.ebtFoodstampable)
    writer.name("synonymDerivedNames")
    nullableStringAdapter.toJson(writer, value.synonymDerivedNames)
    writer.name("customerDerivedNames")
    nullableStringAdapter.toJson(writer, value.customerDerivedNames)
    writer.name("affinityDerivedNames")
    nullableStringAdapter.toJson(writer, value.affinityDerivedNames)
    writer.name("hierarchySearchedItems")
    nullableStringAdapter.toJson(writer, value.hierarchySearchedItems)
    writer.name("homeDeliveryNotAvailable")
    nullableBooleanAdapter.toJson(writer, value.homeDeliveryNotAvailable)
    writer.name("levelTwoBrandDerivedNames")
    nullableStringAdapter.toJson(writer, value.levelTwoBrandDerivedNames)
    writer.name("requiresDiscreteInventoryTracking")
    nullableBooleanAdapter.toJson(writer, value.requiresDiscreteInventoryTracking)
    writer.name("sale")
    booleanAdapter.toJson(writer, value.sale)
    writer.name("isMap")
    nullableBooleanAdapter.toJson(writer, value.isMap)
    writer.name("price")
    doubleAdapter.toJson(writer, value.price)
    writer.name("priceUnit")
    nullableStringAdapter.toJson(writer, value.priceUnit)
    writer.name("isAvailable")
    nullableBooleanAdapter.toJson(writer, value.isAvailable)
    writer.name("variation_id")
    nullableStringAdapter.toJson(writer, value.variationId)
    writer.name("isPurchasable")
    nullableBooleanAdapter.toJson(writer, value.isPurchasable)
    writer.name("discountValue")
    nullableDoubleAdapter.toJson(writer, value.discountValue)
    writer.name("originalPrice")
    nullableDoubleAdapter.toJson(writer, value.originalPrice)
    writer.name("stockLevelStatus")
    nullableStringAdapter.toJson(writer, value.stockLevelStatus)
    writer.name("pickupAvailableFlag")
    nullableBooleanAdapter.toJson(writer, value.pickupAvailableFlag)
    writer.name("discountSalePriceValue")
    nullableDoubleAdapter.toJson(writer, value.discountSalePriceValue)
    writer.name("criteoOnViewBeacon")
    stringAdapter.toJson(writer, value.criteoOnViewBeacon)
    writer.name("criteoOnClickBeacon")
    stringAdapter.toJson(writer, value.criteoOnClickBeacon)
    // Closes the object. The output always names the same 41 keys, so any defaults filled in
    // during reading are written back out explicitly.
    writer.endObject()
  }
}
