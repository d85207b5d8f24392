package com.selrinex.mobile.digitalshopping.api.cart.model

import com.selrinex.mobile.core.models.products.ProductPriceDisplay
import com.selrinex.mobile.digitalshopping.api.checkout.model.PickUpPerson
import com.selrinex.mobile.digitalshopping.api.checkout.model.PickUpSlotInfo
import com.selrinex.mobile.digitalshopping.api.common.model.location.DeliveryAddress
import com.selrinex.mobile.digitalshopping.api.delivery.model.DeliveryMode
import com.selrinex.mobile.digitalshopping.api.payment.model.PaymentDetails
import com.selrinex.mobile.digitalshopping.api.store.model.PointOfService
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * Moshi adapter for Cart: the store ("pointOfService") is required, every other absent key keeps
 * the data class default.
 */
class CartJsonAdapter(moshi: Moshi) : JsonAdapter<Cart>() {
    private val options: JsonReader.Options = JsonReader.Options.of("code", "entries", "totalUnitCount", "modifications", "pointOfService", "substitutePreference", "deliveryMode", "deliveryAddress", "pickUpPerson", "pickUpSlotInfo", "totalSavings", "couponSavings", "promoSavings", "loyaltySavings", "fulfillmentSavings", "subTotal", "totalTax", "totalPrice", "deliveryCost", "totalDiscounts", "rewardsTotal", "saleTotal", "serviceFee", "totalPriceWithTax", "tipAmount", "roundingAmount", "totalItems", "curbside", "couponCode", "couponRejected", "fulfillable", "eligible", "giftEligible", "highValuePromos", "storeNumber", "specialBuyReservation", "paymentInfo", "orderId", "orderVersion")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "cartId")
    private val listOfEntryJsonAdapter: JsonAdapter<List<EntryJson>> = moshi.adapter(Types.newParameterizedType(List::class.java, EntryJson::class.java), emptySet(), "entries")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "entryCount")
    private val nullableCartModificationsAdapter: JsonAdapter<CartModifications?> = moshi.adapter(CartModifications::class.java, emptySet(), "modifications")
    private val pointOfServiceAdapter: JsonAdapter<PointOfService> = moshi.adapter(PointOfService::class.java, emptySet(), "pointOfService")
    private val nullableSubstitutePreferenceAdapter: JsonAdapter<SubstitutePreference?> = moshi.adapter(SubstitutePreference::class.java, emptySet(), "substitutePreference")
    private val nullableDeliveryModeAdapter: JsonAdapter<DeliveryMode?> = moshi.adapter(DeliveryMode::class.java, emptySet(), "deliveryMode")
    private val nullableDeliveryAddressAdapter: JsonAdapter<DeliveryAddress?> = moshi.adapter(DeliveryAddress::class.java, emptySet(), "deliveryAddress")
    private val nullablePaymentDetailsAdapter: JsonAdapter<PaymentDetails?> = moshi.adapter(PaymentDetails::class.java, emptySet(), "paymentDetails")
    private val nullablePickUpPersonAdapter: JsonAdapter<PickUpPerson?> = moshi.adapter(PickUpPerson::class.java, emptySet(), "pickUpPerson")
    private val nullablePickUpSlotInfoAdapter: JsonAdapter<PickUpSlotInfo?> = moshi.adapter(PickUpSlotInfo::class.java, emptySet(), "pickUpSlotInfo")
    private val nullableProductPriceDisplayAdapter: JsonAdapter<ProductPriceDisplay?> = moshi.adapter(ProductPriceDisplay::class.java, emptySet(), "savings")
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "isCurbside")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "couponCode")
    private val listOfHighValuePromoAdapter: JsonAdapter<List<HighValuePromo>> = moshi.adapter(Types.newParameterizedType(List::class.java, HighValuePromo::class.java), emptySet(), "highValuePromos")

    override fun fromJson(reader: JsonReader): Cart {
        var pointOfService: PointOfService? = null
        // The other keys are collected on a cart with a placeholder store, replaced at the end.
        var values = Cart(pointOfService = PointOfService())
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> values = values.copy(cartId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cartId", "code", reader))
                1 -> values = values.copy(entries = listOfEntryJsonAdapter.fromJson(reader) ?: throw Util.unexpectedNull("entries", "entries", reader))
                2 -> values = values.copy(entryCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("entryCount", "totalUnitCount", reader))
                3 -> values = values.copy(modifications = nullableCartModificationsAdapter.fromJson(reader))
                4 -> pointOfService = pointOfServiceAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pointOfService", "pointOfService", reader)
                5 -> values = values.copy(substitutePreference = nullableSubstitutePreferenceAdapter.fromJson(reader))
                6 -> values = values.copy(deliveryMode = nullableDeliveryModeAdapter.fromJson(reader))
                7 -> values = values.copy(deliveryAddress = nullableDeliveryAddressAdapter.fromJson(reader))
                8 -> values = values.copy(pickUpPerson = nullablePickUpPersonAdapter.fromJson(reader))
                9 -> values = values.copy(pickUpSlotInfo = nullablePickUpSlotInfoAdapter.fromJson(reader))
                10 -> values = values.copy(savings = nullableProductPriceDisplayAdapter.fromJson(reader))
                11 -> values = values.copy(couponSavings = nullableProductPriceDisplayAdapter.fromJson(reader))
                12 -> values = values.copy(promoSavings = nullableProductPriceDisplayAdapter.fromJson(reader))
                13 -> values = values.copy(loyaltySavings = nullableProductPriceDisplayAdapter.fromJson(reader))
                14 -> values = values.copy(fulfillmentSavings = nullableProductPriceDisplayAdapter.fromJson(reader))
                15 -> values = values.copy(subTotal = nullableProductPriceDisplayAdapter.fromJson(reader))
                16 -> values = values.copy(tax = nullableProductPriceDisplayAdapter.fromJson(reader))
                17 -> values = values.copy(total = nullableProductPriceDisplayAdapter.fromJson(reader))
                18 -> values = values.copy(deliveryCost = nullableProductPriceDisplayAdapter.fromJson(reader))
                19 -> values = values.copy(discount = nullableProductPriceDisplayAdapter.fromJson(reader))
                20 -> values = values.copy(rewardsTotal = nullableProductPriceDisplayAdapter.fromJson(reader))
                21 -> values = values.copy(saleTotal = nullableProductPriceDisplayAdapter.fromJson(reader))
                22 -> values = values.copy(serviceFee = nullableProductPriceDisplayAdapter.fromJson(reader))
                23 -> values = values.copy(grandTotal = nullableProductPriceDisplayAdapter.fromJson(reader))
                24 -> values = values.copy(tipAmount = nullableProductPriceDisplayAdapter.fromJson(reader))
                25 -> values = values.copy(roundingAmount = nullableProductPriceDisplayAdapter.fromJson(reader))
                26 -> values = values.copy(itemCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("itemCount", "totalItems", reader))
                27 -> values = values.copy(isCurbside = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isCurbside", "curbside", reader))
                28 -> values = values.copy(couponCode = nullableStringAdapter.fromJson(reader))
                29 -> values = values.copy(isCouponRejected = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isCouponRejected", "couponRejected", reader))
                30 -> values = values.copy(isFulfillable = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isFulfillable", "fulfillable", reader))
                31 -> values = values.copy(isEligible = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isEligible", "eligible", reader))
                32 -> values = values.copy(isGiftEligible = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isGiftEligible", "giftEligible", reader))
                33 -> values = values.copy(highValuePromos = listOfHighValuePromoAdapter.fromJson(reader) ?: throw Util.unexpectedNull("highValuePromos", "highValuePromos", reader))
                34 -> values = values.copy(storeNumber = nullableStringAdapter.fromJson(reader))
                35 -> values = values.copy(specialBuyReservation = nullableStringAdapter.fromJson(reader))
                36 -> values = values.copy(paymentDetails = nullablePaymentDetailsAdapter.fromJson(reader))
                37 -> values = values.copy(orderId = nullableStringAdapter.fromJson(reader))
                38 -> values = values.copy(orderVersion = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("orderVersion", "orderVersion", reader))
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return values.copy(pointOfService = pointOfService ?: throw Util.missingProperty("pointOfService", "pointOfService", reader))
    }

    override fun toJson(writer: JsonWriter, value_: Cart?) {
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("code")
        stringAdapter.toJson(writer, value_.cartId)
        writer.name("entries")
        listOfEntryJsonAdapter.toJson(writer, value_.entries)
        writer.name("totalUnitCount")
        intAdapter.toJson(writer, value_.entryCount)
        writer.name("modifications")
        nullableCartModificationsAdapter.toJson(writer, value_.modifications)
        writer.name("pointOfService")
        pointOfServiceAdapter.toJson(writer, value_.pointOfService)
        writer.name("substitutePreference")
        nullableSubstitutePreferenceAdapter.toJson(writer, value_.substitutePreference)
        writer.name("deliveryMode")
        nullableDeliveryModeAdapter.toJson(writer, value_.deliveryMode)
        writer.name("deliveryAddress")
        nullableDeliveryAddressAdapter.toJson(writer, value_.deliveryAddress)
        writer.name("pickUpPerson")
        nullablePickUpPersonAdapter.toJson(writer, value_.pickUpPerson)
        writer.name("pickUpSlotInfo")
        nullablePickUpSlotInfoAdapter.toJson(writer, value_.pickUpSlotInfo)
        writer.name("totalSavings")
        nullableProductPriceDisplayAdapter.toJson(writer, value_.savings)
        writer.name("couponSavings")
        nullableProductPriceDisplayAdapter.toJson(writer, value_.couponSavings)
        writer.name("promoSavings")
        nullableProductPriceDisplayAdapter.toJson(writer, value_.promoSavings)
        writer.name("loyaltySavings")
        nullableProductPriceDisplayAdapter.toJson(writer, value_.loyaltySavings)
        writer.name("fulfillmentSavings")
        nullableProductPriceDisplayAdapter.toJson(writer, value_.fulfillmentSavings)
        writer.name("subTotal")
        nullableProductPriceDisplayAdapter.toJson(writer, value_.subTotal)
        writer.name("totalTax")
        nullableProductPriceDisplayAdapter.toJson(writer, value_.tax)
        writer.name("totalPrice")
        nullableProductPriceDisplayAdapter.toJson(writer, value_.total)
        writer.name("deliveryCost")
        nullableProductPriceDisplayAdapter.toJson(writer, value_.deliveryCost)
        writer.name("totalDiscounts")
        nullableProductPriceDisplayAdapter.toJson(writer, value_.discount)
        writer.name("rewardsTotal")
        nullableProductPriceDisplayAdapter.toJson(writer, value_.rewardsTotal)
        writer.name("saleTotal")
        nullableProductPriceDisplayAdapter.toJson(writer, value_.saleTotal)
        writer.name("serviceFee")
        nullableProductPriceDisplayAdapter.toJson(writer, value_.serviceFee)
        writer.name("totalPriceWithTax")
        nullableProductPriceDisplayAdapter.toJson(writer, value_.grandTotal)
        writer.name("tipAmount")
        nullableProductPriceDisplayAdapter.toJson(writer, value_.tipAmount)
        writer.name("roundingAmount")
        nullableProductPriceDisplayAdapter.toJson(writer, value_.roundingAmount)
        writer.name("totalItems")
        intAdapter.toJson(writer, value_.itemCount)
        writer.name("curbside")
        booleanAdapter.toJson(writer, value_.isCurbside)
        writer.name("couponCode")
        nullableStringAdapter.toJson(writer, value_.couponCode)
        writer.name("couponRejected")
        booleanAdapter.toJson(writer, value_.isCouponRejected)
        writer.name("fulfillable")
        booleanAdapter.toJson(writer, value_.isFulfillable)
        writer.name("eligible")
        booleanAdapter.toJson(writer, value_.isEligible)
        writer.name("giftEligible")
        booleanAdapter.toJson(writer, value_.isGiftEligible)
        writer.name("highValuePromos")
        listOfHighValuePromoAdapter.toJson(writer, value_.highValuePromos)
        writer.name("storeNumber")
        nullableStringAdapter.toJson(writer, value_.storeNumber)
        writer.name("specialBuyReservation")
        nullableStringAdapter.toJson(writer, value_.specialBuyReservation)
        writer.name("paymentInfo")
        nullablePaymentDetailsAdapter.toJson(writer, value_.paymentDetails)
        writer.name("orderId")
        nullableStringAdapter.toJson(writer, value_.orderId)
        writer.name("orderVersion")
        intAdapter.toJson(writer, value_.orderVersion)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(Cart)"
}
