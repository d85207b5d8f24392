/*
 * Carries a customer's savings breakdown parsed from JSON by Gson, and lets it move between
 * Android components as a Parcelable. writeToParcel and CREATOR.createFromParcel must handle
 * fields in the same order and type, because a Parcel stores values by position, not by name.
 */
package com.selrinex.mobile.serverapi.response.customerSummary

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class CustomerSavingsResponse(
    @SerializedName("spendingTotal") val spendingTotal: Double = 0.0,
    @SerializedName("mPerksTotal") val mPerksTotal: Double = 0.0,
    @SerializedName("specialsTotal") val specialsTotal: Double = 0.0,
    @SerializedName("couponsTotal") val couponsTotal: Double = 0.0,
    @SerializedName("teamMemberTotal") val teamMemberTotal: Double = 0.0,
    @SerializedName("savingsTotal") val savingsTotal: Double = 0.0,
    @SerializedName("savingsPercentage") val savingsPercentage: Int = 0,
    @SerializedName("savingsSinceDate") val savingsSinceDate: String? = null
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CustomerSavingsResponse> =
            object : Parcelable.Creator<CustomerSavingsResponse> {
                override fun createFromParcel(parcel: Parcel): CustomerSavingsResponse {
                    // Reads fields back in the order writeToParcel wrote them: six doubles, one
                    // int, then the nullable string.
                    return CustomerSavingsResponse(
                        parcel.readDouble(),
                        parcel.readDouble(),
                        parcel.readDouble(),
                        parcel.readDouble(),
                        parcel.readDouble(),
                        parcel.readDouble(),
                        parcel.readInt(),
                        parcel.readString()
                    )
                }

                // Gives Android an empty array of the requested size to fill when it reads a list
                // of these.
                override fun newArray(size: Int): Array<CustomerSavingsResponse?> {
                    return arrayOfNulls(size)
                }
            }
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * If a field is added or reordered here, change createFromParcel the same way, or later values
     * are read as the wrong type.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeDouble(spendingTotal)
        out.writeDouble(mPerksTotal)
        out.writeDouble(specialsTotal)
        out.writeDouble(couponsTotal)
        out.writeDouble(teamMemberTotal)
        out.writeDouble(savingsTotal)
        out.writeInt(savingsPercentage)
        out.writeString(savingsSinceDate)
    }
}
