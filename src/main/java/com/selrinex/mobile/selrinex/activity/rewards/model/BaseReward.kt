/*
 * Declares the offer fields shared by available and earned rewards; every implementation must be
 * Parcelable.
 */
package com.selrinex.mobile.selrinex.activity.rewards.model

import android.os.Parcelable

/**
 * Shared interface for all rewards
 */
interface BaseReward : Parcelable {

    var selrinexOfferId: Long

    var imageUrl: String?

    var title: String?

    var description: String?

    var termsAndConditions: String?
}
