/*
 * Holds one product review's text, rating and status flags, with a default for every property. The
 * Json annotations map JSON names onto properties; "blocked", for instance, fills isBlocked.
 * JsonClass asks Moshi to pair the class with the generated ProductReviewJsonAdapter. The
 * Parcelable methods write the seven fields into a Parcel in a fixed order and read them back in
 * the same order.
 */
package com.selrinex.mobile.products.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProductReview(
        @Json(name = "headline") val headline: String = "",
        @Json(name = "comment") val comment: String = "",
        @Json(name = "rating") val rating: Double = 0.0,
        @Json(name = "blocked") val isBlocked: Boolean = false,
        @Json(name = "alias") val alias: String? = null,
        @Json(name = "approvalStatus") val approvalStatus: String? = "",
        @Json(name = "language") val language: String = ""
) : Parcelable {
    override fun describeContents(): Int = 0

    /**
     * The write order here must match the read order in createFromParcel, because a Parcel holds
     * values by position, not by name.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(headline)
        out.writeString(comment)
        out.writeDouble(rating)
        // The Boolean is stored as an int, 1 for true and 0 for false; any non-zero value reads
        // back as true.
        out.writeInt(if (isBlocked) 1 else 0)
        out.writeString(alias)
        out.writeString(approvalStatus)
        out.writeString(language)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProductReview> = object : Parcelable.Creator<ProductReview> {
            // headline, comment and language are asserted non-null, while alias and approvalStatus
            // may come back null, matching their nullable types.
            override fun createFromParcel(parcel: Parcel) = ProductReview(
                    headline = parcel.readString()!!,
                    comment = parcel.readString()!!,
                    rating = parcel.readDouble(),
                    isBlocked = parcel.readInt() != 0,
                    alias = parcel.readString(),
                    approvalStatus = parcel.readString(),
                    language = parcel.readString()!!
            )

            // The array starts out filled with nulls for the platform to populate.
            override fun newArray(size: Int): Array<ProductReview?> = arrayOfNulls(size)
        }
    }
}
