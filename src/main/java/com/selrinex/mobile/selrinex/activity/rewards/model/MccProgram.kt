package com.selrinex.mobile.selrinex.activity.rewards.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * The store credit card program in the rewards response ("mCard"): the shopper's enrollment and the
 * dollars spent toward the program's target, read like an in-progress reward's progress fields.
 */
@Parcelize
data class MccProgram(
    @SerializedName("enrollmentStatus") var enrollmentStatus: EnrollmentStatus? = null,
    @SerializedName("progress") var progress: Float = 0f,
    @SerializedName("progressTarget") var progressTarget: Float = 0f
) : Parcelable {

    val earnRequirement: DollarEarnRequirement
        get() = DollarEarnRequirement(progress, progressTarget)

    /** Enrolled programs and those opted out within the last 48 hours still show on the in-progress page. */
    enum class EnrollmentStatus(private val showInProgress: Boolean) {
        @SerializedName("ENROLLED") ENROLLED(true),
        @SerializedName("OPTED_OUT_WITHIN_48_HOURS") OPTED_OUT_WITHIN_48_HOURS(true),
        @SerializedName("NOT_ENROLLED") NOT_ENROLLED(false);

        fun shouldShowInProgress(): Boolean = showInProgress
    }
}
