package com.selrinex.mobile.core.models.billing

import android.os.Parcel
import android.os.Parcelable
import org.threeten.bp.YearMonth

/**
 * Reads must follow exactly the field order of PaymentOption.writeToParcel; each presence int is
 * read before its object in the same argument order.
 */
class PaymentOptionCreator : Parcelable.Creator<PaymentOption> {

    /**
     * Create from parcel
     *
     * @param parcel The parcel to read from
     * @return The created PaymentOption instance
     */
    override fun createFromParcel(parcel: Parcel): PaymentOption =
        PaymentOption(
            accountHolderName = if (parcel.readInt() == 0) null else CardHolderName.CREATOR.createFromParcel(parcel),
            billingAddress = if (parcel.readInt() == 0) null else BillingAddress.CREATOR.createFromParcel(parcel),
            cardNumber = parcel.readString(),
            cardType = if (parcel.readInt() == 0) null else PaymentCardType.valueOf(parcel.readString()!!),
            cardCvNumber = parcel.readString(),
            defaultPayment = parcel.readInt() != 0,
            expiryDate = parcel.readSerializable() as YearMonth?,
            startDate = parcel.readSerializable() as YearMonth?,
            id = parcel.readString(),
            issueNumber = parcel.readString(),
            saved = parcel.readInt() != 0,
            authToken = parcel.readString()
        )

    /**
     * New array
     *
     * @param size The array size
     * @return An array of nulls
     */
    override fun newArray(size: Int): Array<PaymentOption?> = arrayOfNulls(size)
}
