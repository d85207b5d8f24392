/*
 * Reads and writes ApplyPromoCodeResponse JSON with Moshi and hands the cart and promo values to
 * the adapters for their own types. fromJson records in a bit mask whether promo was read. It then
 * calls the primary constructor, or, when promo was absent, the Kotlin default-argument
 * constructor, which is found by reflection and cached. toJson always writes both fields.
 */
package com.selrinex.mobile.digitalshopping.api.cart.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ApplyPromoCodeResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ApplyPromoCodeResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("cart", "promo")
    private val cartAdapter: JsonAdapter<Cart> = moshi.adapter(Cart::class.java, emptySet(), "cart")
    private val promoCodeResponseAdapter: JsonAdapter<PromoCodeResponse> = moshi.adapter(PromoCodeResponse::class.java, emptySet(), "promo")
    @Volatile private var constructorRef: Constructor<ApplyPromoCodeResponse>? = null
    override fun fromJson(reader: JsonReader): ApplyPromoCodeResponse {
        var cart: Cart? = null
        var promo: PromoCodeResponse? = null
        // Every bit starts set; clearing bit 1 records that promo was read, and a set bit tells
        // the default constructor to supply the default.
        var mask: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the index of the name in options, or -1 for an unknown name,
            // whose value is then skipped.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    val cartValue: Cart? = cartAdapter.fromJson(reader)
                    if (cartValue != null) {
                        cart = cartValue
                    } else {
                        throw Util.unexpectedNull("cart", "cart", reader)
                    }
                }
                1 -> {
                    promo = promoCodeResponseAdapter.fromJson(reader) ?: throw Util.unexpectedNull("promo", "promo", reader)
                    mask = mask and 0xfffffffd.toInt()
                }
            }
        }
        reader.endObject()
        // Only the promo branch changes the mask, so -3 means promo was read and both values can
        // go to the normal constructor.
        if (mask == -3) {
            if (cart != null) {
                return ApplyPromoCodeResponse(cart = cart, promo = promo as PromoCodeResponse)
            } else {
                throw Util.missingProperty("cart", "cart", reader)
            }
        } else {
            // Looked up once and kept in a volatile field, so a race at worst repeats the lookup;
            // the trailing null fills the marker parameter.
            val localConstructor: Constructor<ApplyPromoCodeResponse> = this.constructorRef
                ?: ApplyPromoCodeResponse::class.java.getDeclaredConstructor(Cart::class.java,
                PromoCodeResponse::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorRef = it}
            val cart1 = cart ?: throw Util.missingProperty("cart", "cart", reader)
            return localConstructor.newInstance(cart1, promo, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: ApplyPromoCodeResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("cart")
        cartAdapter.toJson(writer, value.cart)
        writer.name("promo")
        promoCodeResponseAdapter.toJson(writer, value.promo)
        writer.endObject()
    }

    /**
     * Returns a fixed description naming the model type.
     */
    override fun toString(): String = buildString(44) { 
        append("GeneratedJsonAdapter(").append("ApplyPromoCodeResponse")
         append(')') }
}
