/*
 * Converts one cart entry between JSON and EntryJson using Moshi, handing each property's value to
 * a child adapter that is looked up once when the adapter is built. fromJson reads the object's
 * keys in any order and matches each one by index against a fixed name table. It stores each value
 * in a local and clears that property's bit in a 32-bit mask. If every property that has a
 * constructor default was present, it calls the primary constructor; otherwise it passes the mask
 * to Kotlin's defaults-filling constructor, found by reflection and cached in a volatile field.
 * toJson writes all 28 properties back under the same JSON names, in table order.
 */
package com.selrinex.mobile.cart.model.hybris

import com.selrinex.mobile.cart.model.hybris.mirakl.HybrisThirdPartyOffer
import com.selrinex.mobile.product.model.hybris.api.models.HybrisProduct
import com.selrinex.mobile.product.model.hybris.api.models.pricing.HybrisPrice
import com.selrinex.mobile.store.model.hybris.HybrisPointOfService
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * All child adapters are resolved from the given Moshi up front, and the only mutable state is the
 * cached constructor, so one instance can be reused for many parses.
 */
public class EntryJsonJsonAdapter(moshi: Moshi) : JsonAdapter<EntryJson>() {
  /**
   * A name's position in this table is the index selectName returns and the when branches switch
   * on, and index i also decides the bit (1 shl i) that fromJson clears. Inserting or reordering a
   * name therefore means renumbering the branches and their bit values together. The key
   * preferredProducts feeds the property substituteItems, and doNotSubstitute feeds
   * isDoNotSubstitute.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("entryNumber",
      "preferredProducts", "product", "avgPoundsEach", "actualQuantity", "substitutionNotes",
      "basePrice", "depositPrice", "pricePerUnit", "totalPrice", "unit", "quantityValue", "quantity",
      "updateable", "lightningCartReward", "allDiscountDetails", "substitutionStatus",
      "doNotSubstitute", "thirdPartyOffer", "thirdPartyShippingPrice",
      "thirdPartyEarliestDeliveryDate", "thirdPartyLatestDeliveryDate", "thirdPartyShippingTypeName",
      "thirdPartyShippingTypeCode", "itemTaxes", "shippingTaxes", "deliveryPointOfService",
      "deliveryMode")

  /**
   * The last argument of each moshi.adapter call names a property for Moshi's diagnostics; this
   * adapter is used only for entryNumber.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "entryNumber")

  /**
   * Typed nullable because a JSON null is stored as-is and passed on as substituteItems.
   */
  private val nullableListOfHybrisProductAdapter: JsonAdapter<List<HybrisProduct>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, HybrisProduct::class.java),
      emptySet(), "substituteItems")

  /**
   * Non-null only in its declared type, since Moshi can still return null for a JSON null; every
   * use of a non-nullable adapter here is therefore followed by a throwing null check.
   */
  private val hybrisProductAdapter: JsonAdapter<HybrisProduct> =
      moshi.adapter(HybrisProduct::class.java, emptySet(), "product")

  /**
   * Shared by avgPoundsEach, actualQuantity and quantityValue, although the lookup label names
   * only the first.
   */
  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java, emptySet(),
      "avgPoundsEach")

  /**
   * Serves substitutionNotes, substitutionStatus and the four thirdParty date and shipping-type
   * strings, all of which accept JSON null.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "substitutionNotes")

  /**
   * Looked up with the same type as hybrisPriceAdapter below; the two differ only in how their
   * call sites treat a null result, and basePrice is the only price that accepts one.
   */
  private val nullableHybrisPriceAdapter: JsonAdapter<HybrisPrice?> =
      moshi.adapter(HybrisPrice::class.java, emptySet(), "basePrice")

  /**
   * Used for depositPrice, pricePerUnit, totalPrice and thirdPartyShippingPrice, each of which
   * throws on JSON null.
   */
  private val hybrisPriceAdapter: JsonAdapter<HybrisPrice> =
      moshi.adapter(HybrisPrice::class.java, emptySet(), "depositPrice")

  /**
   * Only unit goes through the non-null string adapter, so a JSON null unit throws rather than
   * being stored.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "unit")

  /**
   * quantity is read as a Long, separately from the Double quantityValue that shares
   * doubleAdapter.
   */
  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(),
      "quantity")

  /**
   * Shared by updateable and doNotSubstitute, and both reject JSON null.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "updateable")

  /**
   * Types.newParameterizedType builds List<HybrisLightningCartReward> so Moshi returns a list
   * adapter that decodes each element with that class; a null list is rejected where it is used.
   */
  private val listOfHybrisLightningCartRewardAdapter:
      JsonAdapter<List<HybrisLightningCartReward>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, HybrisLightningCartReward::class.java),
      emptySet(), "lightningCartReward")

  private val hybrisAllDiscountDetailsAdapter: JsonAdapter<HybrisAllDiscountDetails> =
      moshi.adapter(HybrisAllDiscountDetails::class.java, emptySet(), "allDiscountDetails")

  private val nullableHybrisThirdPartyOfferAdapter: JsonAdapter<HybrisThirdPartyOffer?> =
      moshi.adapter(HybrisThirdPartyOffer::class.java, emptySet(), "thirdPartyOffer")

  /**
   * Shared by itemTaxes and shippingTaxes, and both must be non-null.
   */
  private val hybrisTaxAdapter: JsonAdapter<HybrisTax> = moshi.adapter(HybrisTax::class.java,
      emptySet(), "itemTaxes")

  private val nullableHybrisPointOfServiceAdapter: JsonAdapter<HybrisPointOfService?> =
      moshi.adapter(HybrisPointOfService::class.java, emptySet(), "deliveryPointOfService")

  private val nullableHybrisDeliveryModeAdapter: JsonAdapter<HybrisDeliveryMode?> =
      moshi.adapter(HybrisDeliveryMode::class.java, emptySet(), "deliveryMode")

  /**
   * Holds the defaults-filling constructor after the first lookup. Marking it volatile makes a
   * stored reference visible to other threads; two threads racing on the first lookup would each
   * store an equivalent constructor.
   */
  @Volatile
  private var constructorRef: Constructor<EntryJson>? = null

  /**
   * A capacity of 31 fits the result exactly: 21 characters for "GeneratedJsonAdapter(", 9 for
   * "EntryJson" and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(").append("EntryJson").append(')') }

  /**
   * Throws when product is missing, when any non-nullable property holds JSON null, or when a
   * child adapter fails. Unknown keys are skipped, and a repeated key overwrites the earlier
   * value.
   */
  public override fun fromJson(reader: JsonReader): EntryJson {
    // Primitive-backed locals start at 0, 0.0 or false instead of null because the reflective path
    // passes every local to newInstance, which cannot unbox null into a primitive parameter. The
    // constructor ignores these placeholders at positions whose mask bit is still set.
    var entryNumber: Int? = 0
    var preferredProducts: List<HybrisProduct>? = null
    // product has no default and so no mask bit; whether it is present is checked only after the
    // loop.
    var product: HybrisProduct? = null
    var avgPoundsEach: Double? = 0.0
    var actualQuantity: Double? = 0.0
    var substitutionNotes: String? = null
    var basePrice: HybrisPrice? = null
    var depositPrice: HybrisPrice? = null
    var pricePerUnit: HybrisPrice? = null
    var totalPrice: HybrisPrice? = null
    var unit: String? = null
    var quantityValue: Double? = 0.0
    var quantity: Long? = 0L
    var updateable: Boolean? = false
    var lightningCartReward: List<HybrisLightningCartReward>? = null
    var allDiscountDetails: HybrisAllDiscountDetails? = null
    var substitutionStatus: String? = null
    var doNotSubstitute: Boolean? = false
    var thirdPartyOffer: HybrisThirdPartyOffer? = null
    var thirdPartyShippingPrice: HybrisPrice? = null
    var thirdPartyEarliestDeliveryDate: String? = null
    var thirdPartyLatestDeliveryDate: String? = null
    var thirdPartyShippingTypeName: String? = null
    var thirdPartyShippingTypeCode: String? = null
    var itemTaxes: HybrisTax? = null
    var shippingTaxes: HybrisTax? = null
    var deliveryPointOfService: HybrisPointOfService? = null
    var deliveryMode: HybrisDeliveryMode? = null
    // A set bit means "use the default for this parameter position", and -1 starts with all 32
    // bits set. For example, entryNumber clears 1 (bit 0) and shippingTaxes clears 1 shl 25.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName compares the next key with the pre-encoded names and returns its table index,
      // or -1 if the key is not in the table.
      when (reader.selectName(options)) {
        0 -> {
          entryNumber = intAdapter.fromJson(reader)
          // intAdapter can return null for a JSON null, so this check is what guarantees a
          // non-null entryNumber.
          if (entryNumber == null) {
            throw Util.unexpectedNull("entryNumber", "entryNumber", reader)
          }

          // Clearing bit 0 records that entryNumber was supplied, so the constructor will not put
          // its default there.
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          // This branch is taken if the key is present, even if the value is null
          preferredProducts = nullableListOfHybrisProductAdapter.fromJson(reader)
          // The bit is cleared even for a null value, so an explicit JSON null reaches
          // substituteItems instead of its default.
          mask0 = mask0 and 2.inv()
        }
        2 -> {
          // There is no mask update here, because position 2 has no default to switch off.
          product = hybrisProductAdapter.fromJson(reader) ?: throw Util.unexpectedNull("product",
              "product", reader)
        }
        3 -> {
          avgPoundsEach = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("avgPoundsEach",
              "avgPoundsEach", reader)
          // Clears 8, which is bit 3; bit 2 is skipped because product holds that position.
          mask0 = mask0 and 8.inv()
        }
        4 -> {
          actualQuantity = doubleAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("actualQuantity", "actualQuantity", reader)
          mask0 = mask0 and 16.inv()
        }
        5 -> {
          // This branch is taken if the key is present, even if the value is null
          substitutionNotes = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 32.inv()
        }
        6 -> {
          // This branch is taken if the key is present, even if the value is null
          basePrice = nullableHybrisPriceAdapter.fromJson(reader)
          mask0 = mask0 and 64.inv()
        }
        7 -> {
          depositPrice = hybrisPriceAdapter.fromJson(reader) ?: throw Util.unexpectedNull("depositPrice",
              "depositPrice", reader)
          mask0 = mask0 and 128.inv()
        }
        8 -> {
          pricePerUnit = hybrisPriceAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pricePerUnit",
              "pricePerUnit", reader)
          mask0 = mask0 and 256.inv()
        }
        9 -> {
          totalPrice = hybrisPriceAdapter.fromJson(reader) ?: throw Util.unexpectedNull("totalPrice",
              "totalPrice", reader)
          mask0 = mask0 and 512.inv()
        }
        10 -> {
          unit = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("unit", "unit", reader)
          mask0 = mask0 and 1024.inv()
        }
        11 -> {
          quantityValue = doubleAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("quantityValue", "quantityValue", reader)
          mask0 = mask0 and 2048.inv()
        }
        12 -> {
          quantity = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("quantity", "quantity",
              reader)
          mask0 = mask0 and 4096.inv()
        }
        13 -> {
          updateable = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("updateable",
              "updateable", reader)
          mask0 = mask0 and 8192.inv()
        }
        14 -> {
          lightningCartReward = listOfHybrisLightningCartRewardAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("lightningCartReward", "lightningCartReward", reader)
          mask0 = mask0 and 16384.inv()
        }
        15 -> {
          allDiscountDetails = hybrisAllDiscountDetailsAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("allDiscountDetails", "allDiscountDetails", reader)
          mask0 = mask0 and 32768.inv()
        }
        16 -> {
          // This branch is taken if the key is present, even if the value is null
          substitutionStatus = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 65536.inv()
        }
        17 -> {
          // The error names the Kotlin property isDoNotSubstitute together with the JSON key
          // doNotSubstitute.
          doNotSubstitute = booleanAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("isDoNotSubstitute", "doNotSubstitute", reader)
          mask0 = mask0 and 131072.inv()
        }
        18 -> {
          // This branch is taken if the key is present, even if the value is null
          thirdPartyOffer = nullableHybrisThirdPartyOfferAdapter.fromJson(reader)
          mask0 = mask0 and 262144.inv()
        }
        19 -> {
          thirdPartyShippingPrice = hybrisPriceAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("thirdPartyShippingPrice", "thirdPartyShippingPrice", reader)
          mask0 = mask0 and 524288.inv()
        }
        20 -> {
          // This branch is taken if the key is present, even if the value is null
          thirdPartyEarliestDeliveryDate = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 1048576.inv()
        }
        21 -> {
          // This branch is taken if the key is present, even if the value is null
          thirdPartyLatestDeliveryDate = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 2097152.inv()
        }
        22 -> {
          // This branch is taken if the key is present, even if the value is null
          thirdPartyShippingTypeName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 4194304.inv()
        }
        23 -> {
          // This branch is taken if the key is present, even if the value is null
          thirdPartyShippingTypeCode = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 8388608.inv()
        }
        24 -> {
          itemTaxes = hybrisTaxAdapter.fromJson(reader) ?: throw Util.unexpectedNull("itemTaxes",
              "itemTaxes", reader)
          mask0 = mask0 and 16777216.inv()
        }
        25 -> {
          shippingTaxes = hybrisTaxAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("shippingTaxes", "shippingTaxes", reader)
          // -33554433 is the inverse of 1 shl 25 (33554432) written as a literal, so it clears
          // shippingTaxes's bit in the same way the inv() calls above do.
          mask0 = mask0 and -33554433
        }
        26 -> {
          // Accepts JSON null, and the bit below is still cleared, so a null replaces the default.
          deliveryPointOfService = nullableHybrisPointOfServiceAdapter.fromJson(reader)
          // -67108865 clears bit 26, because 1 shl 26 is 67108864.
          mask0 = mask0 and -67108865
        }
        27 -> {
          deliveryMode = nullableHybrisDeliveryModeAdapter.fromJson(reader)
          // -134217729 clears bit 27, the last parameter. Bits 28 to 31 are never cleared because
          // the constructor has only 28 parameters.
          mask0 = mask0 and -134217729
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue consumes the whole value, including any nested object or array, so the next
          // hasNext starts at the following key.
          reader.skipValue()
        }
      }
    }
    // Consumes the closing brace, leaving the reader just past this entry so an enclosing array or
    // object can continue.
    reader.endObject()
    // 0xf0000004 is the mask left when all 27 defaulted properties were read: only bits 28 to 31
    // (no parameter) and bit 2 (product) remain set. For example, if deliveryMode is absent, bit
    // 27 also stays set, mask0 is 0xf8000004, and the else branch runs.
    if (mask0 == 0xf0000004.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      product = product ?: throw Util.missingProperty("product", "product", reader)
      // The !! and as casts cannot fail here: every non-nullable branch throws on null, and the
      // matching mask proves that each branch ran.
      return EntryJson(
          entryNumber = entryNumber!!,
          substituteItems = preferredProducts,
          product = product,
          avgPoundsEach = avgPoundsEach!!,
          actualQuantity = actualQuantity!!,
          substitutionNotes = substitutionNotes,
          basePrice = basePrice,
          depositPrice = depositPrice as HybrisPrice,
          pricePerUnit = pricePerUnit as HybrisPrice,
          totalPrice = totalPrice as HybrisPrice,
          unit = unit as String,
          quantityValue = quantityValue!!,
          quantity = quantity!!,
          updateable = updateable!!,
          lightningCartReward = lightningCartReward as List<HybrisLightningCartReward>,
          allDiscountDetails = allDiscountDetails as HybrisAllDiscountDetails,
          substitutionStatus = substitutionStatus,
          isDoNotSubstitute = doNotSubstitute!!,
          thirdPartyOffer = thirdPartyOffer,
          thirdPartyShippingPrice = thirdPartyShippingPrice as HybrisPrice,
          thirdPartyEarliestDeliveryDate = thirdPartyEarliestDeliveryDate,
          thirdPartyLatestDeliveryDate = thirdPartyLatestDeliveryDate,
          thirdPartyShippingTypeName = thirdPartyShippingTypeName,
          thirdPartyShippingTypeCode = thirdPartyShippingTypeCode,
          itemTaxes = itemTaxes as HybrisTax,
          shippingTaxes = shippingTaxes as HybrisTax,
          deliveryPointOfService = deliveryPointOfService,
          deliveryMode = deliveryMode
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<EntryJson> = this.constructorRef ?:
          EntryJson::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
              List::class.java, HybrisProduct::class.java, Double::class.javaPrimitiveType,
              Double::class.javaPrimitiveType, String::class.java, HybrisPrice::class.java,
              HybrisPrice::class.java, HybrisPrice::class.java, HybrisPrice::class.java,
              String::class.java, Double::class.javaPrimitiveType, Long::class.javaPrimitiveType,
              Boolean::class.javaPrimitiveType, List::class.java, HybrisAllDiscountDetails::class.java,
              String::class.java, Boolean::class.javaPrimitiveType, HybrisThirdPartyOffer::class.java,
              HybrisPrice::class.java, String::class.java, String::class.java, String::class.java,
              String::class.java, HybrisTax::class.java, HybrisTax::class.java,
              HybrisPointOfService::class.java, HybrisDeliveryMode::class.java,
              Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
            // Caching here means the lookup runs only while no constructor is stored. The lookup
            // lists the 28 property types in declaration order, then one Int mask and the marker.
            // A single Int is enough because 28 parameters fit in 32 bits, and any new property
            // needs its type added at the matching position.
            this.constructorRef = it
          }
      // product is checked the same way on both paths, so an entry without that key throws
      // missingProperty whether or not defaults were needed.
      product = product ?: throw Util.missingProperty("product", "product", reader)
      // Arguments follow constructor order, which matches the options table. mask0 tells the
      // constructor which positions to replace with defaults, and the trailing null fills the
      // marker slot. Because this call is reflective, an exception thrown inside the constructor
      // arrives wrapped in InvocationTargetException.
      return localConstructor.newInstance(
          entryNumber,
          preferredProducts,
          product,
          avgPoundsEach,
          actualQuantity,
          substitutionNotes,
          basePrice,
          depositPrice,
          pricePerUnit,
          totalPrice,
          unit,
          quantityValue,
          quantity,
          updateable,
          lightningCartReward,
          allDiscountDetails,
          substitutionStatus,
          doNotSubstitute,
          thirdPartyOffer,
          thirdPartyShippingPrice,
          thirdPartyEarliestDeliveryDate,
          thirdPartyLatestDeliveryDate,
          thirdPartyShippingTypeName,
          thirdPartyShippingTypeCode,
          itemTaxes,
          shippingTaxes,
          deliveryPointOfService,
          deliveryMode,
          mask0,
          /* DefaultConstructorMarker */ null)
    }
  }

  /**
   * Writes every property, including nullable ones. When a JsonWriter is not set to serialize
   * nulls, a name followed by a null value is left out of the output.
   */
  public override fun toJson(writer: JsonWriter, value: EntryJson?) {
    if (value == null) {
      // A null value never reaches this throw if the adapter is wrapped with nullSafe(), which
      // writes JSON null instead.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are written in options-table order, although fromJson accepts them in any order.
    writer.beginObject()
    writer.name("entryNumber")
    intAdapter.toJson(writer, value.entryNumber)
    // substituteItems is written under the key preferredProducts so that index 1 of the table
    // reads it back.
    writer.name("preferredProducts")
    nullableListOfHybrisProductAdapter.toJson(writer, value.substituteItems)
    writer.name("product")
    hybrisProductAdapter.toJson(writer, value.product)
    writer.name("avgPoundsEach")
    doubleAdapter.toJson(writer, value.avgPoundsEach)
    writer.name("actualQuantity")
    doubleAdapter.toJson(writer, value.actualQuantity)
    writer.name("substitutionNotes")
    nullableStringAdapter.toJson(writer, value.substitutionNotes)
    writer.name("basePrice")
    nullableHybrisPriceAdapter.toJson(writer, value.basePrice)
    writer.name("depositPrice")
    hybrisPriceAdapter.toJson(writer, value.depositPrice)
    writer.name("pricePerUnit")
    hybrisPriceAdapter.toJson(writer, value.pricePerUnit)
    writer.name("totalPrice")
    hybrisPriceAdapter.toJson(writer, value.totalPrice)
    writer.name("unit")
    stringAdapter.toJson(writer, value.unit)
    writer.name("quantityValue")
    doubleAdapter.toJson(writer, value.quantityValue)
    writer.name("quantity")
    longAdapter.toJson(writer, value.quantity)
    writer.name("updateable")
    booleanAdapter.toJson(writer, value.updateable)
    writer.name("lightningCartReward")
    listOfHybrisLightningCartRewardAdapter.toJson(writer, value.lightningCartReward)
    writer.name("allDiscountDetails")
    hybrisAllDiscountDetailsAdapter.toJson(writer, value.allDiscountDetails)
    writer.name("substitutionStatus")
    nullableStringAdapter.toJson(writer, value.substitutionStatus)
    writer.name("doNotSubstitute")
    // isDoNotSubstitute is written under doNotSubstitute, the key fromJson expects at index 17.
    booleanAdapter.toJson(writer, value.isDoNotSubstitute)
    writer.name("thirdPartyOffer")
    nullableHybrisThirdPartyOfferAdapter.toJson(writer, value.thirdPartyOffer)
    writer.name("thirdPartyShippingPrice")
    hybrisPriceAdapter.toJson(writer, value.thirdPartyShippingPrice)
    writer.name("thirdPartyEarliestDeliveryDate")
    nullableStringAdapter.toJson(writer, value.thirdPartyEarliestDeliveryDate)
    writer.name("thirdPartyLatestDeliveryDate")
    nullableStringAdapter.toJson(writer, value.thirdPartyLatestDeliveryDate)
    writer.name("thirdPartyShippingTypeName")
    nullableStringAdapter.toJson(writer, value.thirdPartyShippingTypeName)
    writer.name("thirdPartyShippingTypeCode")
    nullableStringAdapter.toJson(writer, value.thirdPartyShippingTypeCode)
    writer.name("itemTaxes")
    hybrisTaxAdapter.toJson(writer, value.itemTaxes)
    writer.name("shippingTaxes")
    hybrisTaxAdapter.toJson(writer, value.shippingTaxes)
    writer.name("deliveryPointOfService")
    // deliveryPointOfService and deliveryMode are the last two entries, mirroring table indices 26
    // and 27.
    nullableHybrisPointOfServiceAdapter.toJson(writer, value.deliveryPointOfService)
    writer.name("deliveryMode")
    nullableHybrisDeliveryModeAdapter.toJson(writer, value.deliveryMode)
    writer.endObject()
  }
}
