/*
 * Describes one selectable product variant with its stock, link, optional price and qualifier
 * strings, readable from JSON through Moshi and transferable through a Parcel. The Parcel
 * constructor reads fields in the same order writeToParcel writes them, and stock level and price
 * are delegated to their own parcel code.
 */
package com.selrinex.mobile.products.models

import android.os.Parcel
import android.os.Parcelable
import com.selrinex.mobile.core.models.products.ProductPriceDisplay as ItemPrice
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VariantOption(
        @Json(name = "code")
        val code: String,
        @Json(name = "stock")
        val stockLevel: StockLevel = StockLevel(),
        @Json(name = "url")
        val url: String = "",
        @Json(name = "priceData")
        val price: ItemPrice? = null,
        @Json(name = "variantOptionQualifiers")
        val qualifiers: List<String> = emptyList()
) : Parcelable {
    /**
     * code and url are cast to String, so a null read from the parcel throws.
     */
    private constructor(source: Parcel) : this(
            source.readString() as String,
            StockLevel.CREATOR.createFromParcel(source),
            source.readString() as String,
            source.readParcelable<ItemPrice>(VariantOption::class.java.classLoader),
            source.createStringArrayList() as List<String>
    )

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(code)
        stockLevel.writeToParcel(dest, flags)
        writeString(url)
        // price may be null; writeParcelable and readParcelable with this class's loader carry
        // that through.
        writeParcelable(price, flags)
        writeStringList(qualifiers)
    }


    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<VariantOption> = object : Parcelable.Creator<VariantOption> {
            override fun createFromParcel(source: Parcel): VariantOption = VariantOption(source)
            override fun newArray(size: Int): Array<VariantOption?> = arrayOfNulls(size)
        }
    }
}
