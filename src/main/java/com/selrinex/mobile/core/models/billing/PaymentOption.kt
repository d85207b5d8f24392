package com.selrinex.mobile.core.models.billing

import android.os.Parcel
import android.os.Parcelable
import org.threeten.bp.YearMonth

/**
 * A payment card with its holder, billing address and validity details.
 *
 * @property accountHolderName
 * @property billingAddress
 * @property cardNumber
 * @property cardType
 * @property cardCvNumber
 * @property defaultPayment
 * @property expiryDate
 * @property startDate
 * @property id
 * @property issueNumber
 * @property saved
 * @property authToken
 */
data class PaymentOption(
    val accountHolderName: CardHolderName? = null,
    val billingAddress: BillingAddress? = null,
    val cardNumber: String? = null,
    val cardType: PaymentCardType? = null,
    val cardCvNumber: String? = null,
    val defaultPayment: Boolean = false,
    val expiryDate: YearMonth? = null,
    val startDate: YearMonth? = null,
    val id: String? = null,
    val issueNumber: String? = null,
    val saved: Boolean = false,
    val authToken: String? = null
) : Parcelable {

    /**
     * True when [now] is after the expiry date; an option without expiry date counts as expired.
     */
    fun isExpired(now: YearMonth): Boolean = now.isAfter(expiryDate ?: now.minusYears(1))

    /**
     * Describe contents
     *
     * @return Always returns `0`
     */
    override fun describeContents(): Int = 0

    /**
     * Write to parcel
     *
     * @param out The parcel to write to
     * @param flags The parcelable flags
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        // A 1 or 0 marker precedes each nullable object so the reader knows whether its fields
        // follow.
        accountHolderName?.let {
            out.writeInt(1)
            it.writeToParcel(out, flags)
        } ?: out.writeInt(0)
        billingAddress?.let {
            out.writeInt(1)
            it.writeToParcel(out, flags)
        } ?: out.writeInt(0)
        out.writeString(cardNumber)
        cardType?.let {
            out.writeInt(1)
            // The card type is written by enum name, so renaming a constant breaks reading stored
            // parcels.
            out.writeString(it.name)
        } ?: out.writeInt(0)
        out.writeString(cardCvNumber)
        // Booleans are stored as ints, 1 for true and 0 for false.
        @Suppress("KotlinConstantConditions")
        out.writeInt(if (defaultPayment) 1 else 0)
        // Dates go through Java serialization, which writes a null marker when absent.
        out.writeSerializable(expiryDate)
        out.writeSerializable(startDate)
        out.writeString(id)
        out.writeString(issueNumber)
        @Suppress("KotlinConstantConditions")
        out.writeInt(if (saved) 1 else 0)
        out.writeString(authToken)
    }

    /**
     * CREATOR must stay a JvmField named CREATOR for the Android parcel framework to find it.
     */
    companion object {
        @JvmField
        val CREATOR = PaymentOptionCreator()
    }
}
