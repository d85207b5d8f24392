/*
 * Reads and writes FlyBuyOrderData as one flat JSON object with 35 snake_case keys, every value
 * nullable. fromJson matches each key against options by position and stores the value in a local.
 * It then clears that key's bit in mask0 (keys 0 to 31) or mask1 (keys 32 to 34). When every key
 * was seen, it calls the primary constructor. Otherwise it passes both masks to a defaults
 * constructor, looked up by reflection and cached in constructorRef, so missing keys take the
 * class's declared defaults. toJson writes the same keys, in the same order, through the same
 * shared delegate adapters.
 */
package com.selrinex.mobile.order.service.flybuy.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Moshi supplies the delegate adapters once, at construction. Apart from the cached constructor,
 * the adapter keeps no state between calls, so each fromJson and toJson works only on its own
 * reader or writer.
 */
class FlyBuyOrderDataJsonAdapter(moshi: Moshi) : JsonAdapter<FlyBuyOrderData>() {

    /**
     * Position in this list is what the rest of the class relies on. selectName returns it, the
     * when branches match on it, and it fixes the mask bit: index n uses mask0 bit n below 32 and
     * mask1 bit n − 32 from 32 on. The order of keys inside the incoming JSON does not matter. A
     * new key must be appended here and wired into the when, the masks, the constructor lookup and
     * toJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "type",
        "order_id",
        "order_state",
        "redemption_url",
        "customer_state",
        "id",
        "arrived_at",
        "eta_at",
        "partner_identifier",
        "partner_display_identifier",
        "partner_identifier_for_crew",
        "partner_identifier_for_customer",
        "state",
        "redemption_code",
        "created_at",
        "updated_at",
        "area_name",
        "possible_areas",
        "customer_id",
        "site_id",
        "site_partner_identifier",
        "spot_identifier",
        "customer_name",
        "customer_car_type",
        "customer_car_color",
        "customer_license_plate",
        "customer_rating_value",
        "customer_rating_value_string",
        "customer_rating_comments",
        "pickup_window",
        "pickup_type",
        "push_token",
        "tag_ids",
        "delivery_error_reviewed_at",
        "delivery_errored_at",
    )

    /**
     * One String? adapter serves every text property, not only "type".
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "type")
    /**
     * Int::class.javaObjectType asks for a boxed Integer, so a JSON null can decode to null. The
     * same adapter is shared by order_id, id, customer_id and site_id.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "order_id")
    /**
     * Decodes possible_areas one element at a time with the adapter Moshi holds for
     * FlyBuyAreaJson.
     */
    private val nullableListOfFlyBuyAreaJsonAdapter: JsonAdapter<List<FlyBuyAreaJson>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, FlyBuyAreaJson::class.java), emptySet(), "possible_areas")
    /**
     * The element type is a boxed Integer, matching List<Int> in the tagIds property.
     */
    private val nullableListOfIntAdapter: JsonAdapter<List<Int>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Int::class.javaObjectType), emptySet(), "tag_ids")

    @Volatile
    private var constructorRef: Constructor<FlyBuyOrderData>? = null

    /**
     * Builds one FlyBuyOrderData from the next JSON object. A key that appears twice keeps its
     * later value. Keys not in options are skipped, so unknown fields never fail the read.
     */
    override fun fromJson(reader: JsonReader): FlyBuyOrderData {
        // Bits stay set for properties absent from the JSON, so their defaults are used.
        var mask0 = -1
        // Each local starts null, so a key present with a JSON null and a key that is absent both
        // leave null here. Only the mask records the difference.
        var _type: String? = null
        var _orderId: Int? = null
        var _orderState: String? = null
        var _redemptionUrl: String? = null
        var _customerState: String? = null
        var _id: Int? = null
        var _arrivedAt: String? = null
        var _etaAt: String? = null
        var _partnerIdentifier: String? = null
        var _partnerDisplayIdentifier: String? = null
        var _partnerIdentifierForCrew: String? = null
        var _partnerIdentifierForCustomer: String? = null
        var _state: String? = null
        var _redemptionCode: String? = null
        var _createdAt: String? = null
        var _updatedAt: String? = null
        var _areaName: String? = null
        var _possibleAreas: List<FlyBuyAreaJson>? = null
        var _customerId: Int? = null
        var _siteId: Int? = null
        var _sitePartnerIdentifier: String? = null
        var _spotIdentifier: String? = null
        var _customerName: String? = null
        var _customerCarType: String? = null
        var _customerCarColor: String? = null
        var _customerLicensePlate: String? = null
        var _customerRatingValue: String? = null
        var _customerRatingValueString: String? = null
        var _customerRatingComments: String? = null
        var _pickupWindow: String? = null
        var _pickupType: String? = null
        var _pushToken: String? = null
        var _tagIds: List<Int>? = null
        var _deliveryErrorReviewedAt: String? = null
        var _deliveryErroredAt: String? = null
        // mask1 tracks only the last three keys; its bits from 3 upward are never cleared and stay
        // set.
        var mask1 = -1

        // Throws if the next token is not the start of an object, so a JSON array or a bare null
        // is rejected rather than turned into an empty order.
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the index of a matching name and consumes it. For an unmatched
            // name it returns -1 without consuming it, which is why the -1 branch calls skipName.
            when (reader.selectName(options)) {
                0 -> {
                    _type = nullableStringAdapter.fromJson(reader)
                    // Example: the key "type" clears bit 0, turning mask0 from -1 (all 32 bits
                    // set) into -2.
                    mask0 = mask0 and (1 shl 0).inv()
                }
                1 -> {
                    _orderId = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 1).inv()
                }
                2 -> {
                    _orderState = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 2).inv()
                }
                3 -> {
                    _redemptionUrl = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 3).inv()
                }
                4 -> {
                    _customerState = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 4).inv()
                }
                5 -> {
                    _id = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 5).inv()
                }
                6 -> {
                    _arrivedAt = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 6).inv()
                }
                7 -> {
                    _etaAt = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 7).inv()
                }
                8 -> {
                    _partnerIdentifier = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 8).inv()
                }
                9 -> {
                    _partnerDisplayIdentifier = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 9).inv()
                }
                10 -> {
                    _partnerIdentifierForCrew = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 10).inv()
                }
                11 -> {
                    _partnerIdentifierForCustomer = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 11).inv()
                }
                12 -> {
                    _state = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 12).inv()
                }
                13 -> {
                    _redemptionCode = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 13).inv()
                }
                14 -> {
                    _createdAt = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 14).inv()
                }
                15 -> {
                    _updatedAt = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 15).inv()
                }
                16 -> {
                    _areaName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 16).inv()
                }
                17 -> {
                    _possibleAreas = nullableListOfFlyBuyAreaJsonAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 17).inv()
                }
                18 -> {
                    _customerId = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 18).inv()
                }
                19 -> {
                    _siteId = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 19).inv()
                }
                20 -> {
                    _sitePartnerIdentifier = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 20).inv()
                }
                21 -> {
                    _spotIdentifier = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 21).inv()
                }
                22 -> {
                    _customerName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 22).inv()
                }
                23 -> {
                    _customerCarType = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 23).inv()
                }
                24 -> {
                    _customerCarColor = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 24).inv()
                }
                25 -> {
                    _customerLicensePlate = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 25).inv()
                }
                26 -> {
                    _customerRatingValue = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 26).inv()
                }
                27 -> {
                    _customerRatingValueString = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 27).inv()
                }
                28 -> {
                    _customerRatingComments = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 28).inv()
                }
                29 -> {
                    _pickupWindow = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 29).inv()
                }
                30 -> {
                    _pickupType = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 30).inv()
                }
                31 -> {
                    _pushToken = nullableStringAdapter.fromJson(reader)
                    // 1 shl 31 is Int.MIN_VALUE, so this clears the sign bit; once all 32 of these
                    // keys are seen, mask0 is exactly 0.
                    mask0 = mask0 and (1 shl 31).inv()
                }
                32 -> {
                    _tagIds = nullableListOfIntAdapter.fromJson(reader)
                    // From index 32 on, bits restart at 0 in mask1, since one Int holds only 32
                    // flags.
                    mask1 = mask1 and (1 shl 0).inv()
                }
                33 -> {
                    _deliveryErrorReviewedAt = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and (1 shl 1).inv()
                }
                34 -> {
                    _deliveryErroredAt = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and (1 shl 2).inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue also consumes a whole nested array or object, keeping the reader
                    // aligned on the next name.
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace, so a caller reading an enclosing array or object continues
        // at the next element.
        reader.endObject()
        // When all 35 keys were seen, mask0 is 0 and mask1 is -1 with bits 0 to 2 cleared, which
        // is -8. No default is then needed, and the primary constructor runs without reflection.
        if (mask0 == 0 && mask1 == -8) {
            return FlyBuyOrderData(
                _type, _orderId, _orderState, _redemptionUrl,
                _customerState, _id, _arrivedAt, _etaAt,
                _partnerIdentifier, _partnerDisplayIdentifier,
                _partnerIdentifierForCrew, _partnerIdentifierForCustomer,
                _state, _redemptionCode, _createdAt, _updatedAt,
                _areaName, _possibleAreas, _customerId, _siteId,
                _sitePartnerIdentifier, _spotIdentifier,
                _customerName, _customerCarType, _customerCarColor,
                _customerLicensePlate, _customerRatingValue,
                _customerRatingValueString, _customerRatingComments,
                _pickupWindow, _pickupType, _pushToken, _tagIds,
                _deliveryErrorReviewedAt, _deliveryErroredAt
            )
        }
        // Some properties were missing: use the synthetic defaults constructor.
        val localConstructor: Constructor<FlyBuyOrderData> = this.constructorRef
            ?: FlyBuyOrderData::class.java.getDeclaredConstructor(
                String::class.java, Int::class.javaObjectType, String::class.java, String::class.java,
                String::class.java, Int::class.javaObjectType, String::class.java, String::class.java,
                String::class.java, String::class.java,
                String::class.java, String::class.java,
                String::class.java, String::class.java, String::class.java, String::class.java,
                String::class.java, List::class.java, Int::class.javaObjectType, Int::class.javaObjectType,
                String::class.java, String::class.java,
                String::class.java, String::class.java, String::class.java,
                String::class.java, String::class.java,
                String::class.java, String::class.java,
                String::class.java, String::class.java, String::class.java, List::class.java,
                String::class.java, String::class.java,
                Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // A set bit tells the defaults constructor to ignore the passed value and use the declared
        // default. Example: a response lacking only push_token and tag_ids leaves mask0 =
        // Int.MIN_VALUE (bit 31) and mask1 = -7 (bit 0), so pushToken and tagIds get their
        // defaults. The arguments must follow the parameter types looked up above: the 35 values
        // in property order, both masks, then null for the marker.
        return localConstructor.newInstance(
            _type, _orderId, _orderState, _redemptionUrl,
            _customerState, _id, _arrivedAt, _etaAt,
            _partnerIdentifier, _partnerDisplayIdentifier,
            _partnerIdentifierForCrew, _partnerIdentifierForCustomer,
            _state, _redemptionCode, _createdAt, _updatedAt,
            _areaName, _possibleAreas, _customerId, _siteId,
            _sitePartnerIdentifier, _spotIdentifier,
            _customerName, _customerCarType, _customerCarColor,
            _customerLicensePlate, _customerRatingValue,
            _customerRatingValueString, _customerRatingComments,
            _pickupWindow, _pickupType, _pushToken, _tagIds,
            _deliveryErrorReviewedAt, _deliveryErroredAt,
            mask0, mask1,
            null
        )
    }

    /**
     * Writes every property as one JSON object, in options order. A null FlyBuyOrderData itself is
     * refused unless the adapter is wrapped in nullSafe.
     */
    override fun toJson(writer: JsonWriter, value: FlyBuyOrderData?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Whether a null property keeps its name in the output depends on the writer's
        // serializeNulls setting, not on this code.
        writer.beginObject()
        writer.name("type")
        nullableStringAdapter.toJson(writer, value.type)
        writer.name("order_id")
        nullableIntAdapter.toJson(writer, value.order_id)
        writer.name("order_state")
        nullableStringAdapter.toJson(writer, value.order_state)
        writer.name("redemption_url")
        nullableStringAdapter.toJson(writer, value.redemption_url)
        writer.name("customer_state")
        nullableStringAdapter.toJson(writer, value.customer_state)
        writer.name("id")
        nullableIntAdapter.toJson(writer, value.id)
        writer.name("arrived_at")
        nullableStringAdapter.toJson(writer, value.arrived_at)
        writer.name("eta_at")
        nullableStringAdapter.toJson(writer, value.eta_at)
        writer.name("partner_identifier")
        nullableStringAdapter.toJson(writer, value.partner_identifier)
        writer.name("partner_display_identifier")
        nullableStringAdapter.toJson(writer, value.partner_display_identifier)
        writer.name("partner_identifier_for_crew")
        nullableStringAdapter.toJson(writer, value.partner_identifier_for_crew)
        writer.name("partner_identifier_for_customer")
        nullableStringAdapter.toJson(writer, value.partner_identifier_for_customer)
        writer.name("state")
        nullableStringAdapter.toJson(writer, value.state)
        writer.name("redemption_code")
        nullableStringAdapter.toJson(writer, value.redemption_code)
        writer.name("created_at")
        nullableStringAdapter.toJson(writer, value.created_at)
        writer.name("updated_at")
        nullableStringAdapter.toJson(writer, value.updated_at)
        writer.name("area_name")
        nullableStringAdapter.toJson(writer, value.area_name)
        writer.name("possible_areas")
        // Each area is written by the FlyBuyAreaJson adapter Moshi holds, the same one used for
        // reading.
        nullableListOfFlyBuyAreaJsonAdapter.toJson(writer, value.possible_areas)
        writer.name("customer_id")
        nullableIntAdapter.toJson(writer, value.customer_id)
        writer.name("site_id")
        nullableIntAdapter.toJson(writer, value.site_id)
        writer.name("site_partner_identifier")
        nullableStringAdapter.toJson(writer, value.site_partner_identifier)
        writer.name("spot_identifier")
        nullableStringAdapter.toJson(writer, value.spot_identifier)
        writer.name("customer_name")
        nullableStringAdapter.toJson(writer, value.customer_name)
        writer.name("customer_car_type")
        nullableStringAdapter.toJson(writer, value.customer_car_type)
        writer.name("customer_car_color")
        nullableStringAdapter.toJson(writer, value.customer_car_color)
        writer.name("customer_license_plate")
        nullableStringAdapter.toJson(writer, value.customer_license_plate)
        writer.name("customer_rating_value")
        nullableStringAdapter.toJson(writer, value.customer_rating_value)
        writer.name("customer_rating_value_string")
        nullableStringAdapter.toJson(writer, value.customer_rating_value_string)
        writer.name("customer_rating_comments")
        nullableStringAdapter.toJson(writer, value.customer_rating_comments)
        writer.name("pickup_window")
        nullableStringAdapter.toJson(writer, value.pickup_window)
        writer.name("pickup_type")
        nullableStringAdapter.toJson(writer, value.pickup_type)
        writer.name("push_token")
        nullableStringAdapter.toJson(writer, value.push_token)
        writer.name("tag_ids")
        nullableListOfIntAdapter.toJson(writer, value.tag_ids)
        writer.name("delivery_error_reviewed_at")
        nullableStringAdapter.toJson(writer, value.delivery_error_reviewed_at)
        writer.name("delivery_errored_at")
        nullableStringAdapter.toJson(writer, value.delivery_errored_at)
        writer.endObject()
    }

    /**
     * Capacity 37 is the exact length of the result: 21 characters for "GeneratedJsonAdapter(", 15
     * for the class name and 1 for ')'.
     */
    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("FlyBuyOrderData").append(')')
    }
}
