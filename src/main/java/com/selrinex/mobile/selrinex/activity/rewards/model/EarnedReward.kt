/*
 * Holds one reward the customer has already earned. Gson fills it from JSON, and it moves between
 * Android components as a Parcelable. writeToParcel emits the shared BaseReward fields, four dates
 * and the program name in a fixed order, and CREATOR reads them back in that same order. The
 * computed properties isExpiringSoon and isNew compare redeemByDate and earnDate against the
 * current time from CalendarHelper.dateTime. Both use a wider threshold when the gap between the
 * earn date and the redeem-by date is more than 20 days.
 */
package com.selrinex.mobile.selrinex.activity.rewards.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.selrinex.mobile.selrinex.activity.home.util.CalendarHelper
import java.util.Date
import java.util.concurrent.TimeUnit

/**
 * Data class representing the Earned rewards downloaded from the API.
 */
data class EarnedReward(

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
         * The date by which a reward must be redeemed.
         */
        @SerializedName("expirationDate")
        var redeemByDate: Date? = null,

        /**
         * The date the reward was earned.
         */
        @SerializedName("transactionDate")
        var transactionDate: Date? = null,

        /**
         * The date / time the reward was earned.
         */
        @SerializedName("earnDate")
        var earnDate: Date? = null,

        /**
         * The date / time the reward was redeemed.
         */
        @SerializedName("redeemDate")
        var redeemedDate: Date? = null,

        @SerializedName("rewardProgram")
        var rewardProgram: RewardProgram = RewardProgram.PERSONALIZED
) : BaseReward, Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeLong(selrinexOfferId)
            writeString(imageUrl)
            writeString(title)
            writeString(description)
            writeString(termsAndConditions)
            // Each Date goes through writeSerializable, so null dates are kept and come back as
            // null through the cast to Date?.
            writeSerializable(redeemByDate)
            writeSerializable(transactionDate)
            writeSerializable(earnDate)
            writeSerializable(redeemedDate)
            // The enum is stored by its constant name, and the reader maps it back with
            // RewardProgram.valueOf. Because rewardProgram is non-null, a name is always written.
            writeString(rewardProgram.name)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<EarnedReward> = object : Parcelable.Creator<EarnedReward> {
            // Reads values in the order writeToParcel wrote them. The final string must match a
            // RewardProgram constant, or valueOf throws IllegalArgumentException.
            override fun createFromParcel(source: Parcel) = with(source) {
                EarnedReward(
                    selrinexOfferId = source.readLong(),
                    imageUrl = source.readString(),
                    title = source.readString(),
                    description = source.readString(),
                    termsAndConditions = source.readString(),
                    redeemByDate = source.readSerializable() as Date?,
                    transactionDate = source.readSerializable() as Date?,
                    earnDate = source.readSerializable() as Date?,
                    redeemedDate = source.readSerializable() as Date?,
                    rewardProgram = RewardProgram.valueOf(source.readString()!!)
                )
            }

            // Called when unparcelling arrays; every slot starts as null until filled.
            override fun newArray(size: Int): Array<EarnedReward?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Counts whole days from start to target. TimeUnit truncates toward zero, so 2.9 days of
     * milliseconds gives 2, and a target 2.9 days before the start gives -2.
     */
    private fun daysBetween(targetDateInMillis: Long, startDateInMillis: Long): Long {
        return TimeUnit.MILLISECONDS.toDays(targetDateInMillis - startDateInMillis)
    }

    /**
     * Gives the earn-to-redeem-by window in days, or 0 when either date is missing, which selects
     * the shorter thresholds in isExpiringSoon and isNew.
     */
    private fun earnWindowDays(): Int {
        // The property is copied into a local so the null check below can smart-cast it;
        // redeemByDate has no local copy and uses !! instead.
        val earnDate = earnDate
        return if (redeemByDate != null && earnDate != null) {
            daysBetween(redeemByDate!!.time, earnDate.time).toInt()
        } else 0
    }

    /**
     * True when we're within 2 days of expiration, or within 9 days for rewards
     * whose time between earn date and redeem-by date is greater than 20 days.
     */
    val isExpiringSoon: Boolean
        get() = if (redeemByDate == null) {
            // Without a redeem-by date the reward is never flagged as expiring.
            false
        } else {
            // Counts days left until redeemByDate. With a 30-day window the limit is 9, so 9 days
            // left is true and 10 is false. With a 14-day window only 2 or fewer count. A date
            // already past gives a negative count, which also yields true.
            daysBetween(redeemByDate!!.time, CalendarHelper.dateTime.timeInMillis) <=
                    if (earnWindowDays() <= 20) 2 else 9
        }

    /**
     * True when we're within 1 day of the earn date, or within 6 days for rewards
     * whose time between earn date and redeem-by date is greater than 20 days.
     */
    val isNew: Boolean
        get() = if (earnDate == null) {
            // A reward with no earn date is never treated as new.
            false
        } else {
            // Counts days since earnDate. Something earned 1 day and 23 hours ago counts as 1 day,
            // which is new for a window of 20 days or less. With a longer window it stays new
            // through 6 whole days. An earnDate in the future gives a negative count, which also
            // yields true.
            daysBetween(CalendarHelper.dateTime.timeInMillis, earnDate!!.time) <=
                    if (earnWindowDays() <= 20) 1 else 6

        }
}
