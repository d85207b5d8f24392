/*
 * Converts Promotion to and from JSON with Moshi, one property per JSON name. fromJson walks the
 * object once: it matches each name against options by index, decodes the value with the adapter
 * for its type, and clears that field's bit in a mask. After the walk, the mask decides between
 * the plain constructor and a reflectively found default-filling constructor, which is cached in
 * constructorRef. toJson writes the same thirteen names in the same order.
 */
package com.selrinex.mobile.digitalshopping.api.orders.model.orderdetails

import com.selrinex.mobile.digitalshopping.api.common.model.ResourceId
import com.selrinex.mobile.products.models.Image
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import kotlin.jvm.Volatile
import org.threeten.bp.LocalDate

/**
 * Uses moshi only to look up the delegate adapters while constructing; moshi is a plain parameter,
 * so no reference to it is kept.
 */
class PromotionJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Promotion>() {

    /**
     * Order matters here: selectName returns the position in this list, so 0 is code and 12 is
     * title. The when branches and the mask bits in fromJson follow the same numbering.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("code", "couldFireMessages",
        "description", "enabled", "endDate", "firedMessages", "priority", "productBanner",
        "promotionGroup", "promotionType", "restrictions", "startDate", "title")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "code")
    /**
     * Shared by couldFireMessages and firedMessages, and built from the parameterized List<String>
     * type.
     */
    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
        "couldFireMessages")
    /**
     * Shared by description, promotionGroup, promotionType and title.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "description")
    /**
     * Primitive adapter, so a JSON null for enabled reaches the unexpectedNull throw in fromJson
     * instead of becoming null.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "enabled")
    /**
     * Shared by endDate and startDate.
     */
    private val nullableLocalDateAdapter: JsonAdapter<LocalDate?> =
        moshi.adapter(LocalDate::class.java, emptySet(), "endDate")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
        "priority")
    private val nullableImageAdapter: JsonAdapter<Image?> =
        moshi.adapter(Image::class.java, emptySet(), "productBanner")
    private val nullablePromotionRestrictionAdapter: JsonAdapter<PromotionRestriction?> =
        moshi.adapter(PromotionRestriction::class.java, emptySet(), "restrictions")

    /**
     * Holds the synthetic default-argument constructor once it has been found, so the reflective
     * lookup in fromJson normally runs just once. Volatile makes a stored value visible to other
     * threads.
     */
    @Volatile
    private var constructorRef: Constructor<Promotion>? = null

    override fun fromJson(reader: JsonReader): Promotion {
        // Every bit starts set. Reading the field at options index n clears bit n, so a bit still
        // set at the end means that property was absent and its Kotlin default should apply.
        var mask0 = -1
        var code: ResourceId? = null
        var couldFireMessages: List<String>? = null
        var description: String? = null
        // These initial false and 0 values never reach the object. Absent fields keep their mask
        // bit set, the constructor substitutes its own default for them, and present fields
        // overwrite these locals.
        var enabled: Boolean? = false
        var endDate: LocalDate? = null
        var firedMessages: List<String>? = null
        var priority: Int? = 0
        var productBanner: Image? = null
        var promotionGroup: String? = null
        var promotionType: String? = null
        var restrictions: PromotionRestriction? = null
        var startDate: LocalDate? = null
        var title: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown names are skipped together with their values, so extra keys in the
                    // JSON do not fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // code, enabled and priority are non-nullable, so an explicit JSON null
                    // throws, naming the property and JSON key, instead of falling back to a
                    // default.
                    code = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code",
                            "code", reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    couldFireMessages = nullableListOfStringAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    description = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    enabled = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "enabled", "enabled", reader)
                    mask0 = mask0 and 8.inv()
                }
                4 -> {
                    endDate = nullableLocalDateAdapter.fromJson(reader)
                    mask0 = mask0 and 16.inv()
                }
                5 -> {
                    firedMessages = nullableListOfStringAdapter.fromJson(reader)
                    mask0 = mask0 and 32.inv()
                }
                6 -> {
                    priority = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("priority",
                            "priority", reader)
                    mask0 = mask0 and 64.inv()
                }
                7 -> {
                    productBanner = nullableImageAdapter.fromJson(reader)
                    mask0 = mask0 and 128.inv()
                }
                8 -> {
                    promotionGroup = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 256.inv()
                }
                9 -> {
                    promotionType = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 512.inv()
                }
                10 -> {
                    restrictions = nullablePromotionRestrictionAdapter.fromJson(reader)
                    mask0 = mask0 and 1024.inv()
                }
                11 -> {
                    startDate = nullableLocalDateAdapter.fromJson(reader)
                    mask0 = mask0 and 2048.inv()
                }
                12 -> {
                    title = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 4096.inv()
                }
            }
        }
        reader.endObject()
        // -8192 is -1 with its low 13 bits cleared, meaning all thirteen names appeared, so the
        // ordinary constructor can take every value. The casts hold because those three values
        // were checked for null as they were read.
        if (mask0 == -8192) {
            return Promotion(
                code = code as kotlin.String,
                couldFireMessages = couldFireMessages,
                description = description,
                enabled = enabled as kotlin.Boolean,
                endDate = endDate,
                firedMessages = firedMessages,
                priority = priority as kotlin.Int,
                productBanner = productBanner,
                promotionGroup = promotionGroup,
                promotionType = promotionType,
                restrictions = restrictions,
                startDate = startDate,
                title = title
            )
        } else {
            // Reached when at least one name was missing. For example, JSON with only code and
            // title clears bits 0 and 12, giving -4098. The bits for the other eleven properties
            // stay set, and the constructor fills in their defaults, such as enabled = false and
            // priority = 0.
            @Suppress("UNCHECKED_CAST")
            var localConstructor = constructorRef
            if (localConstructor == null) {
                // The parameter list mirrors the thirteen properties, then adds an Int for the
                // mask and the marker type that identifies Kotlin's synthetic default-argument
                // constructor.
                localConstructor = Promotion::class.java.getDeclaredConstructor(
                        kotlin.String::class.java, List::class.java, kotlin.String::class.java,
                        kotlin.Boolean::class.javaPrimitiveType, LocalDate::class.java,
                        List::class.java, kotlin.Int::class.javaPrimitiveType, Image::class.java,
                        kotlin.String::class.java, kotlin.String::class.java,
                        PromotionRestriction::class.java, LocalDate::class.java,
                        kotlin.String::class.java, kotlin.Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
            }
            // Passes mask0 as the bitmask and null for the marker slot. Absent properties still
            // carry their placeholder locals, such as a null code, which the constructor replaces
            // with defaults for set bits.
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
            mask0,
            null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: Promotion?) {
        // A null Promotion is rejected rather than written as JSON null; wrapping the adapter with
        // nullSafe handles that case before this method is reached.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Writes all thirteen names in the options order, handing nullable values to the nullable
        // adapters unchanged.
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
        nullableLocalDateAdapter.toJson(writer, value_.endDate)
        writer.name("firedMessages")
        nullableListOfStringAdapter.toJson(writer, value_.firedMessages)
        writer.name("priority")
        intAdapter.toJson(writer, value_.priority)
        writer.name("productBanner")
        nullableImageAdapter.toJson(writer, value_.productBanner)
        writer.name("promotionGroup")
        nullableStringAdapter.toJson(writer, value_.promotionGroup)
        writer.name("promotionType")
        nullableStringAdapter.toJson(writer, value_.promotionType)
        writer.name("restrictions")
        nullablePromotionRestrictionAdapter.toJson(writer, value_.restrictions)
        writer.name("startDate")
        nullableLocalDateAdapter.toJson(writer, value_.startDate)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value_.title)
        writer.endObject()
    }

    /**
     * Capacity 31 is exactly the length of GeneratedJsonAdapter(Promotion): 21 + 9 + 1 characters.
     */
    override fun toString(): String = buildString(31) {
        append("GeneratedJsonAdapter(").append("Promotion")
        append(')')
    }
}
