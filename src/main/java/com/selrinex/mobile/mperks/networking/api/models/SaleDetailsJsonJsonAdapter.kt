/*
 * Converts SaleDetailsJson to and from a JSON object with Moshi. fromJson matches each key against
 * a fixed options list, reads known values as nullable strings and records which keys appeared in
 * a bit mask. toJson writes all four keys in a fixed order. The options order must stay in step
 * with the when branches and the mask bits.
 */
package com.selrinex.mobile.mperks.networking.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class SaleDetailsJsonJsonAdapter(moshi: Moshi) : JsonAdapter<SaleDetailsJson>() {
    /**
     * A name's position here is the index selectName returns, so reordering this list changes
     * which variable each key fills.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("saleId", "partner",
            "partnerOrderId", "digitalOrderId")

    /**
     * A single nullable string adapter serves all four fields.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "saleId")

    /**
     * Caches the constructor that applies defaults. If two first calls race, each may look it up,
     * and either result works.
     */
    @Volatile
    private var constructorRef: Constructor<SaleDetailsJson>? = null

    override fun toString(): String = "GeneratedJsonAdapter(${"SaleDetailsJson"})"

    override fun fromJson(reader: JsonReader): SaleDetailsJson {
        var saleId: String? = null
        var partner: String? = null
        var partnerOrderId: String? = null
        var digitalOrderId: String? = null
        // Every bit starts set. Reading field n clears bit n, so a low bit that is still set marks
        // a field the JSON left out.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Unknown keys are consumed along with their values and then ignored.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null still clears the bit. A repeated key overwrites the
                    // earlier value.
                    saleId = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x0000_0001.inv()
                }
                1 -> {
                    partner = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x0000_0002.inv()
                }
                2 -> {
                    partnerOrderId = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x0000_0004.inv()
                }
                3 -> {
                    digitalOrderId = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x0000_0008.inv()
                }
            }
        }
        reader.endObject()
        // All four fields were read; otherwise the defaults constructor fills in the missing ones
        if (mask0 == 0xffff_fff0.toInt()) {
            return SaleDetailsJson(saleId, partner, partnerOrderId, digitalOrderId)
        }
        // For example, if only saleId and partner are present, the mask is 0xffff_fffc. Bits 0x4
        // and 0x8 are still set, so this constructor applies the defaults for partnerOrderId and
        // digitalOrderId.
        @Suppress("UNCHECKED_CAST")
        val localConstructor = this.constructorRef ?: SaleDetailsJson::class.java.getDeclaredConstructor(
                String::class.java, String::class.java, String::class.java, String::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorRef =  it
                }
        return localConstructor.newInstance(
            saleId,
            partner,
            partnerOrderId,
            digitalOrderId,
            mask0,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value_: SaleDetailsJson?) {
        // A null value is rejected instead of being written as JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // All four keys are written even when their values are null.
        writer.name("saleId")
        this.nullableStringAdapter.toJson(writer, value_.saleId)
        writer.name("partner")
        this.nullableStringAdapter.toJson(writer, value_.partner)
        writer.name("partnerOrderId")
        this.nullableStringAdapter.toJson(writer, value_.partnerOrderId)
        writer.name("digitalOrderId")
        this.nullableStringAdapter.toJson(writer, value_.digitalOrderId)
        writer.endObject()
    }
}
