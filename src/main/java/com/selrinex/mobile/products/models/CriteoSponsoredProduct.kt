package com.selrinex.mobile.products.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

/**
 * Criteo sponsored product entry.
 *
 * @property(isSponsoredProduct) [Boolean] flag indicating if this
 * product response object is a sponsored product.
 *
 * @property(upc) [String] identifying the product.
 *
 */
@JsonClass(generateAdapter = true)
class CriteoSponsoredProduct(
    val isSponsoredProduct: Boolean = false,
    val upc: String = "",
    val criteoOnViewBeacon: String = "",
    val criteoOnClickBeacon: String = ""
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CriteoSponsoredProduct> {
            override fun createFromParcel(parcel: Parcel): CriteoSponsoredProduct {
                return CriteoSponsoredProduct(
                    parcel.readInt() != 0,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<CriteoSponsoredProduct?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Copies all values of this class into a receiver [Parcel] object.
     */
    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        // The field order here must match the read order in createFromParcel exactly: int, then
        // upc, then the view beacon, then the click beacon.
        writeInt(if (isSponsoredProduct) 1 else 0)
        writeString(upc)
        writeString(criteoOnViewBeacon)
        writeString(criteoOnClickBeacon)
    }

    /**
     * equals()/hashCode() contract is full-filled for:
     * - [isSponsoredProduct]
     * - [upc]
     * - [criteoOnViewBeacon]
     * - [criteoOnClickBeacon]
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CriteoSponsoredProduct) return false

        if (isSponsoredProduct != other.isSponsoredProduct) return false
        if (upc != other.upc) return false
        if (criteoOnViewBeacon != other.criteoOnViewBeacon) return false
        if (criteoOnClickBeacon != other.criteoOnClickBeacon) return false

        return true
    }

    /**
     * equals()/hashCode() contract is full-filled for:
     * - [isSponsoredProduct]
     * - [upc]
     * - [criteoOnViewBeacon]
     * - [criteoOnClickBeacon]
     */
    override fun hashCode(): Int {
        // This follows the standard 31-multiplier scheme over the same four fields used in equals,
        // so equal objects always hash equally.
        var result = if (isSponsoredProduct) 1 else 0
        result = 31 * result + upc.hashCode()
        result = 31 * result + criteoOnViewBeacon.hashCode()
        result = 31 * result + criteoOnClickBeacon.hashCode()
        return result
    }

    /**
     * Dump content of this sponsored product as a readable string.
     *
     * @return A [String] object containing values of all fields
     * of this class, annotated with field names.
     */
    override fun toString(): String {
        return "CriteoSponsoredProduct(isSponsoredProduct=$isSponsoredProduct, " +
                "upc=$upc, " +
                "criteoOnViewBeacon=$criteoOnViewBeacon, " +
                "criteoOnClickBeacon=$criteoOnClickBeacon)"
    }

    /**
     * No file descriptors are written, so there are no special contents to report.
     */
    override fun describeContents() = 0
}
