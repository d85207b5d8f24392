/*
 * Holds a product's discount pricing, read from JSON by a generated Moshi adapter and passed
 * between Android components as a Parcelable. It meets ProductPricing partly through constructor
 * properties and partly through getter overrides that expose private fields. Writing to and
 * reading from a Parcel must handle the nine fields in the same order and with the same types.
 */
package com.selrinex.mobile.products.models

import android.os.Parcel
import android.os.Parcelable
import com.selrinex.mobile.core.models.products.ProductPricing
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import org.threeten.bp.OffsetDateTime

@JsonClass(generateAdapter = true)
data class Discount(
    @Json(name = "map") val map: Boolean = false,
    @Json(name = "priceGoodThrough") private val priceGoodThrough: OffsetDateTime? = null,
    @Json(name = "salePriceText") private val salePriceText: String = "",
    @Json(name = "salePriceType") val salePriceType: String? = "",
    @Json(name = "salePriceValue") private val salePriceValue: Double = 0.0,
    @Json(name = "savingsText") val savingsText: String? = "",
    @Json(name = "unit") override val unit: String? = "",
    @Json(name = "unitFactor") val unitFactor: Int = 0,
    @Json(name = "value") override val value: Double = 0.0
): ProductPricing, Parcelable {

    override fun getPriceGoodThrough(): OffsetDateTime? = priceGoodThrough

    /**
     * ProductPricing's unit price comes from salePriceValue, not from the value property.
     */
    override fun getUnitPrice(): Double = salePriceValue

    override fun getSalePriceText(): String = salePriceText

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Fields go out in constructor order because createFromParcel reads them back by position; map
     * is stored as 1 or 0, and the date is written as a Serializable, so null survives.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(if (map) 1 else 0)
        out.writeSerializable(priceGoodThrough)
        out.writeString(salePriceText)
        out.writeString(salePriceType)
        out.writeDouble(salePriceValue)
        out.writeString(savingsText)
        out.writeString(unit)
        out.writeInt(unitFactor)
        out.writeDouble(value)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Discount> = object : Parcelable.Creator<Discount> {
            override fun createFromParcel(parcel: Parcel): Discount {
                // salePriceText is asserted non-null because writeToParcel took it from a non-null
                // String.
                return Discount(
                    parcel.readInt() != 0,
                    parcel.readSerializable() as OffsetDateTime?,
                    parcel.readString()!!,
                    parcel.readString(),
                    parcel.readDouble(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt(),
                    parcel.readDouble()
                )
            }

            override fun newArray(size: Int): Array<Discount?> {
                return arrayOfNulls(size)
            }
        }
    }
}
