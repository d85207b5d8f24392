/*
 * Holds a count of credits and the date they expire, read from JSON by Gson and passable between
 * components as a Parcelable.
 */
package com.selrinex.mobile.selrinex.activity.rewards.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import java.util.Date

@Parcelize
data class ExpiringCredit(
    @SerializedName("expirationDate") var expirationDate: Date? = null,
    @SerializedName("quantity") var credits: Int = 0
) : Parcelable
