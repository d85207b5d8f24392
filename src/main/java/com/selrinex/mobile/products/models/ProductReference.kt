/*
 * Describes a link from one product to another full product record, with a kind from Type, a
 * quantity, an optional icon, and a qualifier, description and preselected and active flags that
 * fall back to defaults. It converts to and from JSON and an Android Parcel. writeToParcel writes
 * the fields one by one, and the creator reads them back in exactly the same order, so the two
 * must change together.
 */
package com.selrinex.mobile.products.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProductReference(
        @Json(name = "target") val target: ProductFullDetails,
        @Json(name = "qualifier") val qualifier: String = "",
        @Json(name = "quantity") val quantity: Int,
        @Json(name = "referenceType") val referenceType: Type,
        @Json(name = "icon") val icon: String? = null,
        @Json(name = "description") val description: String = "",
        @Json(name = "preselected") val isPreselected: Boolean = false,
        @Json(name = "active") val isActive: Boolean = false
): Parcelable {

    /**
     * Constants are matched by exact name; in the parcel, valueOf throws IllegalArgumentException
     * for a name not listed here.
     */
    @JsonClass(generateAdapter = false)
    enum class Type {
        ACCESSORIES, BASE_PRODUCT, CONSISTS_OF, DIFF_ORDERUNIT, FOLLOWUP, MANDATORY, SIMILAR,
        SELECT, SPAREPART, OTHERS,
        UPSELLING,
        CROSSELLING
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProductReference> = ProductReferenceCreator()

        private class ProductReferenceCreator : Parcelable.Creator<ProductReference> {
            override fun createFromParcel(parcel: Parcel): ProductReference {
                // The nested product comes first because writeToParcel writes it first. The two
                // flags are rebuilt from ints, where 0 means false and any other value means true.
                return ProductReference(
                    target = ProductFullDetails.CREATOR.createFromParcel(parcel),
                    qualifier = parcel.readString()!!,
                    quantity = parcel.readInt(),
                    referenceType = Type.valueOf(parcel.readString()!!),
                    icon = parcel.readString(),
                    description = parcel.readString()!!,
                    isPreselected = if(parcel.readInt() == 0) false else true,
                    isActive = if(parcel.readInt() == 0) false else true)
            }

            override fun newArray(size: Int): Array<ProductReference?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        target.writeToParcel(out, flags)
        out.writeString(qualifier)
        out.writeInt(quantity)
        // The enum travels as its name, so renaming a constant breaks reading parcels written
        // before the rename.
        out.writeString(referenceType.name)
        out.writeString(icon)
        out.writeString(description)
        out.writeInt(if(isPreselected) 1 else 0)
        out.writeInt(if(isActive) 1 else 0)
    }
}
