/*
 * Sends the reward club id as a string together with the new-terms flag.
 */
package com.selrinex.mobile.serverapi.request.shopperQuery

import com.google.gson.annotations.SerializedName

data class RewardClubTermsRequest(
    @Transient
    private val rewardClub: Int,
    @SerializedName("NewTerms")
    val newTerms: Boolean,
) {
    @SerializedName("ClubId")
    val clubId: String = rewardClub.toString()
}
