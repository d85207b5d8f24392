/*
 * Reads and writes OrderHistory as a JSON object with Moshi, handing each property to an adapter
 * fetched once from the Moshi instance in the constructor. fromJson walks the object's keys and
 * matches them by position in options. It stores each value in a local and clears that property's
 * bit in an int mask; deliveryMode has no bit and simply has to be present. After the object ends,
 * a mask showing that every defaulted property was read selects the primary constructor. Any other
 * mask goes to Kotlin's synthetic defaults constructor, which is found by reflection and cached in
 * constructorRef. toJson writes all fifteen properties in declaration order.
 */
package com.selrinex.mobile.digitalshopping.api.orders.model.orderhistory

import com.selrinex.mobile.core.models.products.ProductPriceDisplay as ItemPrice
import com.selrinex.mobile.core.util.moshi.DateTimeJsonFormat
import com.selrinex.mobile.digitalshopping.api.common.model.Guid
import com.selrinex.mobile.digitalshopping.api.common.model.ResourceId
import com.selrinex.mobile.digitalshopping.api.orders.model.orderdetails.TipAmount
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import org.threeten.bp.OffsetDateTime
import java.lang.reflect.Constructor

class OrderHistoryJsonAdapter(moshi: Moshi) : JsonAdapter<OrderHistory>() {
    /**
     * The indexes that selectName returns follow this list's order, so the when branches in
     * fromJson depend on it; adding or reordering a name means changing the matching branch too.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "code", "deliveryMode", "guid", "pickUpSlotInfo", "placed", "status", "statusDisplay",
        "tipAmount", "tipAuthCode", "tipCode", "tipDate", "tippablePartner", "tippedAndRated", "total",
        "totalItems"
    )

    /**
     * One non-null String adapter serves code, guid, status and statusDisplay; the name argument
     * only labels the property in Moshi's lookup errors.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "code")
    private val deliveryModeEnumAdapter: JsonAdapter<DeliveryModeEnum> =
        moshi.adapter(DeliveryModeEnum::class.java, emptySet(), "deliveryMode")
    private val pickUpSlotInfoAdapter: JsonAdapter<PickUpSlotInfo> = moshi.adapter(PickUpSlotInfo::class.java, emptySet(), "pickUpSlotInfo")
    /**
     * The annotation sits on this field so that Types.getFieldJsonQualifierAnnotations can read it
     * back by field name, letting Moshi return whatever OffsetDateTime adapter matches that
     * annotation for placed. The string passed to the lookup must match the property name, so both
     * have to be renamed together.
     */
    @field:DateTimeJsonFormat(format = "yyyy-MM-dd'T'HH:mm:ssZ")
    private val nullableOffsetDateTimeAtDateTimeJsonFormatAdapter: JsonAdapter<OffsetDateTime?> =
        moshi.adapter(
            OffsetDateTime::class.java,
            Types.getFieldJsonQualifierAnnotations(OrderHistoryJsonAdapter::class.java, "nullableOffsetDateTimeAtDateTimeJsonFormatAdapter"),
            "placed"
        )
    private val nullableTipAmountAdapter: JsonAdapter<TipAmount?> = moshi.adapter(TipAmount::class.java, emptySet(), "tipAmount")
    /**
     * Shared by tipAuthCode and tipCode, both of which accept JSON null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "tipAuthCode")
    /**
     * tipDate gets the plain OffsetDateTime adapter, without the format annotation used for
     * placed.
     */
    private val nullableOffsetDateTimeAdapter: JsonAdapter<OffsetDateTime?> = moshi.adapter(OffsetDateTime::class.java, emptySet(), "tipDate")
    /**
     * Shared by tippablePartner and tippedAndRated.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "tippablePartner")
    private val itemPriceAdapter: JsonAdapter<ItemPrice> = moshi.adapter(ItemPrice::class.java, emptySet(), "total")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "totalItems")

    @Volatile
    private var constructorRef: Constructor<OrderHistory>? = null

    /**
     * Throws JsonDataException through Util when a non-null property is JSON null or when
     * deliveryMode is absent. Unknown keys are skipped, and a repeated key keeps its last value.
     */
    override fun fromJson(reader: JsonReader): OrderHistory {
        // All bits start set, and each read of a defaulted property clears bit n for constructor
        // parameter n, so code clears 1 and guid clears 4. Any bit still set tells the synthetic
        // constructor to use that parameter's default.
        var mask = -1
        var totalItems = 0
        var code: ResourceId? = null
        var deliveryMode: DeliveryModeEnum? = null
        var guid: Guid? = null
        var pickUpSlotInfo: PickUpSlotInfo? = null
        var placed: OffsetDateTime? = null
        var status: String? = null
        var statusDisplay: String? = null
        var tipAmount: TipAmount? = null
        var tipAuthCode: String? = null
        var tipCode: String? = null
        var tipDate: OffsetDateTime? = null
        // If tippedAndRated is absent, its bit stays set, so the constructor applies the declared
        // default true and never this false; tippablePartner works the same way with its default
        // false.
        var isTippablePartner: Boolean? = false
        var isTippedAndRated: Boolean? = false
        var total: ItemPrice? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    code = stringAdapter.fromJson(reader)
                    // A JSON null here fails at once instead of falling back to the "-1" default;
                    // every non-null property below behaves the same way.
                    if (code == null) {
                        throw Util.unexpectedNull("code", "code", reader)
                    }
                    mask = mask and 1.inv()
                }
                // No mask bit is cleared because deliveryMode has no default; whether it was
                // present is checked after the loop.
                1 -> {
                    deliveryMode = deliveryModeEnumAdapter.fromJson(reader)
                    if (deliveryMode == null) {
                        throw Util.unexpectedNull("deliveryMode", "deliveryMode", reader)
                    }
                }
                2 -> {
                    guid = stringAdapter.fromJson(reader)
                    if (guid == null) {
                        throw Util.unexpectedNull("guid", "guid", reader)
                    }
                    mask = mask and 4.inv()
                }
                3 -> {
                    pickUpSlotInfo = pickUpSlotInfoAdapter.fromJson(reader)
                    if (pickUpSlotInfo == null) {
                        throw Util.unexpectedNull("pickUpSlotInfo", "pickUpSlotInfo", reader)
                    }
                    mask = mask and 8.inv()
                }
                4 -> {
                    // Nullable properties accept JSON null and still clear their bit, so an
                    // explicit null is kept as null.
                    placed = nullableOffsetDateTimeAtDateTimeJsonFormatAdapter.fromJson(reader)
                    mask = mask and 16.inv()
                }
                5 -> {
                    status = stringAdapter.fromJson(reader)
                    if (status == null) {
                        throw Util.unexpectedNull("status", "status", reader)
                    }
                    mask = mask and 32.inv()
                }
                6 -> {
                    statusDisplay = stringAdapter.fromJson(reader)
                    if (statusDisplay == null) {
                        throw Util.unexpectedNull("statusDisplay", "statusDisplay", reader)
                    }
                    mask = mask and 64.inv()
                }
                7 -> {
                    tipAmount = nullableTipAmountAdapter.fromJson(reader)
                    mask = mask and 128.inv()
                }
                8 -> {
                    tipAuthCode = nullableStringAdapter.fromJson(reader)
                    mask = mask and 256.inv()
                }
                9 -> {
                    tipCode = nullableStringAdapter.fromJson(reader)
                    mask = mask and 512.inv()
                }
                10 -> {
                    tipDate = nullableOffsetDateTimeAdapter.fromJson(reader)
                    mask = mask and 1024.inv()
                }
                11 -> {
                    isTippablePartner = booleanAdapter.fromJson(reader)
                    if (isTippablePartner == null) {
                        throw Util.unexpectedNull("tippablePartner", "tippablePartner", reader)
                    }
                    mask = mask and 2048.inv()
                }
                12 -> {
                    isTippedAndRated = booleanAdapter.fromJson(reader)
                    if (isTippedAndRated == null) {
                        throw Util.unexpectedNull("tippedAndRated", "tippedAndRated", reader)
                    }
                    mask = mask and 4096.inv()
                }
                13 -> {
                    total = itemPriceAdapter.fromJson(reader)
                    if (total == null) {
                        throw Util.unexpectedNull("total", "total", reader)
                    }
                    mask = mask and 8192.inv()
                }
                14 -> {
                    // totalItems is a primitive local and always holds a value; when the key is
                    // absent, 0 is passed with its bit still set.
                    totalItems = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("totalItems", "totalItems", reader)

                    mask = mask and 16384.inv()
                }
            }
        }
        // Consumes the closing brace; the mask is examined only after the whole object has been
        // read.
        reader.endObject()

        // Every property with a default was present, so the primary constructor can be used directly
        return if (mask == -32766) {
            // Trace: clearing bits 0 and 2 through 14 from -1 leaves bit 1 (deliveryMode, never
            // cleared) and bits 15 and up, giving -32768 + 2 = -32766. Each cast here holds
            // because a null for any of these keys has already thrown.
            val code1 = code as ResourceId
            val deliveryMode1 = deliveryMode ?: throw Util.missingProperty("deliveryMode", "deliveryMode", reader)

            OrderHistory(
                code =  code1 ,
                deliveryMode =  deliveryMode1,
                guid = guid as Guid,
                pickUpSlotInfo = pickUpSlotInfo as PickUpSlotInfo,
                placed = placed,
                status = status as String,
                statusDisplay = statusDisplay as String,
                tipAmount = tipAmount,
                tipAuthCode = tipAuthCode,
                tipCode = tipCode,
                tipDate = tipDate,
                tippablePartner = isTippablePartner as Boolean,
                tippedAndRated = isTippedAndRated as Boolean,
                total = total as ItemPrice,
                totalItems = totalItems
            )
        } else {
            // The parameter types mirror the primary constructor in order, followed by an Int for
            // the mask and then the DefaultConstructorMarker; the two Int entries are totalItems
            // and then the mask.
            val localConstructor: Constructor<OrderHistory> = constructorRef
                ?: OrderHistory::class.java.getDeclaredConstructor(
                    kotlin.String::class.java,
                    DeliveryModeEnum::class.java,
                    kotlin.String::class.java,
                    PickUpSlotInfo::class.java,
                    OffsetDateTime::class.java,
                    kotlin.String::class.java,
                    kotlin.String::class.java,
                    TipAmount::class.java,
                    kotlin.String::class.java,
                    kotlin.String::class.java,
                    OffsetDateTime::class.java,
                    Boolean::class.javaPrimitiveType,
                    Boolean::class.javaPrimitiveType,
                    ItemPrice::class.java,
                    Int::class.javaPrimitiveType,
                    Integer.TYPE,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also {
                    constructorRef = it
                }

            // Locals for absent keys may still be null here, and the set bits in mask make the
            // constructor substitute defaults for them. The final null fills the marker parameter.
            // Example: a response without guid leaves mask at -32766 plus 4, which is -32762, so
            // guid becomes its empty-string default.
            localConstructor.newInstance(
                code,
                deliveryMode ?: throw Util.missingProperty("deliveryMode", "deliveryMode", reader),
                guid,
                pickUpSlotInfo,
                placed,
                status,
                statusDisplay,
                tipAmount,
                tipAuthCode,
                tipCode,
                tipDate,
                isTippablePartner,
                isTippedAndRated,
                total,
                totalItems,
                mask,
                null
            )
        }
    }

    /**
     * Writes every property, nullable ones included; whether a null value reaches the output
     * depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, orderHistory: OrderHistory?) {
        // A null object is rejected here; callers who need to write null must use the nullSafe()
        // wrapper named in the message.
        if (orderHistory == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("code")
        stringAdapter.toJson(writer, orderHistory.code)
        writer.name("deliveryMode")
        deliveryModeEnumAdapter.toJson(writer, orderHistory.deliveryMode)
        writer.name("guid")
        stringAdapter.toJson(writer, orderHistory.guid)
        writer.name("pickUpSlotInfo")
        pickUpSlotInfoAdapter.toJson(writer, orderHistory.pickUpSlotInfo)
        writer.name("placed")
        nullableOffsetDateTimeAtDateTimeJsonFormatAdapter.toJson(writer, orderHistory.placed)
        writer.name("status")
        stringAdapter.toJson(writer, orderHistory.status)
        writer.name("statusDisplay")
        stringAdapter.toJson(writer, orderHistory.statusDisplay)
        writer.name("tipAmount")
        nullableTipAmountAdapter.toJson(writer, orderHistory.tipAmount)
        writer.name("tipAuthCode")
        nullableStringAdapter.toJson(writer, orderHistory.tipAuthCode)
        writer.name("tipCode")
        nullableStringAdapter.toJson(writer, orderHistory.tipCode)
        writer.name("tipDate")
        nullableOffsetDateTimeAdapter.toJson(writer, orderHistory.tipDate)
        writer.name("tippablePartner")
        booleanAdapter.toJson(writer, orderHistory.tippablePartner)
        writer.name("tippedAndRated")
        booleanAdapter.toJson(writer, orderHistory.tippedAndRated)
        writer.name("total")
        itemPriceAdapter.toJson(writer, orderHistory.total)
        writer.name("totalItems")
        intAdapter.toJson(writer, orderHistory.totalItems)

        writer.endObject()
    }

    /**
     * A capacity of 34 is exactly the length of "GeneratedJsonAdapter(OrderHistory)".
     */
    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("OrderHistory").append(')')
    }
}
