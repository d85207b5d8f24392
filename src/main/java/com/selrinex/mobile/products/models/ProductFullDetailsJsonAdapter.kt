/*
 * Converts ProductFullDetails to and from JSON with Moshi, one field at a time. fromJson matches
 * each key against a fixed table of names and reads its value with a delegate adapter for that
 * type. It also records, in two 32-bit masks, which constructor parameters were supplied. When
 * every readable parameter is present, it calls the Kotlin constructor directly. Otherwise it
 * looks up the synthetic defaults constructor by reflection once, caches it, and passes the masks
 * so missing parameters take their declared defaults. toJson writes every property back under the
 * same keys, and all delegates are built once from the Moshi instance and reused on every call.
 */
package com.selrinex.mobile.products.models

import com.selrinex.mobile.core.models.products.ProductPriceDisplay
import com.selrinex.mobile.core.models.products.ProductPricing
import com.selrinex.mobile.digitalshopping.api.common.model.location.StoreAddress
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * The only mutable state is the cached constructor, so one instance can serve repeated reads and
 * writes. The Moshi argument is used only here, to resolve the delegate adapters.
 */
internal class ProductFullDetailsJsonAdapter(moshi: Moshi) : JsonAdapter<ProductFullDetails>() {
    /**
     * Each name's index in this table is the case number that selectName returns in fromJson, so
     * reordering or inserting a name requires renumbering the when branches and their mask bits.
     * Matching is exact and case-sensitive, which is why the keys "MPerks" and "mPerksOfferID" are
     * spelled exactly as toJson writes them.
     */
    private val options = JsonReader.Options.of(
        "ageRestricted", "alcohol", "alcoholRestricted", "availableForPickup",
        "baseOptions", "buyable", "categories", "chokingHazard", "classifications",
        "clickAndCollect", "code", "countryOfOrigin", "description", "descriptiveFeatures",
        "disabled", "specialBuy","requiresDiscreteInventoryTracking", "disclaimer", "discount", 
        "discountedPrice","displayable", "ean", "hasMPerks", "homeDeliveryNotAvailable", 
        "images","ingredients", "itemUnitOfMeasure", "MPerks", "manufacturer", 
        "map", "selrinexBrand", "name", "numberOfReviews","orderQuantityInterval", 
        "potentialPromotions","prepareItem", "price", "priceByWeight", "primaryUpcFlag",
        "depositPrice", "packageSize","productReferences", "purchasable", "qtyIncrement", 
        "reviews","sale", "stock", "summary","priceUnit", "unit", "unitCode", "upcType",
        "url", "validDates", "nutritionLabel", "maxOrderQuantity", "mPerksOfferID", "storeId", "quantity", "sponsoredProduct"
    )

    /**
     * One adapter serves every Boolean property, for both reading and writing. Boolean::class.java
     * is the primitive type, and the trailing string is only the name Moshi puts in its error if
     * no adapter can be built for the type.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "ageRestricted")
    private val listOfBaseOptionAdapter: JsonAdapter<List<BaseOption>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, BaseOption::class.java), emptySet(), "baseOptions")
    /**
     * Declared with a nullable result, so a JSON null for categories is kept as null. The results
     * of listOfBaseOptionAdapter and listOfClassificationAdapter are null-checked and rejected in
     * fromJson instead.
     */
    private val nullableListOfCategoryAdapter: JsonAdapter<List<Category>?> = moshi.adapter(
        Types.newParameterizedType(List::class.java, Category::class.java), emptySet(), "categories")
    private val listOfClassificationAdapter: JsonAdapter<List<Classification>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, Classification::class.java), emptySet(), "classifications")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "code")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "countryOfOrigin")
    private val nullableItemDiscountAdapter: JsonAdapter<ProductPricing?> = moshi.adapter(ProductPricing::class.java, emptySet(), "discount")
    /**
     * Shared by discountedPrice and depositPrice, which are both optional. itemPriceAdapter below
     * resolves the same ProductPriceDisplay type, but it is used for the required price, whose
     * null result is rejected.
     */
    private val nullableItemPriceAdapter: JsonAdapter<ProductPriceDisplay?> = moshi.adapter(ProductPriceDisplay::class.java, emptySet(), "discountedPrice")
    private val listOfImageAdapter: JsonAdapter<List<Image>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, Image::class.java), emptySet(), "images")
    /**
     * javaObjectType requests the boxed Integer, so numberOfReviews and maxOrderQuantity can hold
     * null. intAdapter uses the primitive type for the required integer fields.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "numberOfReviews")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "orderQuantityInterval")
    private val nullableListOfPromotionAdapter: JsonAdapter<List<Promotion>?> = moshi.adapter(
        Types.newParameterizedType(List::class.java, Promotion::class.java), emptySet(), "potentialPromotions")
    private val itemPriceAdapter: JsonAdapter<ProductPriceDisplay> = moshi.adapter(ProductPriceDisplay::class.java, emptySet(), "price")
    private val nullableListOfProductReferenceAdapter: JsonAdapter<List<ProductReference>?> = moshi.adapter(
        Types.newParameterizedType(List::class.java, ProductReference::class.java), emptySet(), "productReferences")
    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java, emptySet(), "qtyIncrement")
    private val nullableListOfProductReviewAdapter: JsonAdapter<List<ProductReview>?> = moshi.adapter(
        Types.newParameterizedType(List::class.java, ProductReview::class.java), emptySet(), "reviews")
    private val stockLevelAdapter: JsonAdapter<StockLevel> = moshi.adapter(StockLevel::class.java, emptySet(), "stock")
    private val nullableNutritionLabelAdapter: JsonAdapter<NutritionLabel?> = moshi.adapter(NutritionLabel::class.java, emptySet(), "nutritionLabel")
    /**
     * Fills mPerksOfferIds. The name passed here differs from the JSON key "mPerksOfferID", but it
     * only labels errors and plays no part in key matching.
     */
    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> = moshi.adapter(
        Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "mPerksOfferIds")
    private val criteoSponsoredProductAdapter: JsonAdapter<CriteoSponsoredProduct> = moshi.adapter(
        CriteoSponsoredProduct::class.java, emptySet(), "sponsoredProduct")

    @Volatile private var constructorRef: Constructor<ProductFullDetails>? = null

    /**
     * Reads exactly one JSON object in a single forward pass, so the reader must be positioned at
     * the object's opening brace. Unknown keys are skipped, and a repeated key overwrites the
     * earlier value. A null for a required property raises the JsonDataException built by
     * Util.unexpectedNull.
     */
    override fun fromJson(reader: JsonReader): ProductFullDetails {
        // These starting values are placeholders. A property that still holds its starting value
        // also has its mask bit set, so the defaults constructor ignores the value passed and uses
        // the declared default. A false here therefore does not mean the JSON said false.
        var ageRestricted: Boolean? = false
        var alcohol: Boolean? = false
        var alcoholRestricted: Boolean? = false
        var availableForPickup: Boolean? = false
        var baseOptions: List<BaseOption>? = null
        var buyable: Boolean? = false
        var categories: List<Category>? = null
        var chokingHazard: Boolean? = false
        var classifications: List<Classification>? = null
        var clickAndCollect: Boolean? = false
        var code: String? = null
        var countryOfOrigin: String? = null
        var description: String? = null
        var descriptiveFeatures: String? = null
        var disabled: Boolean? = false
        var specialBuy: Boolean? = false
        var requiresDiscreteInventoryTracking: Boolean? = false
        var disclaimer: String? = null
        var discount: ProductPricing? = null
        var discountedPrice: ProductPriceDisplay? = null
        var displayable: Boolean? = false
        var ean: String? = null
        var hasMPerks: Boolean? = false
        var homeDeliveryNotAvailable: Boolean? = false
        var images: List<Image>? = null
        var ingredients: String? = null
        var itemUnitOfMeasure: String? = null
        var mPerks: Boolean? = false
        var manufacturer: String? = null
        var map: Boolean? = false
        var selrinexBrand: Boolean? = false
        var name: String? = null
        var numberOfReviews: Int? = null
        // Primitive locals start at 0 or 0.0 because the reflective constructor takes primitive
        // int and double in these positions and cannot accept null.
        var orderQuantityInterval: Int = 0
        var potentialPromotions: List<Promotion>? = null
        var prepareItem: Boolean? = false
        var price: ProductPriceDisplay? = null
        var priceByWeight: Boolean? = false
        var primaryUpcFlag: Boolean? = false
        var depositPrice: ProductPriceDisplay? = null
        var packageSize: String? = null
        var productReferences: List<ProductReference>? = null
        var purchasable: Boolean? = false
        var qtyIncrement: Double = 0.0
        var reviews: List<ProductReview>? = null
        var sale: Boolean? = false
        var stock: StockLevel? = null
        var summary: String? = null
        var priceUnit: String? = null
        var unit: String? = null
        var unitCode: String? = null
        var upcType: String? = null
        var url: String? = null
        var validDates: Boolean? = false
        var nutritionLabel: NutritionLabel? = null
        var maxOrderQuantity: Int? = null
        var mPerksOfferIds: List<String>? = null
        var storeId: Int = 0
        var quantity: Int = 0
        var sponsoredProduct: CriteoSponsoredProduct? = null
        // A set bit means the parameter at that position should take its default. mask0 covers
        // constructor parameters 0 to 31 and mask1 covers parameters 32 to 63. Both start with
        // every bit set (-1), and each bit is cleared as its value arrives.
        var mask0 = -1
        var mask1 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the key's index in options. For a name that is not in the table,
            // it returns -1 without consuming the name.
            when (reader.selectName(options)) {
                -1 -> {
                    // Both skips are needed: selectName left the unmatched name unread, and
                    // skipValue then discards the entire value, nested arrays and objects
                    // included, so the loop stays aligned on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
                // Each branch reads with the matching delegate, rejects a null for a required
                // property, then clears the bit for its parameter. Util.unexpectedNull takes the
                // property name first and the JSON key second.
                0 -> { ageRestricted = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ageRestricted", "ageRestricted", reader); mask0 = mask0 and 0x00000001.inv() }
                // Worked example: if "alcohol" is the first key seen, mask0 goes from 0xffffffff
                // to 0xffffffff and 0xfffffffd = 0xfffffffd. Only bit 1 is then marked as
                // supplied, and every other parameter still defaults.
                1 -> { alcohol = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("alcohol", "alcohol", reader); mask0 = mask0 and 0x00000002.inv() }
                2 -> { alcoholRestricted = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("alcoholRestricted", "alcoholRestricted", reader); mask0 = mask0 and 0x00000004.inv() }
                3 -> { availableForPickup = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("availableForPickup", "availableForPickup", reader); mask0 = mask0 and 0x00000008.inv() }
                // baseOptions is a required list, so a JSON null throws here, although an empty
                // array is accepted.
                4 -> { baseOptions = listOfBaseOptionAdapter.fromJson(reader) ?: throw Util.unexpectedNull("baseOptions", "baseOptions", reader); mask0 = mask0 and 0x00000010.inv() }
                5 -> { buyable = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("buyable", "buyable", reader); mask0 = mask0 and 0x00000020.inv() }
                // Optional properties skip the null check. An explicit JSON null is stored and
                // still clears the bit, so the constructor receives null rather than the declared
                // default.
                6 -> { categories = nullableListOfCategoryAdapter.fromJson(reader); mask0 = mask0 and 0x00000040.inv() }
                7 -> { chokingHazard = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("chokingHazard", "chokingHazard", reader); mask0 = mask0 and 0x00000080.inv() }
                8 -> { classifications = listOfClassificationAdapter.fromJson(reader) ?: throw Util.unexpectedNull("classifications", "classifications", reader); mask0 = mask0 and 0x00000100.inv() }
                9 -> { clickAndCollect = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("clickAndCollect", "clickAndCollect", reader); mask0 = mask0 and 0x00000200.inv() }
                10 -> { code = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code", "code", reader); mask0 = mask0 and 0x00000400.inv() }
                11 -> { countryOfOrigin = nullableStringAdapter.fromJson(reader); mask0 = mask0 and 0x00000800.inv() }
                12 -> { description = nullableStringAdapter.fromJson(reader); mask0 = mask0 and 0x00001000.inv() }
                13 -> { descriptiveFeatures = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("descriptiveFeatures", "descriptiveFeatures", reader); mask0 = mask0 and 0x00002000.inv() }
                14 -> { disabled = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("disabled", "disabled", reader); mask0 = mask0 and 0x00004000.inv() }
                15 -> { specialBuy = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("specialBuy", "specialBuy", reader); mask0 = mask0 and 0x00008000.inv() }
                16 -> { requiresDiscreteInventoryTracking = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("requiresDiscreteInventoryTracking", "requiresDiscreteInventoryTracking", reader); mask0 = mask0 and 0x00010000.inv() }
                17 -> { disclaimer = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("disclaimer", "disclaimer", reader); mask0 = mask0 and 0x00020000.inv() }
                18 -> { discount = nullableItemDiscountAdapter.fromJson(reader); mask0 = mask0 and 0x00040000.inv() }
                19 -> { discountedPrice = nullableItemPriceAdapter.fromJson(reader); mask0 = mask0 and 0x00080000.inv() }
                20 -> { displayable = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("displayable", "displayable", reader); mask0 = mask0 and 0x00100000.inv() }
                21 -> { ean = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ean", "ean", reader); mask0 = mask0 and 0x00200000.inv() }
                22 -> { hasMPerks = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("hasMPerksOffers", "hasMPerks", reader); mask0 = mask0 and 0x00400000.inv() }
                23 -> { homeDeliveryNotAvailable = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("homeDeliveryNotAvailable", "homeDeliveryNotAvailable", reader); mask0 = mask0 and 0x00800000.inv() }
                24 -> { images = listOfImageAdapter.fromJson(reader) ?: throw Util.unexpectedNull("images", "images", reader); mask0 = mask0 and 0x01000000.inv() }
                // 0xfdffffff equals 0x02000000.inv(), which clears bit 25. The literal needs
                // toInt() because hex values above 0x7fffffff are Long literals in Kotlin.
                25 -> { ingredients = nullableStringAdapter.fromJson(reader); mask0 = mask0 and 0xfdffffff.toInt() }
                26 -> { itemUnitOfMeasure = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("itemUnitOfMeasure", "itemUnitOfMeasure", reader); mask0 = mask0 and 0x04000000.inv() }
                27 -> { mPerks = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("mPerks", "MPerks", reader); mask0 = mask0 and 0x08000000.inv() }
                28 -> { manufacturer = nullableStringAdapter.fromJson(reader); mask0 = mask0 and 0xefffffff.toInt() }
                29 -> { map = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isMap", "map", reader); mask0 = mask0 and 0x20000000.inv() }
                30 -> { selrinexBrand = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("selrinexBrand", "selrinexBrand", reader); mask0 = mask0 and 0x40000000.inv() }
                // Clearing bit 31, the sign bit, needs no toInt() because 0x7fffffff fits in an
                // Int. If all 32 first-group keys were read, mask0 is now exactly 0.
                31 -> { name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader); mask0 = mask0 and 0x7fffffff }
                // From index 32 on, bits go into mask1 starting again at bit 0, so the bit number
                // is the parameter position minus 32.
                32 -> { numberOfReviews = nullableIntAdapter.fromJson(reader); mask1 = mask1 and 0xfffffffe.toInt() }
                33 -> { orderQuantityInterval = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("orderQuantityInterval", "orderQuantityInterval", reader); mask1 = mask1 and 0xfffffffd.toInt() }
                34 -> { potentialPromotions = nullableListOfPromotionAdapter.fromJson(reader); mask1 = mask1 and 0xfffffffb.toInt() }
                35 -> { prepareItem = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("prepareItem", "prepareItem", reader); mask1 = mask1 and 0xfffffff7.toInt() }
                36 -> { price = itemPriceAdapter.fromJson(reader) ?: throw Util.unexpectedNull("price", "price", reader); mask1 = mask1 and 0xffffffef.toInt() }
                37 -> { priceByWeight = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("priceByWeight", "priceByWeight", reader); mask1 = mask1 and 0xffffffdf.toInt() }
                38 -> { primaryUpcFlag = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("primaryUpcFlag", "primaryUpcFlag", reader); mask1 = mask1 and 0xffffffbf.toInt() }
                39 -> { depositPrice = nullableItemPriceAdapter.fromJson(reader); mask1 = mask1 and 0xffffff7f.toInt() }
                40 -> { packageSize = nullableStringAdapter.fromJson(reader); mask1 = mask1 and 0xfffffeff.toInt() }
                41 -> { productReferences = nullableListOfProductReferenceAdapter.fromJson(reader); mask1 = mask1 and 0xfffffdff.toInt() }
                42 -> { purchasable = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("purchasable", "purchasable", reader); mask1 = mask1 and 0xfffffbff.toInt() }
                // qtyIncrement is a primitive double, so a null is rejected here. A missing key
                // leaves 0.0 in the local but keeps bit 11 set, which lets the declared default
                // win.
                43 -> { qtyIncrement = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("qtyIncrement", "qtyIncrement", reader); mask1 = mask1 and 0xfffff7ff.toInt() }
                44 -> { reviews = nullableListOfProductReviewAdapter.fromJson(reader); mask1 = mask1 and 0xffffefff.toInt() }
                45 -> { sale = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sale", "sale", reader); mask1 = mask1 and 0xffffdfff.toInt() }
                // stock is required, so a null value throws before bit 14 is cleared.
                46 -> { stock = stockLevelAdapter.fromJson(reader) ?: throw Util.unexpectedNull("stock", "stock", reader); mask1 = mask1 and 0xffffbfff.toInt() }
                47 -> { summary = nullableStringAdapter.fromJson(reader); mask1 = mask1 and 0xffff7fff.toInt() }
                48 -> { priceUnit = nullableStringAdapter.fromJson(reader); mask1 = mask1 and 0xfffeffff.toInt() }
                49 -> { unit = nullableStringAdapter.fromJson(reader); mask1 = mask1 and 0xfffdffff.toInt() }
                50 -> { unitCode = nullableStringAdapter.fromJson(reader); mask1 = mask1 and 0xfffbffff.toInt() }
                51 -> { upcType = nullableStringAdapter.fromJson(reader); mask1 = mask1 and 0xfff7ffff.toInt() }
                52 -> { url = nullableStringAdapter.fromJson(reader); mask1 = mask1 and 0xffefffff.toInt() }
                53 -> { validDates = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("validDates", "validDates", reader); mask1 = mask1 and 0xffdfffff.toInt() }
                54 -> { nutritionLabel = nullableNutritionLabelAdapter.fromJson(reader); mask1 = mask1 and 0xffbfffff.toInt() }
                55 -> { maxOrderQuantity = nullableIntAdapter.fromJson(reader); mask1 = mask1 and 0xff7fffff.toInt() }
                // The list read from the key "mPerksOfferID" is stored in mPerksOfferIds.
                // Parameter 56 maps to bit 24.
                56 -> { mPerksOfferIds = nullableListOfStringAdapter.fromJson(reader); mask1 = mask1 and 0xfeffffff.toInt() }
                // storeId is parameter 57, bit 25. The next constructor parameter, a String with
                // no JSON key, owns bit 26, which no branch ever clears.
                57 -> { storeId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("storeId", "storeId", reader); mask1 = mask1 and 0xfdffffff.toInt() }
                // quantity is therefore parameter 59 and bit 27 (0xf7ffffff), one past the unread
                // String's bit.
                58 -> { quantity = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("quantity", "quantity", reader); mask1 = mask1 and 0xf7ffffff.toInt() }
                // sponsoredProduct, parameter 60, clears bit 28. Bits 29 to 31 of mask1 correspond
                // to no parameter and stay set.
                59 -> { sponsoredProduct = criteoSponsoredProductAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sponsoredProduct", "sponsoredProduct", reader); mask1 = mask1 and 0xefffffff.toInt() }
            }
        }
        // After the object is closed, the masks decide how the value is built. Reading all 32
        // first-group keys gives mask0 == 0. Reading all 28 second-group keys leaves only bits 26,
        // 29, 30 and 31 set, which is 0xe4000000. Any absent key keeps another bit set and forces
        // the reflective path. There, the synthetic constructor takes the 65 declared parameters,
        // then one Int mask per 32 of them, then the DefaultConstructorMarker type, and
        // newInstance passes null for the unread String and for the marker.
        reader.endObject()

        // If every field was read, call the constructor directly.
        if (mask0 == 0 && mask1 == 0xe4000000.toInt()) {
            // On this path every required local was filled by a branch whose null check would
            // already have thrown, so the !! assertions cannot fail. The unread String parameter
            // is omitted, so its ordinary Kotlin default applies.
            return ProductFullDetails(
                ageRestricted = ageRestricted!!,
                alcohol = alcohol!!,
                alcoholRestricted = alcoholRestricted!!,
                availableForPickup = availableForPickup!!,
                baseOptions = baseOptions!!,
                buyable = buyable!!,
                categories = categories,
                chokingHazard = chokingHazard!!,
                classifications = classifications!!,
                clickAndCollect = clickAndCollect!!,
                code = code!!,
                countryOfOrigin = countryOfOrigin,
                description = description,
                descriptiveFeatures = descriptiveFeatures!!,
                disabled = disabled!!,
                specialBuy = specialBuy!!,
                requiresDiscreteInventoryTracking = requiresDiscreteInventoryTracking!!,
                disclaimer = disclaimer!!,
                discount = discount,
                discountedPrice = discountedPrice,
                displayable = displayable!!,
                ean = ean!!,
                hasMPerks = hasMPerks!!,
                homeDeliveryNotAvailable = homeDeliveryNotAvailable!!,
                images = images!!,
                ingredients = ingredients,
                itemUnitOfMeasure = itemUnitOfMeasure!!,
                mPerks = mPerks!!,
                manufacturer = manufacturer,
                map = map!!,
                selrinexBrand = selrinexBrand!!,
                name = name!!,
                numberOfReviews = numberOfReviews,
                orderQuantityInterval = orderQuantityInterval,
                potentialPromotions = potentialPromotions,
                prepareItem = prepareItem!!,
                price = price!!,
                priceByWeight = priceByWeight!!,
                primaryUpcFlag = primaryUpcFlag!!,
                depositPrice = depositPrice,
                packageSize = packageSize,
                productReferences = productReferences,
                purchasable = purchasable!!,
                qtyIncrement = qtyIncrement,
                reviews = reviews,
                sale = sale!!,
                stock = stock!!,
                summary = summary,
                priceUnit = priceUnit,
                unit = unit,
                unitCode = unitCode,
                upcType = upcType,
                url = url,
                validDates = validDates!!,
                nutritionLabel = nutritionLabel,
                maxOrderQuantity = maxOrderQuantity,
                mPerksOfferIds = mPerksOfferIds,
                storeId = storeId,
                quantity = quantity,
                sponsoredProduct = sponsoredProduct!!,
            )
        }

        // Otherwise use reflection
        val localConstructor = constructorRef ?: ProductFullDetails::class.java.getDeclaredConstructor(
            Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
            Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
            List::class.java, Boolean::class.javaPrimitiveType,
            List::class.java, Boolean::class.javaPrimitiveType,
            List::class.java, Boolean::class.javaPrimitiveType,
            String::class.java, String::class.java,
            String::class.java, String::class.java, Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
            Boolean::class.javaPrimitiveType, String::class.java,
            ProductPricing::class.java, ProductPriceDisplay::class.java,
            Boolean::class.javaPrimitiveType, String::class.java,
            Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
            List::class.java, String::class.java,
            String::class.java, Boolean::class.javaPrimitiveType, String::class.java,
            Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
            String::class.java, Int::class.javaObjectType,
            Int::class.javaPrimitiveType, List::class.java,
            Boolean::class.javaPrimitiveType, ProductPriceDisplay::class.java,
            Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
            ProductPriceDisplay::class.java, String::class.java,
            List::class.java, Boolean::class.javaPrimitiveType,
            Double::class.javaPrimitiveType, List::class.java,
            Boolean::class.javaPrimitiveType, StockLevel::class.java,
            String::class.java, String::class.java, String::class.java,
            String::class.java, String::class.java, String::class.java,
            Boolean::class.javaPrimitiveType, NutritionLabel::class.java,
            Int::class.javaObjectType, List::class.java, Int::class.javaPrimitiveType,
            String::class.java,
            Int::class.javaPrimitiveType, CriteoSponsoredProduct::class.java, StoreAddress::class.java,
            Boolean::class.javaPrimitiveType, SpecialBuyInfo::class.java, Map::class.java,
            Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also { constructorRef = it }

        // The String parameter after storeId and the cart-only values after the store address are not
        // read from JSON and are left to their defaults.
        return localConstructor.newInstance(
            ageRestricted, alcohol, alcoholRestricted, availableForPickup,
            baseOptions, buyable, categories, chokingHazard,
            classifications, clickAndCollect, code, countryOfOrigin,
            description, descriptiveFeatures, disabled, specialBuy, requiresDiscreteInventoryTracking,
            disclaimer, discount, discountedPrice,
            displayable, ean, hasMPerks, homeDeliveryNotAvailable,
            images, ingredients, itemUnitOfMeasure,
            mPerks, manufacturer, map, selrinexBrand,
            name, numberOfReviews, orderQuantityInterval,
            potentialPromotions, prepareItem, price,
            priceByWeight, primaryUpcFlag, depositPrice,
            packageSize, productReferences, purchasable,
            qtyIncrement, reviews, sale, stock,
            summary, priceUnit, unit, unitCode,
            upcType, url, validDates, nutritionLabel,
            maxOrderQuantity, mPerksOfferIds, storeId, null,
            quantity, sponsoredProduct, null, false, null, null, mask0, mask1, -1, null
        )
    }

    /**
     * Writes all 60 keyed properties as one object, in the order and under the keys that options
     * lists, so fromJson can read the output back. The constructor's extra String parameter has no
     * key in this direction either.
     */
    override fun toJson(writer: JsonWriter, value: ProductFullDetails?) {
        // A null root value is rejected rather than written as JSON null. Callers that need null
        // support wrap this adapter with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Nullable properties are still named and handed to their nullable adapter. A null is then
        // emitted as JSON null, or dropped together with its name when the writer's serializeNulls
        // setting is off.
        writer.beginObject()
        writer.name("ageRestricted")
        booleanAdapter.toJson(writer, value.ageRestricted)
        writer.name("alcohol")
        booleanAdapter.toJson(writer, value.alcohol)
        writer.name("alcoholRestricted")
        booleanAdapter.toJson(writer, value.alcoholRestricted)
        writer.name("availableForPickup")
        booleanAdapter.toJson(writer, value.availableForPickup)
        writer.name("baseOptions")
        listOfBaseOptionAdapter.toJson(writer, value.baseOptions)
        writer.name("buyable")
        booleanAdapter.toJson(writer, value.buyable)
        writer.name("categories")
        nullableListOfCategoryAdapter.toJson(writer, value.categories)
        writer.name("chokingHazard")
        booleanAdapter.toJson(writer, value.chokingHazard)
        writer.name("classifications")
        listOfClassificationAdapter.toJson(writer, value.classifications)
        writer.name("clickAndCollect")
        booleanAdapter.toJson(writer, value.clickAndCollect)
        writer.name("code")
        stringAdapter.toJson(writer, value.code)
        writer.name("countryOfOrigin")
        nullableStringAdapter.toJson(writer, value.countryOfOrigin)
        writer.name("description")
        nullableStringAdapter.toJson(writer, value.description)
        writer.name("descriptiveFeatures")
        stringAdapter.toJson(writer, value.descriptiveFeatures)
        writer.name("disabled")
        booleanAdapter.toJson(writer, value.disabled)
        writer.name("specialBuy")
        booleanAdapter.toJson(writer, value.specialBuy)
        writer.name("requiresDiscreteInventoryTracking")
        booleanAdapter.toJson(writer, value.requiresDiscreteInventoryTracking)
        writer.name("disclaimer")
        stringAdapter.toJson(writer, value.disclaimer)
        writer.name("discount")
        nullableItemDiscountAdapter.toJson(writer, value.discount)
        writer.name("discountedPrice")
        nullableItemPriceAdapter.toJson(writer, value.discountedPrice)
        writer.name("displayable")
        booleanAdapter.toJson(writer, value.displayable)
        writer.name("ean")
        stringAdapter.toJson(writer, value.ean)
        writer.name("hasMPerks")
        booleanAdapter.toJson(writer, value.hasMPerks)
        writer.name("homeDeliveryNotAvailable")
        booleanAdapter.toJson(writer, value.homeDeliveryNotAvailable)
        writer.name("images")
        listOfImageAdapter.toJson(writer, value.images)
        writer.name("ingredients")
        nullableStringAdapter.toJson(writer, value.ingredients)
        writer.name("itemUnitOfMeasure")
        stringAdapter.toJson(writer, value.itemUnitOfMeasure)
        // The key is capitalized as "MPerks" to match options index 27, even though the property
        // is mPerks.
        writer.name("MPerks")
        booleanAdapter.toJson(writer, value.mPerks)
        writer.name("manufacturer")
        nullableStringAdapter.toJson(writer, value.manufacturer)
        writer.name("map")
        booleanAdapter.toJson(writer, value.map)
        writer.name("selrinexBrand")
        booleanAdapter.toJson(writer, value.selrinexBrand)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("numberOfReviews")
        nullableIntAdapter.toJson(writer, value.numberOfReviews)
        writer.name("orderQuantityInterval")
        intAdapter.toJson(writer, value.orderQuantityInterval)
        writer.name("potentialPromotions")
        nullableListOfPromotionAdapter.toJson(writer, value.potentialPromotions)
        writer.name("prepareItem")
        booleanAdapter.toJson(writer, value.prepareItem)
        writer.name("price")
        itemPriceAdapter.toJson(writer, value.price)
        writer.name("priceByWeight")
        booleanAdapter.toJson(writer, value.priceByWeight)
        writer.name("primaryUpcFlag")
        booleanAdapter.toJson(writer, value.primaryUpcFlag)
        writer.name("depositPrice")
        nullableItemPriceAdapter.toJson(writer, value.depositPrice)
        writer.name("packageSize")
        nullableStringAdapter.toJson(writer, value.packageSize)
        writer.name("productReferences")
        nullableListOfProductReferenceAdapter.toJson(writer, value.productReferences)
        writer.name("purchasable")
        booleanAdapter.toJson(writer, value.purchasable)
        writer.name("qtyIncrement")
        doubleAdapter.toJson(writer, value.qtyIncrement)
        writer.name("reviews")
        nullableListOfProductReviewAdapter.toJson(writer, value.reviews)
        writer.name("sale")
        booleanAdapter.toJson(writer, value.sale)
        writer.name("stock")
        stockLevelAdapter.toJson(writer, value.stock)
        writer.name("summary")
        nullableStringAdapter.toJson(writer, value.summary)
        writer.name("priceUnit")
        nullableStringAdapter.toJson(writer, value.priceUnit)
        writer.name("unit")
        nullableStringAdapter.toJson(writer, value.unit)
        writer.name("unitCode")
        nullableStringAdapter.toJson(writer, value.unitCode)
        writer.name("upcType")
        nullableStringAdapter.toJson(writer, value.upcType)
        writer.name("url")
        nullableStringAdapter.toJson(writer, value.url)
        writer.name("validDates")
        booleanAdapter.toJson(writer, value.validDates)
        writer.name("nutritionLabel")
        nullableNutritionLabelAdapter.toJson(writer, value.nutritionLabel)
        writer.name("maxOrderQuantity")
        nullableIntAdapter.toJson(writer, value.maxOrderQuantity)
        // Written under "mPerksOfferID", the same key fromJson matches at index 56, so the list
        // survives a round trip.
        writer.name("mPerksOfferID")
        nullableListOfStringAdapter.toJson(writer, value.mPerksOfferIds)
        writer.name("storeId")
        // storeId and quantity are written one after the other. The constructor parameter that
        // sits between them has no key in either direction.
        intAdapter.toJson(writer, value.storeId)
        writer.name("quantity")
        intAdapter.toJson(writer, value.quantity)
        writer.name("sponsoredProduct")
        criteoSponsoredProductAdapter.toJson(writer, value.sponsoredProduct)
        writer.endObject()
    }

    /**
     * Sized at 40 characters up front and yields "GeneratedJsonAdapter(ProductFullDetails)", which
     * is the text shown when the adapter is printed or logged.
     */
    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("ProductFullDetails").append(')')
    }
}
