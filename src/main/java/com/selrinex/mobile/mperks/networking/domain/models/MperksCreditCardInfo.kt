/*
 * Groups card enrollment status, dollar progress and reward offers, which default to UNKNOWN, 0.0
 * and an empty list.
 */
package com.selrinex.mobile.mperks.networking.domain.models

import domaintypes.CreditCardEnrollment

public data class MperksCreditCardInfo(
    public val enrollmentStatus: CreditCardEnrollment.Status = CreditCardEnrollment.Status.UNKNOWN,
    public val dollarProgress: Double = 0.0,
    public val rewardOffers: List<RewardOffer> = emptyList(),
)
