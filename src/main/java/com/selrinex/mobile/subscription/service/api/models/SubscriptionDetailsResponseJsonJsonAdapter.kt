/*
 * Converts between JSON objects and SubscriptionDetailsResponseJson using Moshi, with each field
 * handled by a per-type adapter fetched once from the Moshi instance when this adapter is built.
 * Reading walks the object's keys and matches each against a fixed option table. Decoded values go
 * into local nullable variables. The result is then built either through the ordinary constructor
 * or, when some defaulted fields were absent, through a reflective constructor that takes a bit
 * mask. Writing emits every property in a fixed order under the same JSON key names. The only
 * mutable state is the cached reflective constructor.
 */
package com.selrinex.mobile.subscription.service.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Three JSON keys differ from the properties they fill: accountId fills externalShopperId,
 * skippable fills isSkippable and skipped fills isSkipped. Every other key is the property name
 * itself.
 */
@Suppress("MaxLineLength", "Unchecked", "DEPRECATION")
internal class SubscriptionDetailsResponseJsonJsonAdapter(moshi: Moshi) : JsonAdapter<SubscriptionDetailsResponseJson>() {

    /**
     * Each key's position here is the index selectName returns, and fromJson's when branches are
     * keyed on that index. Inserting or reordering a key shifts every branch after it and sends
     * values into the wrong variables.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "accountId",
        "baseSite",
        "contactInfo",
        "customerDeliveryAddress",
        "customerName",
        "deliveryFrequency",
        "deliveryFrequencyUnit",
        "fulfillmentPartner",
        "fulfillmentType",
        "isActive",
        "name",
        "nextOrderDate",
        "paymentInfo",
        "preferredTimeslot",
        "products",
        "skipOrderDate",
        "skippable",
        "skipped",
        "storeInfo",
    )

    /**
     * The last argument is only a field name used in Moshi's error messages. That is why the
     * shared string adapter below carries the name externalShopperId even though it also reads
     * baseSite, nextOrderDate, skipOrderDate and the fulfillment fields.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "id")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "externalShopperId")

    private val contactInfoResponseJsonAdapter: JsonAdapter<ContactInfoResponseJson> =
        moshi.adapter(ContactInfoResponseJson::class.java, emptySet(), "contactInfo")

    private val customerDeliveryAddressResponseJsonAdapter: JsonAdapter<CustomerDeliveryAddressResponseJson> =
        moshi.adapter(
            CustomerDeliveryAddressResponseJson::class.java,
            emptySet(),
            "customerDeliveryAddress",
        )

    private val customerNameResponseJsonAdapter: JsonAdapter<CustomerNameResponseJson> =
        moshi.adapter(CustomerNameResponseJson::class.java, emptySet(), "customerName")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "deliveryFrequency")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "isActive")

    /**
     * Kept apart from stringAdapter because name is the one property whose branch accepts a JSON
     * null instead of throwing.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "name")

    private val paymentInfoResponseJsonAdapter: JsonAdapter<PaymentInfoResponseJson> =
        moshi.adapter(PaymentInfoResponseJson::class.java, emptySet(), "paymentInfo")

    private val preferredTimeslotResponseJsonAdapter: JsonAdapter<PreferredTimeslotResponseJson> =
        moshi.adapter(PreferredTimeslotResponseJson::class.java, emptySet(), "preferredTimeslot")

    /**
     * Products are read as a List of ProductInfoResponseJson. A JSON null for the whole list is
     * rejected in fromJson; each element is left to the element adapter.
     */
    private val listOfProductInfoResponseJsonAdapter: JsonAdapter<List<ProductInfoResponseJson>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, ProductInfoResponseJson::class.java),
            emptySet(),
            "products",
        )

    private val storeInfoResponseJsonAdapter: JsonAdapter<StoreInfoResponseJson> =
        moshi.adapter(StoreInfoResponseJson::class.java, emptySet(), "storeInfo")

    /**
     * Filled on the first read that lacks a defaulted field and reused afterwards. It is volatile
     * so other threads see the stored reference; two threads racing on the first lookup may each
     * resolve it, which only repeats the same reflective search.
     */
    @Volatile
    private var constructorRef: Constructor<SubscriptionDetailsResponseJson>? = null

    override fun toString(): String = "GeneratedJsonAdapter(SubscriptionDetailsResponseJson)"

    /**
     * Reads one JSON object. A key that appears twice keeps its last value, and an explicit null
     * for a non-nullable field throws at once through unexpectedNull. A required field that never
     * appears throws through missingProperty only after the whole object has been consumed. In
     * both error calls the first argument is the Kotlin property name and the second is the JSON
     * key, for example ("isSkippable", "skippable").
     */
    override fun fromJson(reader: JsonReader): SubscriptionDetailsResponseJson {
        reader.beginObject()
        // Null in these locals means the key has not been read yet. Primitives such as id,
        // deliveryFrequency and isActive are boxed so a missing key stays null and is reported,
        // instead of silently becoming zero or false.
        var id: kotlin.Long? = null
        var externalShopperId: kotlin.String? = null
        var baseSite: kotlin.String? = null
        var contactInfo: ContactInfoResponseJson? = null
        var customerDeliveryAddress: CustomerDeliveryAddressResponseJson? = null
        var customerName: CustomerNameResponseJson? = null
        var deliveryFrequency: kotlin.Int? = null
        var deliveryFrequencyUnit: kotlin.String? = null
        var fulfillmentPartner: kotlin.String? = null
        var fulfillmentType: kotlin.String? = null
        var isActive: kotlin.Boolean? = null
        var name: kotlin.String? = null
        var nextOrderDate: kotlin.String? = null
        var paymentInfo: PaymentInfoResponseJson? = null
        var preferredTimeslot: PreferredTimeslotResponseJson? = null
        var products: kotlin.collections.List<ProductInfoResponseJson>? = null
        var skipOrderDate: kotlin.String? = null
        var isSkippable: kotlin.Boolean? = null
        var isSkipped: kotlin.Boolean? = null
        var storeInfo: StoreInfoResponseJson? = null
        // Each cleared bit marks a parameter with a default value that was present in the JSON.
        var mask0 = -1
        while (reader.hasNext()) {
            // A result of -1 means the key is not in the options table.
            when (reader.selectName(options)) {
                0 -> {
                    id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "id",
                        "id",
                        reader,
                    )
                }

                1 -> {
                    externalShopperId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "externalShopperId",
                        "accountId",
                        reader,
                    )
                }

                2 -> {
                    baseSite = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "baseSite",
                        "baseSite",
                        reader,
                    )

                    // Bit 2 matches baseSite's position as the third constructor parameter.
                    // Clearing it records that the JSON supplied the value, so the class default
                    // must not replace it. Only baseSite, deliveryFrequencyUnit,
                    // fulfillmentPartner and fulfillmentType ever touch the mask.
                    mask0 = mask0 and 0x00000004.inv()
                }

                3 -> {
                    contactInfo = contactInfoResponseJsonAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "contactInfo",
                        "contactInfo",
                        reader,
                    )
                }

                4 -> {
                    customerDeliveryAddress = customerDeliveryAddressResponseJsonAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "customerDeliveryAddress",
                        "customerDeliveryAddress",
                        reader,
                    )
                }

                5 -> {
                    customerName = customerNameResponseJsonAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "customerName",
                        "customerName",
                        reader,
                    )
                }

                6 -> {
                    deliveryFrequency = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "deliveryFrequency",
                        "deliveryFrequency",
                        reader,
                    )
                }

                7 -> {
                    deliveryFrequencyUnit = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "deliveryFrequencyUnit",
                        "deliveryFrequencyUnit",
                        reader,
                    )

                    // Bit 7 stands for deliveryFrequencyUnit, the eighth parameter; each bit
                    // number equals the zero-based constructor parameter index.
                    mask0 = mask0 and 0x00000080.inv()
                }

                8 -> {
                    fulfillmentPartner = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "fulfillmentPartner",
                        "fulfillmentPartner",
                        reader,
                    )

                    // Bit 8 stands for fulfillmentPartner, the ninth constructor parameter.
                    mask0 = mask0 and 0x00000100.inv()
                }

                9 -> {
                    fulfillmentType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "fulfillmentType",
                        "fulfillmentType",
                        reader,
                    )

                    // Bit 9 stands for fulfillmentType, the tenth constructor parameter.
                    mask0 = mask0 and 0x00000200.inv()
                }

                10 -> {
                    isActive = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "isActive",
                        "isActive",
                        reader,
                    )
                }

                11 -> {
                    // There is no null check and no mask bit here, so both a JSON null and an
                    // absent key leave name null.
                    name = nullableStringAdapter.fromJson(reader)
                }

                12 -> {
                    nextOrderDate = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "nextOrderDate",
                        "nextOrderDate",
                        reader,
                    )
                }

                13 -> {
                    paymentInfo = paymentInfoResponseJsonAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "paymentInfo",
                        "paymentInfo",
                        reader,
                    )
                }

                14 -> {
                    preferredTimeslot = preferredTimeslotResponseJsonAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "preferredTimeslot",
                        "preferredTimeslot",
                        reader,
                    )
                }

                15 -> {
                    products = listOfProductInfoResponseJsonAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "products",
                        "products",
                        reader,
                    )
                }

                16 -> {
                    skipOrderDate = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "skipOrderDate",
                        "skipOrderDate",
                        reader,
                    )
                }

                17 -> {
                    isSkippable = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "isSkippable",
                        "skippable",
                        reader,
                    )
                }

                18 -> {
                    isSkipped = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "isSkipped",
                        "skipped",
                        reader,
                    )
                }

                19 -> {
                    storeInfo = storeInfoResponseJsonAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "storeInfo",
                        "storeInfo",
                        reader,
                    )
                }

                -1 -> {
                    // Skipping both the name and the value discards the whole unrecognised entry,
                    // including any nested object or array, so the loop resumes at the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xFFFFFC7B is -1 with bits 2, 7, 8 and 9 cleared (0x4 + 0x80 + 0x100 + 0x200 = 0x384).
        // Equality means all four defaulted fields were present, so the plain constructor can be
        // called. The as String casts below cannot fail, because a bit is cleared only after a
        // non-null value was stored. Example: JSON without fulfillmentType leaves bit 9 set, mask0
        // becomes 0xFFFFFE7B, and the else branch runs.
        if (mask0 == 0xFFFFFC7B.toInt()) {
            // Required fields are checked one by one in argument order, so when several are
            // missing, the error names the first one in constructor order rather than in JSON
            // order.
            @Suppress("UNCHECKED_CAST")
            return SubscriptionDetailsResponseJson(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                externalShopperId = externalShopperId ?: throw Util.missingProperty("externalShopperId", "accountId", reader),
                baseSite = baseSite as String,
                contactInfo = contactInfo ?: throw Util.missingProperty("contactInfo", "contactInfo", reader),
                customerDeliveryAddress = customerDeliveryAddress ?: throw Util.missingProperty("customerDeliveryAddress", "customerDeliveryAddress", reader),
                customerName = customerName ?: throw Util.missingProperty("customerName", "customerName", reader),
                deliveryFrequency = deliveryFrequency ?: throw Util.missingProperty(
                    "deliveryFrequency",
                    "deliveryFrequency",
                    reader,
                ),
                deliveryFrequencyUnit = deliveryFrequencyUnit as String,
                fulfillmentPartner = fulfillmentPartner as String,
                fulfillmentType = fulfillmentType as String,
                isActive = isActive ?: throw Util.missingProperty("isActive", "isActive", reader),
                name = name,
                nextOrderDate = nextOrderDate ?: throw Util.missingProperty("nextOrderDate", "nextOrderDate", reader),
                paymentInfo = paymentInfo ?: throw Util.missingProperty("paymentInfo", "paymentInfo", reader),
                preferredTimeslot = preferredTimeslot ?: throw Util.missingProperty(
                    "preferredTimeslot",
                    "preferredTimeslot",
                    reader,
                ),
                products = products ?: throw Util.missingProperty("products", "products", reader),
                skipOrderDate = skipOrderDate ?: throw Util.missingProperty("skipOrderDate", "skipOrderDate", reader),
                isSkippable = isSkippable ?: throw Util.missingProperty("isSkippable", "skippable", reader),
                isSkipped = isSkipped ?: throw Util.missingProperty("isSkipped", "skipped", reader),
                storeInfo = storeInfo ?: throw Util.missingProperty("storeInfo", "storeInfo", reader),
            )
        } else {
            // Some defaulted parameters are missing: use the synthetic constructor that takes the mask.
            val localConstructor: Constructor<SubscriptionDetailsResponseJson> = this.constructorRef
                ?: SubscriptionDetailsResponseJson::class.java.getDeclaredConstructor(
                    Long::class.javaPrimitiveType,
                    String::class.java,
                    String::class.java,
                    ContactInfoResponseJson::class.java,
                    CustomerDeliveryAddressResponseJson::class.java,
                    CustomerNameResponseJson::class.java,
                    Int::class.javaPrimitiveType,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Boolean::class.javaPrimitiveType,
                    String::class.java,
                    String::class.java,
                    PaymentInfoResponseJson::class.java,
                    PreferredTimeslotResponseJson::class.java,
                    List::class.java,
                    String::class.java,
                    Boolean::class.javaPrimitiveType,
                    Boolean::class.javaPrimitiveType,
                    StoreInfoResponseJson::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also {
                    // Caching the constructor lets later reads with missing defaults skip the
                    // reflective getDeclaredConstructor search.
                    this.constructorRef = it
                }
            // Arguments must follow the declared parameter order exactly. An absent defaulted
            // field is passed as null, and Kotlin's default-argument constructor replaces it with
            // its default because its bit in mask0 is still set. The trailing null fills the
            // marker parameter. Adding a field to the class means updating the type list above,
            // this argument list, the mask bits and the compared constant together.
            return localConstructor.newInstance(
                id ?: throw Util.missingProperty("id", "id", reader),
                externalShopperId ?: throw Util.missingProperty("externalShopperId", "accountId", reader),
                baseSite,
                contactInfo ?: throw Util.missingProperty("contactInfo", "contactInfo", reader),
                customerDeliveryAddress ?: throw Util.missingProperty(
                    "customerDeliveryAddress",
                    "customerDeliveryAddress",
                    reader,
                ),
                customerName ?: throw Util.missingProperty("customerName", "customerName", reader),
                deliveryFrequency ?: throw Util.missingProperty("deliveryFrequency", "deliveryFrequency", reader),
                deliveryFrequencyUnit,
                fulfillmentPartner,
                fulfillmentType,
                isActive ?: throw Util.missingProperty("isActive", "isActive", reader),
                name,
                nextOrderDate ?: throw Util.missingProperty("nextOrderDate", "nextOrderDate", reader),
                paymentInfo ?: throw Util.missingProperty("paymentInfo", "paymentInfo", reader),
                preferredTimeslot ?: throw Util.missingProperty(
                    "preferredTimeslot",
                    "preferredTimeslot",
                    reader,
                ),
                products ?: throw Util.missingProperty("products", "products", reader),
                skipOrderDate ?: throw Util.missingProperty("skipOrderDate", "skipOrderDate", reader),
                isSkippable ?: throw Util.missingProperty("isSkippable", "skippable", reader),
                isSkipped ?: throw Util.missingProperty("isSkipped", "skipped", reader),
                storeInfo ?: throw Util.missingProperty("storeInfo", "storeInfo", reader),
                mask0,
                null,
            )
        }
    }

    /**
     * Writes every property in the same order as the options table and under the JSON keys
     * fromJson expects, so output written here can be read back by fromJson. A null value throws
     * instead of writing a JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: SubscriptionDetailsResponseJson?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value_.id)
        writer.name("accountId")
        // externalShopperId is written under accountId, the key that fromJson maps back to it.
        stringAdapter.toJson(writer, value_.externalShopperId)
        writer.name("baseSite")
        stringAdapter.toJson(writer, value_.baseSite)
        writer.name("contactInfo")
        contactInfoResponseJsonAdapter.toJson(writer, value_.contactInfo)
        writer.name("customerDeliveryAddress")
        customerDeliveryAddressResponseJsonAdapter.toJson(writer, value_.customerDeliveryAddress)
        writer.name("customerName")
        customerNameResponseJsonAdapter.toJson(writer, value_.customerName)
        writer.name("deliveryFrequency")
        intAdapter.toJson(writer, value_.deliveryFrequency)
        writer.name("deliveryFrequencyUnit")
        stringAdapter.toJson(writer, value_.deliveryFrequencyUnit)
        writer.name("fulfillmentPartner")
        stringAdapter.toJson(writer, value_.fulfillmentPartner)
        writer.name("fulfillmentType")
        stringAdapter.toJson(writer, value_.fulfillmentType)
        writer.name("isActive")
        booleanAdapter.toJson(writer, value_.isActive)
        writer.name("name")
        // name goes through the nullable adapter, so a null name is handed to the writer instead
        // of throwing.
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("nextOrderDate")
        stringAdapter.toJson(writer, value_.nextOrderDate)
        writer.name("paymentInfo")
        paymentInfoResponseJsonAdapter.toJson(writer, value_.paymentInfo)
        writer.name("preferredTimeslot")
        preferredTimeslotResponseJsonAdapter.toJson(writer, value_.preferredTimeslot)
        writer.name("products")
        listOfProductInfoResponseJsonAdapter.toJson(writer, value_.products)
        writer.name("skipOrderDate")
        stringAdapter.toJson(writer, value_.skipOrderDate)
        writer.name("skippable")
        // The is-prefixed booleans are written under skippable and skipped, matching the keys
        // fromJson reads them from.
        booleanAdapter.toJson(writer, value_.isSkippable)
        writer.name("skipped")
        booleanAdapter.toJson(writer, value_.isSkipped)
        writer.name("storeInfo")
        storeInfoResponseJsonAdapter.toJson(writer, value_.storeInfo)
        writer.endObject()
    }
}
