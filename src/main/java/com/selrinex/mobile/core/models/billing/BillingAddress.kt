package com.selrinex.mobile.core.models.billing

import android.os.Parcel
import android.os.Parcelable

/**
 * The billing address of a payment card: the name on it, email and postal address.
 */
data class BillingAddress(
    val name: CardHolderName,
    val email: String? = null,
    val addressLine1: String? = null,
    val addressLine2: String? = null,
    val city: String? = null,
    val state: String? = null,
    val postalCode: String? = null,
    val countryCode: String = "US",
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // The write order must match the read order in CREATOR.
        name.writeToParcel(out, flags)
        out.writeString(email)
        out.writeString(addressLine1)
        out.writeString(addressLine2)
        out.writeString(city)
        out.writeString(state)
        out.writeString(postalCode)
        out.writeString(countryCode)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<BillingAddress> {
            override fun createFromParcel(parcel: Parcel): BillingAddress =
                BillingAddress(
                    name = CardHolderName.CREATOR.createFromParcel(parcel),
                    email = parcel.readString(),
                    addressLine1 = parcel.readString(),
                    addressLine2 = parcel.readString(),
                    city = parcel.readString(),
                    state = parcel.readString(),
                    postalCode = parcel.readString(),
                    countryCode = parcel.readString()!!
                )

            override fun newArray(size: Int): Array<BillingAddress?> = arrayOfNulls(size)
        }
    }
}
