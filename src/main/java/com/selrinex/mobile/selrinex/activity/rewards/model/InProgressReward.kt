/*
 * Holds a reward the user is still earning toward, read from JSON by Gson and passable as a
 * Parcelable. The raw progress, target and type fields back earnRequirement. That property builds
 * a new requirement object on every read and writes all three fields back on set.
 */
package com.selrinex.mobile.selrinex.activity.rewards.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import java.util.Date
import java.util.Locale
import kotlin.math.roundToInt

@Parcelize
data class InProgressReward(
    @SerializedName("selrinexOfferId") override var selrinexOfferId: Long = 0,
    @SerializedName("imageUrl") override var imageUrl: String? = null,
    @SerializedName("title") override var title: String? = null,
    @SerializedName("description") override var description: String? = null,
    @SerializedName("termsAndConditions") override var termsAndConditions: String? = null,

    @SerializedName("expirationDate") var earnByDate: Date? = null,
    @SerializedName("transactionDate") var transactionDate: Date? = null,
    @SerializedName("hasRelatedCoupons") var hasRelatedCoupons: Boolean = false,
    @SerializedName("category") var category: String? = null,
    @SerializedName("isTotalBasket") var isTotalBasket: Boolean = false,

    @SerializedName("progress") internal var progress: Double = 0.0,
    @SerializedName("progressTarget") internal var progressTarget: Double = 0.0,
    @SerializedName("progressType") internal var progressType: String? = null
) : Parcelable, BaseReward {

    // Built from the raw progress fields: a "dollars" type yields dollar amounts, anything else points.
    var earnRequirement: EarnRequirement?
        get() = if ("dollars" == progressType?.lowercase(Locale.ROOT)) {
            // Progress and target are narrowed from Double to Float, so a value such as 12.345
            // becomes the nearest float.
            DollarEarnRequirement(progress.toFloat(), progressTarget.toFloat())
        } else {
            // Any other or null type lands here, and rounding applies: progress 2.5 becomes 3 and
            // 2.4 becomes 2.
            PointEarnRequirement(progress.roundToInt(), progressTarget.roundToInt())
        }
        set(value) {
            // Setting null resets both progress and target to zero.
            progress = value?.progress?.toDouble() ?: 0.0
            progressTarget = value?.target?.toDouble() ?: 0.0
            // Only a dollar requirement stores a type, so a point requirement is stored as null,
            // which the getter reads back as points.
            progressType = if (value is DollarEarnRequirement) "dollars" else null
        }

    fun isDollarsProgressType(): Boolean = earnRequirement is DollarEarnRequirement
}
