/*
 * Converts the JSON object for one customer-facing product attribute to and from
 * EDaAItemDetailsResponse.CustomerFacingAttributes with Moshi's streaming reader and writer.
 * fromJson matches each key against the options table and hands the value to one of two shared
 * delegates, Int or String. It builds the object only after the closing brace is consumed. toJson
 * writes the same sixteen keys in the same order. The options table and the when branches in
 * fromJson are tied by position, so they must always change together.
 */
package com.selrinex.mobile.instoreshopping.service.productimages.model.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * The Moshi instance is used only by the field initializers to look up the two delegate adapters,
 * and the class does not keep it.
 */
class EDaAItemDetailsResponse_CustomerFacingAttributesJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<EDaAItemDetailsResponse.CustomerFacingAttributes>() {
    /**
     * The index of a key in this list is the value selectName returns, so position 0 feeds the id
     * property and position 15 feeds multipleValueIndicator. Inserting a key in the middle would
     * shift every later branch in fromJson. Matching is exact and case-sensitive, so a differently
     * cased key falls through to -1.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "CustomerFacingProductAttributeId",
            "mProductGroupId",
            "ProductHierarchyLevelId",
            "CustomerFacingProductAttributeSequenceId",
            "CustomerFacingProductAttributeStandardValueSequenceId",
            "CustomerFacingProductAttributeValueDescription",
            "CustomerFacingProductAttributeUpdateProtectedIndicator",
            "CustomerFacingProductAttributeLogicalDeleteIndicator",
            "CustomerFacingProductAttributeDisplayLocationCategory",
            "CustomerFacingProductAttributeDisplaySequenceId",
            "CustomerFacingProductAttributeHelpDescription",
            "CustomerFacingProductAttributeRequiredIndicator",
            "CustomerFacingProductAttributeName",
            "CustomerFacingProductAttributeSecureLevelCategory",
            "CustomerFacingProductAttributeDisplayTypeCategory",
            "CustomerFacingProductAttributeMultipleValueIndicator",
        )

    /**
     * One Int adapter serves all five numeric keys. The field name passed here is not a JSON key
     * and has no effect on which keys are read.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "id")
    /**
     * A single String adapter serves all eleven text keys. The indicator and category values stay
     * as raw strings and are never parsed into flags or enums.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "mProductGroupId")

    override fun fromJson(reader: JsonReader): EDaAItemDetailsResponse.CustomerFacingAttributes {
        // Every local starts as null, so a key absent from the JSON leaves that property null in
        // the result. No key is required, and null is the only default.
        var customerFacingProductAttributeId: Int? = null
        var productGroupId: String? = null
        var productHierarchyLevelId: Int? = null
        var sequenceId: Int? = null
        var standardValueSequenceId: Int? = null
        var valueDescription: String? = null
        var updateProtectedIndicator: String? = null
        var logicalDeleteIndicator: String? = null
        var displayLocationCategory: String? = null
        var displaySequenceId: Int? = null
        var helpDescription: String? = null
        var requiredIndicator: String? = null
        var attributeName: String? = null
        var secureLevelCategory: String? = null
        var displayTypeCategory: String? = null
        var multipleValueIndicator: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // A key seen twice overwrites its earlier value, so the last occurrence wins. The
            // delegate reads a JSON null as null. A value it cannot parse, such as an object under
            // an Int key or a non-numeric string, throws and aborts the whole read.
            when (reader.selectName(options)) {
                0 -> customerFacingProductAttributeId = nullableIntAdapter.fromJson(reader)
                1 -> productGroupId = nullableStringAdapter.fromJson(reader)
                2 -> productHierarchyLevelId = nullableIntAdapter.fromJson(reader)
                3 -> sequenceId = nullableIntAdapter.fromJson(reader)
                4 -> standardValueSequenceId = nullableIntAdapter.fromJson(reader)
                5 -> valueDescription = nullableStringAdapter.fromJson(reader)
                6 -> updateProtectedIndicator = nullableStringAdapter.fromJson(reader)
                7 -> logicalDeleteIndicator = nullableStringAdapter.fromJson(reader)
                8 -> displayLocationCategory = nullableStringAdapter.fromJson(reader)
                9 -> displaySequenceId = nullableIntAdapter.fromJson(reader)
                10 -> helpDescription = nullableStringAdapter.fromJson(reader)
                11 -> requiredIndicator = nullableStringAdapter.fromJson(reader)
                12 -> attributeName = nullableStringAdapter.fromJson(reader)
                13 -> secureLevelCategory = nullableStringAdapter.fromJson(reader)
                14 -> displayTypeCategory = nullableStringAdapter.fromJson(reader)
                15 -> multipleValueIndicator = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // selectName returns -1 for a key outside options and leaves that name
                    // unconsumed. The name and then its value must both be skipped, or the loop
                    // would meet the same name again.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Consuming the closing brace leaves the reader positioned for whatever the enclosing
        // adapter reads next, such as the next array element.
        reader.endObject()
        // The JSON key CustomerFacingProductAttributeId ends up in the property named id. Every
        // other property takes its value from the key at the matching position in options.
        return EDaAItemDetailsResponse.CustomerFacingAttributes(
            id = customerFacingProductAttributeId,
            mProductGroupId = productGroupId,
            productHierarchyLevelId = productHierarchyLevelId,
            sequenceId = sequenceId,
            standardValueSequenceId = standardValueSequenceId,
            valueDescription = valueDescription,
            updateProtectedIndicator = updateProtectedIndicator,
            logicalDeleteIndicator = logicalDeleteIndicator,
            displayLocationCategory = displayLocationCategory,
            displaySequenceId = displaySequenceId,
            helpDescription = helpDescription,
            requiredIndicator = requiredIndicator,
            name = attributeName,
            secureLevelCategory = secureLevelCategory,
            displayTypeCategory = displayTypeCategory,
            multipleValueIndicator = multipleValueIndicator,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: EDaAItemDetailsResponse.CustomerFacingAttributes?,
    ) {
        // Writing needs a non-null object. A caller holding a possibly null value must use
        // nullSafe(), which writes JSON null before this check is reached.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // All sixteen names are written every time, in options order. For a null property the
        // delegate writes a JSON null, and with the writer's default serializeNulls of false,
        // Moshi drops that name along with the null.
        writer.beginObject()
        // Each name here must match its options entry exactly, or a written object would not read
        // back into the same property.
        writer.name("CustomerFacingProductAttributeId")
        nullableIntAdapter.toJson(writer, value.id)
        writer.name("mProductGroupId")
        nullableStringAdapter.toJson(writer, value.mProductGroupId)
        writer.name("ProductHierarchyLevelId")
        nullableIntAdapter.toJson(writer, value.productHierarchyLevelId)
        writer.name("CustomerFacingProductAttributeSequenceId")
        nullableIntAdapter.toJson(writer, value.sequenceId)
        writer.name("CustomerFacingProductAttributeStandardValueSequenceId")
        nullableIntAdapter.toJson(writer, value.standardValueSequenceId)
        writer.name("CustomerFacingProductAttributeValueDescription")
        nullableStringAdapter.toJson(writer, value.valueDescription)
        writer.name("CustomerFacingProductAttributeUpdateProtectedIndicator")
        nullableStringAdapter.toJson(writer, value.updateProtectedIndicator)
        writer.name("CustomerFacingProductAttributeLogicalDeleteIndicator")
        nullableStringAdapter.toJson(writer, value.logicalDeleteIndicator)
        writer.name("CustomerFacingProductAttributeDisplayLocationCategory")
        nullableStringAdapter.toJson(writer, value.displayLocationCategory)
        writer.name("CustomerFacingProductAttributeDisplaySequenceId")
        nullableIntAdapter.toJson(writer, value.displaySequenceId)
        writer.name("CustomerFacingProductAttributeHelpDescription")
        nullableStringAdapter.toJson(writer, value.helpDescription)
        writer.name("CustomerFacingProductAttributeRequiredIndicator")
        nullableStringAdapter.toJson(writer, value.requiredIndicator)
        writer.name("CustomerFacingProductAttributeName")
        nullableStringAdapter.toJson(writer, value.name)
        writer.name("CustomerFacingProductAttributeSecureLevelCategory")
        nullableStringAdapter.toJson(writer, value.secureLevelCategory)
        writer.name("CustomerFacingProductAttributeDisplayTypeCategory")
        nullableStringAdapter.toJson(writer, value.displayTypeCategory)
        writer.name("CustomerFacingProductAttributeMultipleValueIndicator")
        nullableStringAdapter.toJson(writer, value.multipleValueIndicator)
        writer.endObject()
    }

    /**
     * The capacity of 70 is the exact result length: 21 characters for the prefix, 48 for the type
     * name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(70) {
        append("GeneratedJsonAdapter(").append("EDaAItemDetailsResponse.CustomerFacingAttributes").append(')')
    }
}
