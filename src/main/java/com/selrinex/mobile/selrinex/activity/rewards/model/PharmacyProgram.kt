/*
 * Holds a pharmacy rewards program's credit balance, rewards and expiring credits, filled by Gson
 * from the JSON keys in the annotations, and copies it through an Android Parcel. writeToParcel
 * and CREATOR.createFromParcel must keep the same field order: credits, then a null flag with size
 * and items for rewards, then the same for expiring credits, then the two prescription counts. The
 * two prescription counts are private and are reached only through earnRequirement.
 */
package com.selrinex.mobile.selrinex.activity.rewards.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.parcelableCreator

data class PharmacyProgram(
        @SerializedName("credits") var credits: Int = 0,
        @SerializedName("rewards") var rewards: List<PharmacyReward>? = null,
        @SerializedName("expiringCredits") var expiringCredits: List<ExpiringCredit>? = null,
        @SerializedName("prescriptionsFilled") private var prescriptionsFilled: Int = 0,
        @SerializedName("prescriptionsPerCredit") private var prescriptionsPerCredit: Int = 0
) : Parcelable {
    /**
     * Each get builds a new PointEarnRequirement from the private counts, so changing the returned
     * object's progress or target has no effect until it is assigned back here. The setter copies
     * progress into prescriptionsFilled and target into prescriptionsPerCredit.
     */
    var earnRequirement: PointEarnRequirement
        get() = PointEarnRequirement(prescriptionsFilled, prescriptionsPerCredit)
        set(earnRequirement) {
            this.prescriptionsFilled = earnRequirement.progress
            this.prescriptionsPerCredit = earnRequirement.target
        }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(credits)
        // A 0 or 1 flag comes before each list so that null and empty both survive the round trip.
        // A null list writes just 0, while an empty list writes 1 and then size 0, and it is read
        // back as an empty list.
        dest.writeInt(if (rewards == null) 0 else 1)
        if (rewards != null) {
            dest.writeInt(rewards!!.size)
            for (reward in rewards!!) {
                // Each reward writes its fields inline with no marker per item, so the reader must
                // call the matching creator exactly size times to stay aligned with the following
                // fields.
                reward.writeToParcel(dest, flags)
            }
        }
        dest.writeInt(if (expiringCredits == null) 0 else 1)
        if (expiringCredits != null) {
            dest.writeInt(expiringCredits!!.size)
            for (credit in expiringCredits!!) {
                credit.writeToParcel(dest, flags)
            }
        }
        dest.writeInt(prescriptionsFilled)
        dest.writeInt(prescriptionsPerCredit)
    }

    companion object {
        const val PHARMACY_CLUB_ID = 6

        @JvmField
        val CREATOR: Parcelable.Creator<PharmacyProgram> = object : Parcelable.Creator<PharmacyProgram> {
            override fun createFromParcel(source: Parcel): PharmacyProgram {
                val credits = source.readInt()
                val rewards: MutableList<PharmacyReward>?
                rewards = if (source.readInt() == 0) {
                    null
                } else {
                    val size = source.readInt()
                    val rewards = ArrayList<PharmacyReward>(size)
                    for (i in 0 until size) {
                        rewards.add(PharmacyReward.CREATOR.createFromParcel(source))
                    }
                    rewards
                }
                val expiringCredits: MutableList<ExpiringCredit>?
                expiringCredits = if (source.readInt() == 0) {
                    null
                } else {
                    val size = source.readInt()
                    val expiringCredits: MutableList<ExpiringCredit> = ArrayList(size)
                    for (i in 0 until size) {
                        expiringCredits.add(parcelableCreator<ExpiringCredit>().createFromParcel(source))
                    }
                    expiringCredits
                }
                val prescriptionsFilled = source.readInt()
                val prescriptionsPerCredit = source.readInt()
                return PharmacyProgram(credits, rewards, expiringCredits, prescriptionsFilled, prescriptionsPerCredit)
            }

            override fun newArray(size: Int): Array<PharmacyProgram?> {
                return arrayOfNulls(size)
            }
        }
    }
}
