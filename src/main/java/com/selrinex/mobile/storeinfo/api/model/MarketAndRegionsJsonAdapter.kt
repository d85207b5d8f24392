/*
 * Converts MarketAndRegions to and from JSON with Moshi, mapping MarketId, RegionId,
 * MarketDescription and RegionDescription onto its four properties. fromJson reads the keys in any
 * order and clears one mask bit for each key it finds. The finished mask decides between the
 * primary constructor and a reflectively found, cached defaults constructor. toJson writes all
 * four keys in a fixed order. One boxed Int adapter serves both ids, and one String adapter serves
 * both descriptions.
 */
package com.selrinex.mobile.storeinfo.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class MarketAndRegionsJsonAdapter(moshi: Moshi) : JsonAdapter<MarketAndRegions>() {

    @Volatile
    private var constructorRef: Constructor<MarketAndRegions>? = null
    /**
     * The position of each name is the index selectName returns below, so the order must match the
     * when branches and their mask bits.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("MarketId", "RegionId", "MarketDescription", "RegionDescription")
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "marketId")
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "marketDescription")

    override fun fromJson(reader: JsonReader): MarketAndRegions {
        var marketId: Int? = null
        var regionId: Int? = null
        var marketDescription: String? = null
        var regionDescription: String? = null
        // Each bit still set marks a property missing from the JSON, so its default is used
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null leaves marketId null instead of the 0 default, since presence
                    // alone clears the bit.
                    marketId = nullableIntAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    regionId = nullableIntAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    marketDescription = nullableStringAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }
                3 -> {
                    regionDescription = nullableStringAdapter.fromJson(reader)
                    mask = mask and 8.inv()
                }
                -1 -> {
                    // Keys outside the options, such as extra server fields, are dropped together
                    // with their values so the loop can continue.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -16 is -1 with its low four bits cleared, reached only when all four keys were read.
        return if (mask == -16) {
            MarketAndRegions(
                marketId = marketId, regionId = regionId,
                marketDescription = marketDescription,
                regionDescription = regionDescription,
            )
        } else {
            // For JSON holding only MarketId and MarketDescription the mask is -6, leaving the
            // bits for 2 and 8 set, so regionId becomes 0 and regionDescription "".
            val localConstructor: Constructor<MarketAndRegions> = this.constructorRef ?: MarketAndRegions::class.java.getDeclaredConstructor(
                Int::class.javaObjectType,
                Int::class.javaObjectType,
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            localConstructor.newInstance(
                marketId,
                regionId,
                marketDescription,
                regionDescription,
                mask,
                null
            )
        }
    }

    /**
     * Only a null object is refused; null properties are handed to the inner adapters.
     */
    override fun toJson(writer: JsonWriter, marketAndRegions: MarketAndRegions?) {
        if (marketAndRegions == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("MarketId")
        nullableIntAdapter.toJson(writer, marketAndRegions.marketId)
        writer.name("RegionId")
        nullableIntAdapter.toJson(writer, marketAndRegions.regionId)
        writer.name("MarketDescription")
        nullableStringAdapter.toJson(writer, marketAndRegions.marketDescription)
        writer.name("RegionDescription")
        nullableStringAdapter.toJson(writer, marketAndRegions.regionDescription)
        writer.endObject()
    }

    /**
     * 38 is the exact length: 21 prefix characters, 16 for the class name and one parenthesis.
     */
    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("MarketAndRegions").append(')')
    }
}
