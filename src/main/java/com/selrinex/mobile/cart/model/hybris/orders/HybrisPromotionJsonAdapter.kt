/*
 * Converts HybrisPromotion objects to and from JSON objects with thirteen known keys through
 * Moshi. fromJson walks the object key by key and hands each value to a child adapter for its
 * type. It records in a bit mask which keys were seen, and the mask then decides between calling
 * the constructor directly and calling the Kotlin defaults constructor so that it fills in the
 * unseen properties. toJson writes every property back under the same key names in a fixed order.
 * The only shared mutable state is the cached reflective constructor, which is filled on the first
 * parse that lacks a key.
 */
package com.selrinex.mobile.cart.model.hybris.orders

import com.selrinex.mobile.product.model.hybris.api.models.HybrisImage
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util

class HybrisPromotionJsonAdapter(moshi: Moshi) : JsonAdapter<HybrisPromotion>() {
    /**
     * The order of keys here fixes the index that selectName returns, so "code" is 0 and "title"
     * is 12; the when branches and the mask bits (bit n for index n) depend on this order and must
     * change together with it.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
            "code",
            "couldFireMessages",
            "description",
            "enabled",
            "endDate",
            "firedMessages",
            "priority",
            "productBanner",
            "promotionGroup",
            "promotionType",
            "restrictions",
            "startDate",
            "title")

    /**
     * The last argument names a property only for Moshi's error reporting. stringAdapter and
     * nullableStringAdapter come from the same request and differ only in how their results are
     * treated, because non-null properties are checked after each read.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "code")

    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "couldFireMessages")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "description")

    /**
     * Requested for the primitive boolean type, since the property cannot hold null; if reading
     * "enabled" yields null, fromJson throws instead of storing it.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
            emptySet(), "enabled")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
            emptySet(), "priority")

    private val nullableHybrisImageAdapter: JsonAdapter<HybrisImage?> = moshi.adapter(HybrisImage::class.java,
            emptySet(), "productBanner")

    private val nullableHybrisPromotionRestrictionAdapter: JsonAdapter<HybrisPromotionRestriction?> = moshi.adapter(HybrisPromotionRestriction::class.java,
            emptySet(), "restrictions")

    @Volatile
    private var constructorRef: Constructor<HybrisPromotion>? = null

    override fun fromJson(reader: JsonReader): HybrisPromotion? {
        var code: String? = null
        var couldFireMessages: List<String>? = null
        var description: String? = null
        var enabled: Boolean? = false
        var endDate: String? = null
        var firedMessages: List<String>? = null
        var priority: Int? = 0
        var productBanner: HybrisImage? = null
        var promotionGroup: String? = null
        var promotionType: String? = null
        var restrictions: HybrisPromotionRestriction? = null
        var startDate: String? = null
        var title: String? = null
        // Starts with all 32 bits set, meaning every property still needs its default. Each
        // recognised key clears its own bit, and a repeated key clears the same bit again while
        // its later value replaces the earlier one.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are read past together with their whole value, so extra fields
                    // are ignored unless the reader is set to fail on unknown names.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null for "code" throws the exception built by
                    // Util.unexpectedNull, which is given the property name and the reader;
                    // only "code", "enabled" and "priority" are checked this way.
                    code = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code", "code",
                            reader)
                    mask = mask and 0x00000001.inv()
                }
                1 -> {
                    // Nullable properties accept a JSON null, which stores null and still clears
                    // the bit, so an explicit null overrides any declared default.
                    couldFireMessages = nullableListOfStringAdapter.fromJson(reader)
                    mask = mask and 0x00000002.inv()
                }
                2 -> {
                    description = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x00000004.inv()
                }
                3 -> {
                    enabled = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("enabled",
                            "enabled", reader)
                    mask = mask and 0x00000008.inv()
                }
                4 -> {
                    endDate = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x00000010.inv()
                }
                5 -> {
                    firedMessages = nullableListOfStringAdapter.fromJson(reader)
                    mask = mask and 0x00000020.inv()
                }
                6 -> {
                    priority = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("priority",
                            "priority", reader)
                    mask = mask and 0x00000040.inv()
                }
                7 -> {
                    productBanner = nullableHybrisImageAdapter.fromJson(reader)
                    mask = mask and 0x00000080.inv()
                }
                8 -> {
                    promotionGroup = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x00000100.inv()
                }
                9 -> {
                    promotionType = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x00000200.inv()
                }
                10 -> {
                    restrictions = nullableHybrisPromotionRestrictionAdapter.fromJson(reader)
                    mask = mask and 0x00000400.inv()
                }
                11 -> {
                    startDate = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x00000800.inv()
                }
                12 -> {
                    title = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x00001000.inv()
                }
            }
        }
        reader.endObject()
        // 0xffffe000 is -1 with the low 13 bits cleared, so the direct call is taken only when all
        // thirteen keys appeared. code!! holds then because bit 0 is cleared only after a non-null
        // read.
        if (mask == 0xffffe000.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return HybrisPromotion(
                    code = code!!,
                    couldFireMessages = couldFireMessages,
                    description = description,
                    enabled = enabled!!,
                    endDate = endDate,
                    firedMessages = firedMessages,
                    priority = priority!!,
                    productBanner = productBanner,
                    promotionGroup = promotionGroup,
                    promotionType = promotionType,
                    restrictions = restrictions,
                    startDate = startDate,
                    title = title)
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<HybrisPromotion> = constructorRef ?:
            HybrisPromotion::class.java.getDeclaredConstructor(String::class.java,
                    List::class.java,
                    String::class.java,
                    Boolean::class.javaPrimitiveType,
                    String::class.java,
                    List::class.java,
                    Int::class.javaPrimitiveType,
                    HybrisImage::class.java,
                    String::class.java,
                    String::class.java,
                    HybrisPromotionRestriction::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                // Stores the constructor that was found, so later parses with missing keys skip
                // getDeclaredConstructor.
                constructorRef = it
            }
            // The parameter list above is the thirteen properties in declaration order, then the
            // Int mask and the marker type; it must match the class exactly or the lookup throws.
            // Example: an object with only "code" and "title" leaves mask 0xffffeffe, so bits 1 to
            // 11 stay set and the constructor applies the class's declared defaults to those
            // eleven properties. The trailing null fills the marker parameter.
            return localConstructor.newInstance(
                    code,
                    couldFireMessages,
                    description,
                    enabled,
                    endDate,
                    firedMessages,
                    priority,
                    productBanner,
                    promotionGroup,
                    promotionType,
                    restrictions,
                    startDate,
                    title,
                    mask,
                    /* DefaultConstructorMarker */ null) 
        }
    }

    /**
     * Writes all thirteen keys in the same order as options, using the same child adapters as
     * fromJson. A null value throws at once, so callers that may hold null need the nullSafe
     * wrapper. Null properties go through the writer, whose serializeNulls setting decides whether
     * they appear.
     */
    override fun toJson(writer: JsonWriter, value_: HybrisPromotion?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("code")
        stringAdapter.toJson(writer, value_.code)
        writer.name("couldFireMessages")
        nullableListOfStringAdapter.toJson(writer, value_.couldFireMessages)
        writer.name("description")
        nullableStringAdapter.toJson(writer, value_.description)
        writer.name("enabled")
        booleanAdapter.toJson(writer, value_.enabled)
        writer.name("endDate")
        nullableStringAdapter.toJson(writer, value_.endDate)
        writer.name("firedMessages")
        nullableListOfStringAdapter.toJson(writer, value_.firedMessages)
        writer.name("priority")
        intAdapter.toJson(writer, value_.priority)
        writer.name("productBanner")
        nullableHybrisImageAdapter.toJson(writer, value_.productBanner)
        writer.name("promotionGroup")
        nullableStringAdapter.toJson(writer, value_.promotionGroup)
        writer.name("promotionType")
        nullableStringAdapter.toJson(writer, value_.promotionType)
        writer.name("restrictions")
        nullableHybrisPromotionRestrictionAdapter.toJson(writer, value_.restrictions)
        writer.name("startDate")
        nullableStringAdapter.toJson(writer, value_.startDate)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value_.title)
        writer.endObject()
    }

    /**
     * Fixed label naming the adapted type when the adapter is printed.
     */
    override fun toString(): String = "GeneratedJsonAdapter(" + "HybrisPromotion" + ")"
}
