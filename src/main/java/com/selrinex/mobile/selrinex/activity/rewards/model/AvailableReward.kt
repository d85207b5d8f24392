/*
 * Holds one reward that can still be earned. Gson fills it from JSON using the SerializedName
 * keys, and it moves between Android components as a Parcelable. writeToParcel and
 * CREATOR.createFromParcel form a matched pair: the writer emits fields in a fixed sequence and
 * the reader consumes them in exactly that sequence, so adding, removing or moving a field means
 * changing both together. The shared offer fields come from BaseReward, while startByDate is
 * filled from the JSON key expirationDate.
 */
package com.selrinex.mobile.selrinex.activity.rewards.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * Data class representing the Available to Earn reward downloaded from the API.
 */
data class AvailableReward(

        /**
         * Unique ID
         */
        @SerializedName("selrinexOfferId")
        override var selrinexOfferId: Long = 0,

        /**
         * Image to show
         */
        @SerializedName("imageUrl")
        override var imageUrl: String? = null,

        /**
         * Goal Title
         */
        @SerializedName("title")
        override var title: String? = null,

        /**
         * Reward Description
         */
        @SerializedName("description")
        override var description: String? = null,

        /**
         * Reward Terms and Conditions
         */
        @SerializedName("termsAndConditions")
        override var termsAndConditions: String? = null,

        /**
         * Date by which to start earning the reward
         */
        @SerializedName("expirationDate")
        var startByDate: Date? = null,

        /**
         * Number of days to earn a Reward once started.
         */
        @SerializedName("earnDurationDays")
        var earnDurationDays: Int? = null,

        /**
         * Set to true if this Reward has Coupons related to it.
         */
        @SerializedName("hasRelatedCoupons")
        var hasRelatedCoupons: Boolean = false,

        /**
         * String to show for the estimate of the time it will take to achieve this reward (i.e. "up to 3 days").
         */
        @SerializedName("achieveTimeText")
        var achieveTimeText: String? = null,

        @SerializedName("isAutoStartEnabled")
        var isAutoStartEnabled: Boolean = false
) : BaseReward, Parcelable {

    /**
     * Returns 0 because no file descriptors or other special objects are written into the parcel.
     */
    override fun describeContents() = 0

    /**
     * Booleans go out as the ints 1 or 0, and the nullable Int is preceded by a presence marker so
     * null can be told apart from a real value.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeLong(selrinexOfferId)
            writeString(imageUrl)
            writeString(title)
            writeString(description)
            writeString(termsAndConditions)
            // Date is Serializable, so both null and set dates pass through writeSerializable and
            // are restored by readSerializable cast to Date?.
            writeSerializable(startByDate)

            // 0 signifies there was no value set
            var integer = 0

            // When earnDurationDays is 14, this writes marker 1 and the writeInt below writes 14.
            // When it is null, only the single 0 below is written, and the reader then skips its
            // second readInt.
            earnDurationDays?.let {
                // 1 signifies there was a value set
                writeInt(1)
                integer = it
            }

            writeInt(integer)
            // hasRelatedCoupons and isAutoStartEnabled are read back as true for any non-zero int.
            writeInt(if (hasRelatedCoupons) 1 else 0)
            writeString(achieveTimeText)
            writeInt(if (isAutoStartEnabled) 1 else 0)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AvailableReward> = object : Parcelable.Creator<AvailableReward> {
            // Named arguments are evaluated left to right, so the argument order here is the read
            // order and must mirror writeToParcel.
            override fun createFromParcel(source: Parcel) = with(source) {
                AvailableReward(
                        selrinexOfferId = source.readLong(),
                        imageUrl = source.readString(),
                        title = source.readString(),
                        description = source.readString(),
                        termsAndConditions = source.readString(),
                        startByDate = source.readSerializable() as Date?,
                        earnDurationDays = if (source.readInt() == 0) null else source.readInt(),
                        hasRelatedCoupons = source.readInt() != 0,
                        achieveTimeText = source.readString(),
                        isAutoStartEnabled = source.readInt() != 0
                )
            }

            // Called when unparcelling arrays; every slot starts as null until filled.
            override fun newArray(size: Int): Array<AvailableReward?> {
                return arrayOfNulls(size)
            }
        }
    }
}
