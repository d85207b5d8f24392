/*
 * Describes one pharmacy reward offer as read by Gson, including its credit cost, whether it can
 * be clipped and how a clip is confirmed, and copies it through an Android Parcel. writeToParcel
 * and CREATOR.createFromParcel handle the nine fields in the same order, and the two enums are
 * carried as their constant names.
 */
package com.selrinex.mobile.selrinex.activity.rewards.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import java.util.Date

data class PharmacyReward(
        @SerializedName("selrinexOfferId") override var selrinexOfferId: Long = 0L,
        @SerializedName("imageUrl") override var imageUrl: String? = null,
        @SerializedName("title") override var title: String? = null,
        @SerializedName("description") override var description: String? = null,
        @SerializedName("termsAndConditions") override var termsAndConditions: String? = null,
        @SerializedName("expirationDate") var expirationDate: Date? = null,
        @SerializedName("clippableType") var clippableType: ClippableType = PharmacyReward.ClippableType.CLIPPABLE,
        @SerializedName("creditCost") var creditCost: Int = 0,
        @SerializedName("clipConfirmationType") var clipConfirmationType: ClipConfirmationType = PharmacyReward.ClipConfirmationType.NORMAL
) : BaseReward, Parcelable {

    /**
     * Gson maps the JSON strings in the annotations to these constants, but the Parcel stores the
     * constant names themselves.
     */
    enum class ClippableType {
        @SerializedName("clippable")
        CLIPPABLE,
        @SerializedName("insufficientCredits")
        INSUFFICIENT_CREDITS,
        @SerializedName("alreadyClipped")
        ALREADY_CLIPPED,
        @SerializedName("anotherAlreadyClipped")
        ANOTHER_ALREADY_CLIPPED
    }

    enum class ClipConfirmationType {
        @SerializedName("normal")
        NORMAL,
        @SerializedName("gas")
        GAS
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(selrinexOfferId)
        dest.writeString(imageUrl)
        dest.writeString(title)
        dest.writeString(description)
        dest.writeString(termsAndConditions)
        // The Date goes through Java serialization, which also accepts null, so a missing
        // expiration date is read back as null.
        dest.writeSerializable(expirationDate)
        // Enums are written by name, and the creator turns them back with valueOf. valueOf throws
        // IllegalArgumentException if the name matches no constant, so renaming a constant changes
        // which stored names can be read.
        dest.writeString(clippableType.name)
        dest.writeInt(creditCost)
        dest.writeString(clipConfirmationType.name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PharmacyReward> = object : Parcelable.Creator<PharmacyReward> {
            override fun createFromParcel(source: Parcel): PharmacyReward {
                return PharmacyReward(
                        source.readLong(),
                        source.readString(),
                        source.readString(),
                        source.readString(),
                        source.readString(),
                        source.readSerializable() as Date?,
                        PharmacyReward.ClippableType.valueOf(source.readString()!!),
                        source.readInt(),
                        PharmacyReward.ClipConfirmationType.valueOf(source.readString()!!)
                )
            }

            override fun newArray(size: Int): Array<PharmacyReward?> {
                return arrayOfNulls(size)
            }
        }
    }
}
