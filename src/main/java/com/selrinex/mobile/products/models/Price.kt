/*
 * Price model decoded by a Moshi-generated adapter and passed between Android components as a
 * Parcelable. It also exposes its values through the ProductPriceDisplay interface. The
 * hand-written parcel code writes the seven fields in a fixed order, and the creator must read
 * them back in exactly that order.
 */
package com.selrinex.mobile.products.models

import android.os.Parcel
import android.os.Parcelable
import com.selrinex.mobile.core.models.products.ProductPriceDisplay
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Price(
    @Json(name = "currencyIso") val currencyIso: String? = "",
    @Json(name = "formattedValue") val formattedValue: String = "",
    @Json(name = "priceType") val priceType: String? = "BUY",
    @Json(name = "unit") val unit: String? = null,
    @Json(name = "value") override val value: Double = 0.0,
    @Json(name = "averagePoundEach") val averagePoundEach: Double? = 0.0,
    @Json(name = "priceText") override val priceText: String? = null,
) : ProductPriceDisplay, Parcelable {
    override val pricePerUnit: Double? get() = averagePoundEach
    override val currencyCode: String? get() = unit
    override val unitLabel: String? get() = currencyIso
    override val secondaryText: String get() = formattedValue

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The field order here must match createFromParcel, so adding a field means changing both.
     */
    override fun writeToParcel(
        dest: Parcel,
        flags: Int,
    ) {
        dest.writeString(currencyIso)
        dest.writeString(formattedValue)
        dest.writeString(priceType)
        dest.writeString(unit)
        dest.writeDouble(value)
        // A nullable Double has no direct parcel form, so a 1 flag comes before the value and a
        // lone 0 marks null; for example, 1.5 writes 1 then 1.5.
        averagePoundEach?.let {
            dest.writeInt(1)
            dest.writeDouble(it)
        } ?: run {
            dest.writeInt(0)
        }
        dest.writeString(priceText)
    }

    internal companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Price> =
            object : Parcelable.Creator<Price> {
                override fun createFromParcel(parcel: Parcel): Price {
                    return Price(
                        currencyIso = parcel.readString(),
                        formattedValue = parcel.readString()!!,
                        priceType = parcel.readString(),
                        unit = parcel.readString(),
                        value = parcel.readDouble(),
                        averagePoundEach =
                            run {
                                // Reads the flag first; on 0 no double follows, so the next value
                                // read is priceText.
                                if (parcel.readInt() == 0) {
                                    null
                                } else {
                                    parcel.readDouble()
                                }
                            },
                        priceText = parcel.readString(),
                    )
                }

                override fun newArray(size: Int): Array<Price?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
