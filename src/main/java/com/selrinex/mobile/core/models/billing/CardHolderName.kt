package com.selrinex.mobile.core.models.billing

import android.os.Parcel
import android.os.Parcelable

/**
 * A card holder name.
 *
 * @property firstName The first name
 * @property lastName The last name
 * @property fullName The full name, by default the first and last name joined by a space
 */
data class CardHolderName(
    val firstName: String,
    val lastName: String,
    val fullName: String = listOf(firstName, lastName).joinToString(" ").trim()
) : Parcelable {

    /**
     * Create a CardHolderName using the full name split into first and last name
     *
     * @param fullName The full name
     */
    constructor(fullName: String) : this(
        firstName = fullName.substringBefore(" "),
        lastName = fullName.substringAfter(" "),
        fullName = fullName
    )

    /**
     * Describe contents
     *
     * @return Always returns `0`
     */
    override fun describeContents(): Int = 0

    /**
     * Write object to parcel
     *
     * @param out The parcel to write to
     * @param flags The parcelable flags
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        // The write order must match the read order in CREATOR, since the parcel holds no field
        // names.
        out.writeString(firstName)
        out.writeString(lastName)
        out.writeString(fullName)
    }

    companion object {
        /**
         * Parcel creator object
         */
        @JvmField
        val CREATOR = object : Parcelable.Creator<CardHolderName> {
            // The non-null assertions rely on writeToParcel always writing all three strings.
            override fun createFromParcel(parcel: Parcel): CardHolderName =
                CardHolderName(
                    firstName = parcel.readString()!!,
                    lastName = parcel.readString()!!,
                    fullName = parcel.readString()!!
                )

            // Arrays are created empty; the framework fills them.
            override fun newArray(size: Int): Array<CardHolderName?> = arrayOfNulls(size)
        }
    }
}
