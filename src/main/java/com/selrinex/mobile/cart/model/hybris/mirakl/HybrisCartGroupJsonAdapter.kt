/*
 * Converts a HybrisCartGroup to and from a JSON object with 47 named properties, using the Moshi
 * JsonAdapter contract. The constructor looks up one delegate adapter per property type from the
 * supplied Moshi, and both fromJson and toJson send every property through those delegates.
 * fromJson accepts keys in any order, records which ones it saw in two Int bit masks, and then
 * picks a construction path. If every property that has a default was present, it calls the
 * primary constructor directly. Otherwise it reflectively calls the constructor that takes the
 * masks, so that absent properties get the class's own defaults. The only mutable state shared
 * between calls is the cached reflective constructor in constructorRef.
 */
package com.selrinex.mobile.cart.model.hybris.mirakl

import com.selrinex.mobile.address.model.hybris.HybrisCustomerAddress
import com.selrinex.mobile.cart.model.hybris.EntryJson
import com.selrinex.mobile.cart.model.hybris.FulfillmentEligibility
import com.selrinex.mobile.cart.model.hybris.HighValuePromo
import com.selrinex.mobile.cart.model.hybris.HybrisDeliveryMode
import com.selrinex.mobile.cart.model.hybris.HybrisSubstitutePreference
import com.selrinex.mobile.cart.model.hybris.HybrisTax
import com.selrinex.mobile.cart.model.hybris.checkout.HybrisPickupPerson
import com.selrinex.mobile.cart.model.hybris.timeslots.HybrisPickupSlotInfo
import com.selrinex.mobile.product.model.hybris.api.models.pricing.HybrisPrice
import com.selrinex.mobile.product.model.hybris.api.models.pricing.HybrisSavings
import com.selrinex.mobile.store.model.hybris.HybrisPointOfService
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * The Moshi instance is used only while the property initializers below run, to resolve the
 * delegate adapters. It is not stored, so the adapter keeps no reference to it afterwards.
 */
class HybrisCartGroupJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<HybrisCartGroup>() {
    /**
     * The position of each name in this list is the index that selectName returns in fromJson.
     * Indexes 0–31 map to bits 0–31 of the booleans mask, and indexes 32–46 map to bits 0–14 of
     * the ints mask. Reordering, inserting or removing a name shifts every later index, so the
     * when branches and the bit constants must change with it.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "cartGroupId",
            "name",
            "description",
            "calculated",
            "itemsTotal",
            "totalCosts",
            "taxTotal",
            "totalPriceWithTax",
            "depositPrice",
            "totalDiscounts",
            "totalSavings",
            "mperksSavings",
            "specialsSavings",
            "couponsSavings",
            "teamMemberSavings",
            "ebtEligibleTotal",
            "ebtNonEligibleTotal",
            "ebtSurchargePrice",
            "ebtSuggestedTotal",
            "creditTransactionAmount",
            "pickUpPerson",
            "pickUpSlotInfo",
            "deliveryAddress",
            "deliveryCost",
            "extendedDeliveryCost",
            "substitutePreference",
            "deliveryAddressIsAlcoholEligible",
            "highValuePromos",
            "earlyDelivery",
            "earlyDeliveryAvailable",
            "fulfillmentEligibility",
            "partnerEligibility",
            "entries",
            "deliveryMode",
            "store",
            "totalPrice",
            "subTotal",
            "totalItems",
            "totalUnitCount",
            "pickupItemsQuantity",
            "deliveryItemsQuantity",
            "phoneNumberTextable",
            "availableFulfillmentEligibilities",
            "pointOfService",
            "expirationTime",
            "fulfillmentFee",
            "fulfillmentFeeTaxes"
        )

    /**
     * A single delegate serves every property of the same Kotlin type. The third argument names
     * only the first property that uses it, so other properties read through this adapter still
     * report their own names in unexpectedNull.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "cartGroupId")
    /**
     * Boolean::class.javaPrimitiveType resolves the adapter for primitive boolean. fromJson still
     * checks its result for null and throws through Util.unexpectedNull, so a JSON null never
     * reaches the non-null Boolean parameters.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "calculated")
    /**
     * This is the non-null HybrisPrice delegate. Properties read with it throw on a JSON null. The
     * nullable delegate declared below accepts a JSON null and stores it.
     */
    private val hybrisPriceAdapter: JsonAdapter<HybrisPrice> =
        moshi.adapter(HybrisPrice::class.java, emptySet(), "itemsTotal")
    private val hybrisSavingsAdapter: JsonAdapter<HybrisSavings> =
        moshi.adapter(HybrisSavings::class.java, emptySet(), "totalSavings")
    /**
     * The same HybrisPrice type has a second, nullable delegate. It is used only for
     * creditTransactionAmount and extendedDeliveryCost, the two price properties that the
     * constructor accepts as null.
     */
    private val nullableHybrisPriceAdapter: JsonAdapter<HybrisPrice?> =
        moshi.adapter(HybrisPrice::class.java, emptySet(), "creditTransactionAmount")
    private val nullableHybrisPickupPersonAdapter: JsonAdapter<HybrisPickupPerson?> =
        moshi.adapter(HybrisPickupPerson::class.java, emptySet(), "pickUpPerson")
    private val nullableHybrisPickupSlotInfoAdapter: JsonAdapter<HybrisPickupSlotInfo?> =
        moshi.adapter(HybrisPickupSlotInfo::class.java, emptySet(), "pickUpSlotInfo")
    private val nullableHybrisCustomerAddressAdapter: JsonAdapter<HybrisCustomerAddress?> =
        moshi.adapter(HybrisCustomerAddress::class.java, emptySet(), "deliveryAddress")
    private val nullableHybrisSubstitutePreferenceAdapter: JsonAdapter<HybrisSubstitutePreference?> =
        moshi.adapter(HybrisSubstitutePreference::class.java, emptySet(), "substitutePreference")
    /**
     * Types.newParameterizedType builds the runtime type List<HighValuePromo>, so Moshi can
     * resolve an element adapter for the list. A plain List::class.java would lose the element
     * type.
     */
    private val listOfHighValuePromoAdapter: JsonAdapter<List<HighValuePromo>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, HighValuePromo::class.java), emptySet(), "highValuePromos")
    private val listOfEntryJsonAdapter: JsonAdapter<List<EntryJson>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, EntryJson::class.java), emptySet(), "entries")
    private val nullableHybrisDeliveryModeAdapter: JsonAdapter<HybrisDeliveryMode?> =
        moshi.adapter(HybrisDeliveryMode::class.java, emptySet(), "deliveryMode")
    /**
     * This non-null String delegate is used only for store, which must be present and non-null.
     * The other string properties go through nullableStringAdapter.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "store")
    /**
     * Shared by the four count properties, totalItems through deliveryItemsQuantity. A JSON null
     * for any of them throws instead of falling back to the class default.
     */
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "totalItems")
    private val listOfFulfillmentEligibilityAdapter: JsonAdapter<List<FulfillmentEligibility>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, FulfillmentEligibility::class.java), emptySet(), "availableFulfillmentEligibilities")
    private val hybrisPointOfServiceAdapter: JsonAdapter<HybrisPointOfService> =
        moshi.adapter(HybrisPointOfService::class.java, emptySet(), "pointOfService")
    /**
     * Used only for fulfillmentFee. Its local starts at 0.0 so that the primitive double slot of
     * the reflective constructor always gets a non-null boxed value.
     */
    private val doubleAdapter: JsonAdapter<Double> =
        moshi.adapter(Double::class.javaPrimitiveType, emptySet(), "fulfillmentFee")
    private val nullableHybrisTaxAdapter: JsonAdapter<HybrisTax?> =
        moshi.adapter(HybrisTax::class.java, emptySet(), "fulfillmentFeeTaxes")

    @Volatile
    private var constructorRef: Constructor<HybrisCartGroup>? = null

    /**
     * Reads one JSON object and returns a new HybrisCartGroup. The reader must be positioned at
     * the start of an object. Each recognised key is decoded by its delegate and clears its bit in
     * a mask. Unknown keys are skipped. If a key repeats, the later value overwrites the earlier
     * one and the bit simply stays cleared.
     */
    override fun fromJson(reader: JsonReader): HybrisCartGroup {
        // Bit masks of the properties read so far; a cleared bit marks a property that was present
        var booleans: Int = -1
        // Covers indexes 32–46, which are bits 0–14. Bits 15–31 are never touched and stay set,
        // which is why the fast-path test expects 0xffff8800 rather than 0.
        var ints: Int = -1
        var cartGroupId: String? = null
        var name: String? = null
        var description: String? = null
        // Primitive-typed locals start at false, 0 or 0.0 instead of null. The reflective
        // constructor receives them for absent properties but ignores them when the matching mask
        // bit is still set.
        var calculated: Boolean? = false
        var itemsTotal: HybrisPrice? = null
        var totalCosts: HybrisPrice? = null
        var taxTotal: HybrisPrice? = null
        var totalPriceWithTax: HybrisPrice? = null
        var depositPrice: HybrisPrice? = null
        var totalDiscounts: HybrisPrice? = null
        var totalSavings: HybrisSavings? = null
        var mperksSavings: HybrisSavings? = null
        var specialsSavings: HybrisSavings? = null
        var couponsSavings: HybrisSavings? = null
        var teamMemberSavings: HybrisSavings? = null
        var ebtEligibleTotal: HybrisPrice? = null
        var ebtNonEligibleTotal: HybrisPrice? = null
        var ebtSurchargePrice: HybrisPrice? = null
        var ebtSuggestedTotal: HybrisPrice? = null
        var creditTransactionAmount: HybrisPrice? = null
        var pickUpPerson: HybrisPickupPerson? = null
        var pickUpSlotInfo: HybrisPickupSlotInfo? = null
        var deliveryAddress: HybrisCustomerAddress? = null
        var deliveryCost: HybrisPrice? = null
        var extendedDeliveryCost: HybrisPrice? = null
        var substitutePreference: HybrisSubstitutePreference? = null
        var deliveryAddressIsAlcoholEligible: Boolean? = false
        var highValuePromos: List<HighValuePromo>? = null
        var earlyDelivery: Boolean? = false
        var earlyDeliveryAvailable: Boolean? = false
        var fulfillmentEligibility: String? = null
        var partnerEligibility: String? = null
        var entries: List<EntryJson>? = null
        var deliveryMode: HybrisDeliveryMode? = null
        var store: String? = null
        var totalPrice: HybrisPrice? = null
        var subTotal: HybrisPrice? = null
        var totalItems: Int? = 0
        var totalUnitCount: Int? = 0
        var pickupItemsQuantity: Int? = 0
        var deliveryItemsQuantity: Int? = 0
        var phoneNumberTextable: Boolean? = false
        var availableFulfillmentEligibilities: List<FulfillmentEligibility>? = null
        var pointOfService: HybrisPointOfService? = null
        var expirationTime: String? = null
        var fulfillmentFee: Double? = 0.0
        var fulfillmentFeeTaxes: HybrisTax? = null
        // beginObject throws if the next token is not an object, so a top-level JSON null or array
        // never reaches the property loop.
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName matches the next key against options and returns its index, or -1 when
            // the key is not in the list. The branch then decodes the value and clears the bit for
            // that index.
            when (reader.selectName(options)) {
                // Example: -1 is 0xffffffff, and ANDing it with 0xfffffffe leaves 0xfffffffe, so
                // bit 0 now records that cartGroupId was present. A JSON null is stored as null
                // here, and the bit is still cleared.
                0 -> { cartGroupId = nullableStringAdapter.fromJson(reader); booleans = booleans and 0xfffffffe.toInt() }
                1 -> { name = nullableStringAdapter.fromJson(reader); booleans = booleans and 0xfffffffd.toInt() }
                2 -> { description = nullableStringAdapter.fromJson(reader); booleans = booleans and 0xfffffffb.toInt() }
                // For a non-null property, a JSON null throws through Util.unexpectedNull
                // before the bit is cleared. A present-but-null key therefore never falls through
                // to the class default.
                3 -> { calculated = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("calculated", "calculated", reader); booleans = booleans and 0xfffffff7.toInt() }
                4 -> { itemsTotal = hybrisPriceAdapter.fromJson(reader) ?: throw Util.unexpectedNull("itemsTotal", "itemsTotal", reader); booleans = booleans and 0xffffffef.toInt() }
                5 -> { totalCosts = hybrisPriceAdapter.fromJson(reader) ?: throw Util.unexpectedNull("totalCosts", "totalCosts", reader); booleans = booleans and 0xffffffdf.toInt() }
                6 -> { taxTotal = hybrisPriceAdapter.fromJson(reader) ?: throw Util.unexpectedNull("taxTotal", "taxTotal", reader); booleans = booleans and 0xffffffbf.toInt() }
                7 -> { totalPriceWithTax = hybrisPriceAdapter.fromJson(reader) ?: throw Util.unexpectedNull("totalPriceWithTax", "totalPriceWithTax", reader); booleans = booleans and 0xffffff7f.toInt() }
                8 -> { depositPrice = hybrisPriceAdapter.fromJson(reader) ?: throw Util.unexpectedNull("depositPrice", "depositPrice", reader); booleans = booleans and 0xfffffeff.toInt() }
                9 -> { totalDiscounts = hybrisPriceAdapter.fromJson(reader) ?: throw Util.unexpectedNull("totalDiscounts", "totalDiscounts", reader); booleans = booleans and 0xfffffdff.toInt() }
                10 -> { totalSavings = hybrisSavingsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("totalSavings", "totalSavings", reader); booleans = booleans and 0xfffffbff.toInt() }
                11 -> { mperksSavings = hybrisSavingsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("mperksSavings", "mperksSavings", reader); booleans = booleans and 0xfffff7ff.toInt() }
                // The JSON key is "specialsSavings", but the constructor parameter and the toJson
                // getter are named specialSavings. The key string in options and toJson must stay
                // "specialsSavings" to match the payload.
                12 -> { specialsSavings = hybrisSavingsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("specialSavings", "specialsSavings", reader); booleans = booleans and 0xffffefff.toInt() }
                13 -> { couponsSavings = hybrisSavingsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("couponsSavings", "couponsSavings", reader); booleans = booleans and 0xffffdfff.toInt() }
                14 -> { teamMemberSavings = hybrisSavingsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("teamMemberSavings", "teamMemberSavings", reader); booleans = booleans and 0xffffbfff.toInt() }
                15 -> { ebtEligibleTotal = hybrisPriceAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ebtEligibleTotal", "ebtEligibleTotal", reader); booleans = booleans and 0xffff7fff.toInt() }
                16 -> { ebtNonEligibleTotal = hybrisPriceAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ebtNonEligibleTotal", "ebtNonEligibleTotal", reader); booleans = booleans and 0xfffeffff.toInt() }
                17 -> { ebtSurchargePrice = hybrisPriceAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ebtSurchargePrice", "ebtSurchargePrice", reader); booleans = booleans and 0xfffdffff.toInt() }
                18 -> { ebtSuggestedTotal = hybrisPriceAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ebtSuggestedTotal", "ebtSuggestedTotal", reader); booleans = booleans and 0xfffbffff.toInt() }
                // Nullable properties store the decoded value, possibly null, and still clear
                // their bit. After that, an explicit null is passed to the constructor instead of
                // the class default.
                19 -> { creditTransactionAmount = nullableHybrisPriceAdapter.fromJson(reader); booleans = booleans and 0xfff7ffff.toInt() }
                20 -> { pickUpPerson = nullableHybrisPickupPersonAdapter.fromJson(reader); booleans = booleans and 0xffefffff.toInt() }
                21 -> { pickUpSlotInfo = nullableHybrisPickupSlotInfoAdapter.fromJson(reader); booleans = booleans and 0xffdfffff.toInt() }
                22 -> { deliveryAddress = nullableHybrisCustomerAddressAdapter.fromJson(reader); booleans = booleans and 0xffbfffff.toInt() }
                23 -> { deliveryCost = hybrisPriceAdapter.fromJson(reader) ?: throw Util.unexpectedNull("deliveryCost", "deliveryCost", reader); booleans = booleans and 0xff7fffff.toInt() }
                24 -> { extendedDeliveryCost = nullableHybrisPriceAdapter.fromJson(reader); booleans = booleans and 0xfeffffff.toInt() }
                25 -> { substitutePreference = nullableHybrisSubstitutePreferenceAdapter.fromJson(reader); booleans = booleans and 0xfdffffff.toInt() }
                26 -> { deliveryAddressIsAlcoholEligible = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("deliveryAddressIsAlcoholEligible", "deliveryAddressIsAlcoholEligible", reader); booleans = booleans and 0xfbffffff.toInt() }
                27 -> { highValuePromos = listOfHighValuePromoAdapter.fromJson(reader) ?: throw Util.unexpectedNull("highValuePromos", "highValuePromos", reader); booleans = booleans and 0xf7ffffff.toInt() }
                28 -> { earlyDelivery = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("earlyDelivery", "earlyDelivery", reader); booleans = booleans and 0xefffffff.toInt() }
                29 -> { earlyDeliveryAvailable = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("earlyDeliveryAvailable", "earlyDeliveryAvailable", reader); booleans = booleans and 0xdfffffff.toInt() }
                30 -> { fulfillmentEligibility = nullableStringAdapter.fromJson(reader); booleans = booleans and 0xbfffffff.toInt() }
                // Index 31 clears bit 31, the sign bit. 0x7fffffff already fits in an Int, so no
                // toInt() is needed. Once all of indexes 0–31 have been seen, booleans is exactly
                // 0.
                31 -> { partnerEligibility = nullableStringAdapter.fromJson(reader); booleans = booleans and 0x7fffffff }
                // From index 32 on, the bit number is the index minus 32. entries clears bit 0 of
                // ints, and fulfillmentFeeTaxes at index 46 clears bit 14, which is 0xffffbfff.
                32 -> { entries = listOfEntryJsonAdapter.fromJson(reader) ?: throw Util.unexpectedNull("entries", "entries", reader); ints = ints and 0xfffffffe.toInt() }
                33 -> { deliveryMode = nullableHybrisDeliveryModeAdapter.fromJson(reader); ints = ints and 0xfffffffd.toInt() }
                34 -> { store = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("store", "store", reader); ints = ints and 0xfffffffb.toInt() }
                35 -> { totalPrice = hybrisPriceAdapter.fromJson(reader) ?: throw Util.unexpectedNull("totalPrice", "totalPrice", reader); ints = ints and 0xfffffff7.toInt() }
                36 -> { subTotal = hybrisPriceAdapter.fromJson(reader) ?: throw Util.unexpectedNull("subTotal", "subTotal", reader); ints = ints and 0xffffffef.toInt() }
                37 -> { totalItems = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("totalItems", "totalItems", reader); ints = ints and 0xffffffdf.toInt() }
                38 -> { totalUnitCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("totalUnitCount", "totalUnitCount", reader); ints = ints and 0xffffffbf.toInt() }
                39 -> { pickupItemsQuantity = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pickupItemsQuantity", "pickupItemsQuantity", reader); ints = ints and 0xffffff7f.toInt() }
                40 -> { deliveryItemsQuantity = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("deliveryItemsQuantity", "deliveryItemsQuantity", reader); ints = ints and 0xfffffeff.toInt() }
                41 -> { phoneNumberTextable = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("phoneNumberTextable", "phoneNumberTextable", reader); ints = ints and 0xfffffdff.toInt() }
                42 -> { availableFulfillmentEligibilities = listOfFulfillmentEligibilityAdapter.fromJson(reader) ?: throw Util.unexpectedNull("availableFulfillmentEligibilities", "availableFulfillmentEligibilities", reader); ints = ints and 0xfffffbff.toInt() }
                // pointOfService clears no bit, so bit 11 (0x800) of ints always stays set. The
                // property has no default to fall back on. If it is absent, the missingProperty
                // check at construction time reports it on both paths.
                43 -> pointOfService = hybrisPointOfServiceAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pointOfService", "pointOfService", reader)
                // expirationTime is index 44, which is bit 12 of ints (0x1000). Bit 11 in between
                // belongs to pointOfService and is never cleared.
                44 -> { expirationTime = nullableStringAdapter.fromJson(reader); ints = ints and 0xffffefff.toInt() }
                45 -> { fulfillmentFee = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("fulfillmentFee", "fulfillmentFee", reader); ints = ints and 0xffffdfff.toInt() }
                46 -> { fulfillmentFeeTaxes = nullableHybrisTaxAdapter.fromJson(reader); ints = ints and 0xffffbfff.toInt() }
                -1 -> { // Unknown name, skip it.
                    // skipName and then skipValue discard the unknown key together with its whole
                    // value, including any nested object or array. The reader stays aligned on the
                    // next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // endObject consumes the closing brace. Whoever called this adapter, for example a parent
        // adapter, can then continue reading after this object.
        reader.endObject()

        // Both tests pass only when every property except pointOfService was seen. Example: a
        // payload missing only expirationTime leaves ints at 0xffff9800, which fails the test and
        // takes the reflective path. A payload missing only name leaves booleans at 0x2.
        if (booleans == 0.toInt() && ints == 0xffff8800.toInt() ) {
            // On this path every non-null property was read through a branch that throws on null,
            // so none of the !! operators below can fail. pointOfService is the only value that
            // can still be missing here.
            return HybrisCartGroup(
                cartGroupId = cartGroupId,
                name = name,
                description = description,
                calculated = calculated!!,
                itemsTotal = itemsTotal!!,
                totalCosts = totalCosts!!,
                taxTotal = taxTotal!!,
                totalPriceWithTax = totalPriceWithTax!!,
                depositPrice = depositPrice!!,
                totalDiscounts = totalDiscounts!!,
                totalSavings = totalSavings!!,
                mperksSavings = mperksSavings!!,
                specialSavings = specialsSavings!!,
                couponsSavings = couponsSavings!!,
                teamMemberSavings = teamMemberSavings!!,
                ebtEligibleTotal = ebtEligibleTotal!!,
                ebtNonEligibleTotal = ebtNonEligibleTotal!!,
                ebtSurchargePrice = ebtSurchargePrice!!,
                ebtSuggestedTotal = ebtSuggestedTotal!!,
                creditTransactionAmount = creditTransactionAmount,
                pickUpPerson = pickUpPerson,
                pickUpSlotInfo = pickUpSlotInfo,
                deliveryAddress = deliveryAddress,
                deliveryCost = deliveryCost!!,
                extendedDeliveryCost = extendedDeliveryCost,
                substitutePreference = substitutePreference,
                deliveryAddressIsAlcoholEligible = deliveryAddressIsAlcoholEligible!!,
                highValuePromos = highValuePromos!!,
                earlyDelivery = earlyDelivery!!,
                earlyDeliveryAvailable = earlyDeliveryAvailable!!,
                fulfillmentEligibility = fulfillmentEligibility,
                partnerEligibility = partnerEligibility,
                entries = entries!!,
                deliveryMode = deliveryMode,
                store = store!!,
                totalPrice = totalPrice!!,
                subTotal = subTotal!!,
                totalItems = totalItems!!,
                totalUnitCount = totalUnitCount!!,
                pickupItemsQuantity = pickupItemsQuantity!!,
                deliveryItemsQuantity = deliveryItemsQuantity!!,
                phoneNumberTextable = phoneNumberTextable!!,
                availableFulfillmentEligibilities = availableFulfillmentEligibilities!!,
                pointOfService = pointOfService ?: throw Util.missingProperty("pointOfService", "pointOfService", reader),
                expirationTime = expirationTime,
                fulfillmentFee = fulfillmentFee!!,
                fulfillmentFeeTaxes = fulfillmentFeeTaxes,
            )
        } else {
            // Looks up the constructor whose parameters are the 47 property types followed by two
            // Int masks and a Util.DEFAULT_CONSTRUCTOR_MARKER. The types must match the HybrisCartGroup
            // constructor parameters in order, position for position. Any change to that class's
            // constructor must be mirrored in this array and in the newInstance arguments.
            val localConstructor: Constructor<HybrisCartGroup> = this.constructorRef ?:
            HybrisCartGroup::class.java.getDeclaredConstructor(*
                arrayOf<Class<*>?>(String::class.java, String::class.java, String::class.java, Boolean::class.javaPrimitiveType, HybrisPrice::class.java, HybrisPrice::class.java, HybrisPrice::class.java, HybrisPrice::class.java, HybrisPrice::class.java, HybrisPrice::class.java, HybrisSavings::class.java, HybrisSavings::class.java, HybrisSavings::class.java, HybrisSavings::class.java, HybrisSavings::class.java, HybrisPrice::class.java, HybrisPrice::class.java, HybrisPrice::class.java, HybrisPrice::class.java, HybrisPrice::class.java, HybrisPickupPerson::class.java, HybrisPickupSlotInfo::class.java, HybrisCustomerAddress::class.java, HybrisPrice::class.java, HybrisPrice::class.java, HybrisSubstitutePreference::class.java, Boolean::class.javaPrimitiveType, List::class.java, Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType, String::class.java, String::class.java, List::class.java, HybrisDeliveryMode::class.java, String::class.java, HybrisPrice::class.java, HybrisPrice::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Boolean::class.javaPrimitiveType, List::class.java, HybrisPointOfService::class.java, String::class.java, Double::class.javaPrimitiveType, HybrisTax::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
            ).also {
                // Stores the looked-up constructor so that later calls skip the
                // getDeclaredConstructor search. A concurrent writer can only store an equal
                // constructor.
                this.constructorRef = it
            }
            // The arguments follow the same order as the parameter type array. Then booleans and
            // ints are passed as the masks, where a set bit tells the constructor to apply that
            // parameter's default. The final null fills the marker slot. Any exception thrown by
            // the constructor comes back wrapped by the reflective call.
            return localConstructor.newInstance(
                cartGroupId,
                name,
                description,
                calculated,
                itemsTotal,
                totalCosts,
                taxTotal,
                totalPriceWithTax,
                depositPrice,
                totalDiscounts,
                totalSavings,
                mperksSavings,
                specialsSavings,
                couponsSavings,
                teamMemberSavings,
                ebtEligibleTotal,
                ebtNonEligibleTotal,
                ebtSurchargePrice,
                ebtSuggestedTotal,
                creditTransactionAmount,
                pickUpPerson,
                pickUpSlotInfo,
                deliveryAddress,
                deliveryCost,
                extendedDeliveryCost,
                substitutePreference,
                deliveryAddressIsAlcoholEligible,
                highValuePromos,
                earlyDelivery,
                earlyDeliveryAvailable,
                fulfillmentEligibility,
                partnerEligibility,
                entries,
                deliveryMode,
                store,
                totalPrice,
                subTotal,
                totalItems,
                totalUnitCount,
                pickupItemsQuantity,
                deliveryItemsQuantity,
                phoneNumberTextable,
                availableFulfillmentEligibilities,
                pointOfService ?: throw Util.missingProperty("pointOfService", "pointOfService", reader),
                expirationTime,
                fulfillmentFee,
                fulfillmentFeeTaxes,
                booleans,
                ints,
                null
            )
        }
    }

    /**
     * Writes the value as one JSON object. The keys appear in the same order as the options list,
     * and every property is written, nullable ones included.
     */
    override fun toJson(writer: JsonWriter, value_: HybrisCartGroup?) {
        // A null value is rejected with NullPointerException instead of being written as JSON
        // null. The message directs callers to nullSafe() when nulls must be written.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Keys are written unconditionally. For nullable properties, the nullable delegates write
        // JSON null, and whether the name and that null actually appear in the output depends on
        // the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("cartGroupId")
        nullableStringAdapter.toJson(writer, value_.cartGroupId)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("description")
        nullableStringAdapter.toJson(writer, value_.description)
        writer.name("calculated")
        booleanAdapter.toJson(writer, value_.calculated)
        writer.name("itemsTotal")
        hybrisPriceAdapter.toJson(writer, value_.itemsTotal)
        writer.name("totalCosts")
        hybrisPriceAdapter.toJson(writer, value_.totalCosts)
        writer.name("taxTotal")
        hybrisPriceAdapter.toJson(writer, value_.taxTotal)
        writer.name("totalPriceWithTax")
        hybrisPriceAdapter.toJson(writer, value_.totalPriceWithTax)
        writer.name("depositPrice")
        hybrisPriceAdapter.toJson(writer, value_.depositPrice)
        writer.name("totalDiscounts")
        hybrisPriceAdapter.toJson(writer, value_.totalDiscounts)
        writer.name("totalSavings")
        hybrisSavingsAdapter.toJson(writer, value_.totalSavings)
        writer.name("mperksSavings")
        hybrisSavingsAdapter.toJson(writer, value_.mperksSavings)
        // The key here is "specialsSavings", but the getter read from the value is specialSavings.
        // This matches the key name that fromJson reads back.
        writer.name("specialsSavings")
        hybrisSavingsAdapter.toJson(writer, value_.specialSavings)
        writer.name("couponsSavings")
        hybrisSavingsAdapter.toJson(writer, value_.couponsSavings)
        writer.name("teamMemberSavings")
        hybrisSavingsAdapter.toJson(writer, value_.teamMemberSavings)
        writer.name("ebtEligibleTotal")
        hybrisPriceAdapter.toJson(writer, value_.ebtEligibleTotal)
        writer.name("ebtNonEligibleTotal")
        hybrisPriceAdapter.toJson(writer, value_.ebtNonEligibleTotal)
        writer.name("ebtSurchargePrice")
        hybrisPriceAdapter.toJson(writer, value_.ebtSurchargePrice)
        writer.name("ebtSuggestedTotal")
        hybrisPriceAdapter.toJson(writer, value_.ebtSuggestedTotal)
        writer.name("creditTransactionAmount")
        nullableHybrisPriceAdapter.toJson(writer, value_.creditTransactionAmount)
        writer.name("pickUpPerson")
        nullableHybrisPickupPersonAdapter.toJson(writer, value_.pickUpPerson)
        writer.name("pickUpSlotInfo")
        nullableHybrisPickupSlotInfoAdapter.toJson(writer, value_.pickUpSlotInfo)
        writer.name("deliveryAddress")
        nullableHybrisCustomerAddressAdapter.toJson(writer, value_.deliveryAddress)
        writer.name("deliveryCost")
        hybrisPriceAdapter.toJson(writer, value_.deliveryCost)
        writer.name("extendedDeliveryCost")
        nullableHybrisPriceAdapter.toJson(writer, value_.extendedDeliveryCost)
        writer.name("substitutePreference")
        nullableHybrisSubstitutePreferenceAdapter.toJson(writer, value_.substitutePreference)
        writer.name("deliveryAddressIsAlcoholEligible")
        booleanAdapter.toJson(writer, value_.deliveryAddressIsAlcoholEligible)
        writer.name("highValuePromos")
        listOfHighValuePromoAdapter.toJson(writer, value_.highValuePromos)
        writer.name("earlyDelivery")
        booleanAdapter.toJson(writer, value_.earlyDelivery)
        writer.name("earlyDeliveryAvailable")
        booleanAdapter.toJson(writer, value_.earlyDeliveryAvailable)
        writer.name("fulfillmentEligibility")
        nullableStringAdapter.toJson(writer, value_.fulfillmentEligibility)
        writer.name("partnerEligibility")
        nullableStringAdapter.toJson(writer, value_.partnerEligibility)
        writer.name("entries")
        listOfEntryJsonAdapter.toJson(writer, value_.entries)
        writer.name("deliveryMode")
        nullableHybrisDeliveryModeAdapter.toJson(writer, value_.deliveryMode)
        writer.name("store")
        // store goes through the non-null String delegate. The value always holds a String here,
        // because fromJson refused to build the object without one.
        stringAdapter.toJson(writer, value_.store)
        writer.name("totalPrice")
        hybrisPriceAdapter.toJson(writer, value_.totalPrice)
        writer.name("subTotal")
        hybrisPriceAdapter.toJson(writer, value_.subTotal)
        writer.name("totalItems")
        intAdapter.toJson(writer, value_.totalItems)
        writer.name("totalUnitCount")
        intAdapter.toJson(writer, value_.totalUnitCount)
        writer.name("pickupItemsQuantity")
        intAdapter.toJson(writer, value_.pickupItemsQuantity)
        writer.name("deliveryItemsQuantity")
        intAdapter.toJson(writer, value_.deliveryItemsQuantity)
        writer.name("phoneNumberTextable")
        booleanAdapter.toJson(writer, value_.phoneNumberTextable)
        writer.name("availableFulfillmentEligibilities")
        listOfFulfillmentEligibilityAdapter.toJson(writer, value_.availableFulfillmentEligibilities)
        writer.name("pointOfService")
        // pointOfService is written with the non-null delegate, which matches the rule in fromJson
        // that it must be present and non-null.
        hybrisPointOfServiceAdapter.toJson(writer, value_.pointOfService)
        writer.name("expirationTime")
        nullableStringAdapter.toJson(writer, value_.expirationTime)
        writer.name("fulfillmentFee")
        doubleAdapter.toJson(writer, value_.fulfillmentFee)
        writer.name("fulfillmentFeeTaxes")
        nullableHybrisTaxAdapter.toJson(writer, value_.fulfillmentFeeTaxes)
        // endObject closes the object opened by beginObject above. Every name written before it
        // must have been followed by exactly one value, or the writer rejects the output.
        writer.endObject()
    }

    /**
     * Returns a fixed label naming the target type, for use in diagnostics. It does not describe
     * any particular HybrisCartGroup instance.
     */
    override fun toString(): String {
        return "GeneratedJsonAdapter(" + "HybrisCartGroup" + ')'
    }
}
