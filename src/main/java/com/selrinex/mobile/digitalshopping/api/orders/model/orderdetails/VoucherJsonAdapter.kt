/*
 * Reads and writes Voucher objects as JSON objects with Moshi, using one delegate adapter per
 * field type. fromJson walks the object's names through a fixed options table, keeps each value in
 * a local, and clears one bit in a mask for every field it sees. When all ten fields were seen, it
 * calls the Voucher constructor directly. Otherwise it passes the mask to Kotlin's synthetic
 * defaults constructor, which it finds by reflection and caches in constructorRef. toJson writes
 * the ten fields back in the same order as the options table.
 */
package com.selrinex.mobile.digitalshopping.api.orders.model.orderdetails

import com.selrinex.mobile.core.models.products.ProductPriceDisplay
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.internal.Util.unexpectedNull
import java.lang.reflect.Constructor

/**
 * Rejects JSON nulls for appliedValue, code, currency, freeShipping and value, and accepts them
 * for the five string fields description, name, valueFormatted, valueString and voucherCode.
 */
class VoucherJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Voucher>() {
    /**
     * The order here is the index that selectName returns, and each index is tied both to a branch
     * in fromJson and to a bit in mask0: index n clears bit n.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "appliedValue",
            "code",
            "currency",
            "description",
            "freeShipping",
            "name",
            "value",
            "valueFormatted",
            "valueString",
            "voucherCode",
        )

    private val itemPriceAdapter: JsonAdapter<ProductPriceDisplay> =
        moshi.adapter(
            ProductPriceDisplay::class.java,
            emptySet(),
            "appliedValue",
        )

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "code",
        )

    private val currencyAdapter: JsonAdapter<Currency> =
        moshi.adapter(
            Currency::class.java,
            emptySet(),
            "currency",
        )

    /**
     * Shared by all five nullable string fields; stringAdapter serves only code, which must not be
     * null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "description",
        )

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(
            Boolean::class.java,
            emptySet(),
            "freeShipping",
        )

    private val doubleAdapter: JsonAdapter<Double> =
        moshi.adapter(
            Double::class.java,
            emptySet(),
            "value",
        )

    @Volatile
    private var constructorRef: Constructor<Voucher>? = null

    override fun fromJson(reader: JsonReader): Voucher {
        var appliedValue: ProductPriceDisplay? = null
        var code: String? = null
        var currency: Currency? = null
        var description: String? = null
        // freeShipping and value_ start non-null because the defaults constructor takes primitive
        // boolean and double, which cannot receive null when the field is absent; the constructor
        // ignores these placeholders when the field's mask bit is set.
        var freeShipping: Boolean? = false
        var name: String? = null
        var value_: Double? = 0.0
        var valueFormatted: String? = null
        var valueString: String? = null
        var voucherCode: String? = null
        // -1 sets all 32 bits; bits 0 to 9 each stand for one field, in options order, and stay
        // set until that field is read.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the options index of the next name, or -1 when the name is not
            // listed.
            when (reader.selectName(options)) {
                0 -> {
                    appliedValue =
                        itemPriceAdapter.fromJson(reader) ?: throw unexpectedNull(
                            "appliedValue",
                            "appliedValue",
                            reader,
                        )
                    // Clears bit 0; the later branches clear bits 1 through 9 the same way, so a
                    // repeated name only clears an already cleared bit and the last value wins.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    code =
                        stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                            "code",
                            "code",
                            reader,
                        )
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    currency =
                        currencyAdapter.fromJson(reader) ?: throw unexpectedNull(
                            "currency",
                            "currency",
                            reader,
                        )
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    // Nullable fields store JSON null as null but still clear their bit, so an
                    // explicit null counts as present and overrides any constructor default.
                    description = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    freeShipping =
                        booleanAdapter.fromJson(reader) ?: throw unexpectedNull(
                            "freeShipping",
                            "freeShipping",
                            reader,
                        )
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    value_ =
                        doubleAdapter.fromJson(reader) ?: throw unexpectedNull("value__", "value", reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
                7 -> {
                    valueFormatted = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffff7f.toInt()
                }
                8 -> {
                    valueString = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffeff.toInt()
                }
                9 -> {
                    voucherCode = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffdff.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping the value as well as the name keeps the reader aligned on the next
                    // name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffc00 is the mask with bits 0 to 9 cleared, meaning every field was read. For
        // example, if only freeShipping (bit 4) and value (bit 6) were missing, mask0 is
        // 0xfffffc50 and the reflective branch runs.
        if (mask0 == 0xfffffc00.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return Voucher(
                appliedValue =
                    appliedValue ?: throw NullPointerException(
                        "null cannot be cast to non-null type com.selrinex.mobile.core.models.products.ItemPrice",
                    ),
                code =
                    code ?: throw NullPointerException(
                        "null cannot be cast to non-null type kotlin.String{ com.selrinex.mobile.digitalshopping.api.common.model.ResourceIdKt.ResourceId }",
                    ),
                currency =
                    currency ?: throw NullPointerException(
                        "null cannot be cast to non-null type com.selrinex.mobile.digitalshopping.api.orders.model.orderdetails.Currency",
                    ),
                description = description,
                freeShipping = freeShipping as Boolean,
                name = name,
                value = value_ as Double,
                valueFormatted = valueFormatted,
                valueString = valueString,
                voucherCode = voucherCode,
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor =
                this.constructorRef ?:
                    Voucher::class.java.getDeclaredConstructor(
                        ProductPriceDisplay::class.java,
                        String::class.java,
                        Currency::class.java,
                        String::class.java,
                        Boolean::class.java,
                        String::class.java,
                        Double::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER,
                    ).also { this.constructorRef = it }
            // Set bits in mask0 make the synthetic constructor substitute the declared default for
            // that parameter; the trailing null fills the marker parameter that only distinguishes
            // this constructor's signature.
            return localConstructor.newInstance(
                appliedValue,
                code,
                currency,
                description,
                freeShipping,
                name,
                value_,
                valueFormatted,
                valueString,
                voucherCode,
                mask0,
                /* DefaultConstructorMarker */null,
            )
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value_: Voucher?,
    ) {
        // Null Voucher values are refused here; wrapping the adapter with nullSafe() handles them
        // before this method is reached.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All ten names are written even when a value is null; whether a null entry appears in the
        // output depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("appliedValue")
        itemPriceAdapter.toJson(writer, value_.appliedValue)
        writer.name("code")
        stringAdapter.toJson(writer, value_.code)
        writer.name("currency")
        currencyAdapter.toJson(writer, value_.currency)
        writer.name("description")
        nullableStringAdapter.toJson(writer, value_.description)
        writer.name("freeShipping")
        booleanAdapter.toJson(writer, value_.freeShipping)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("value")
        doubleAdapter.toJson(writer, value_.value)
        writer.name("valueFormatted")
        nullableStringAdapter.toJson(writer, value_.valueFormatted)
        writer.name("valueString")
        nullableStringAdapter.toJson(writer, value_.valueString)
        writer.name("voucherCode")
        nullableStringAdapter.toJson(writer, value_.voucherCode)
        writer.endObject()
    }

    /**
     * Capacity 29 is exactly the length of the resulting string.
     */
    override fun toString(): String =
        buildString(29) {
            append("GeneratedJsonAdapter(").append("Voucher").append(')')
        }
}
