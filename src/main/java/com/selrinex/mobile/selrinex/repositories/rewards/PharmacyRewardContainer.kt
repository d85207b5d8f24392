/*
 * Bundles a nullable pharmacy program with its nullable last-updated date. The two secondary
 * constructors copy these fields from either an in-progress or an available rewards response, so
 * callers get one type whichever endpoint supplied the data.
 */
package com.selrinex.mobile.selrinex.repositories.rewards

import com.selrinex.mobile.selrinex.activity.rewards.model.PharmacyProgram
import com.selrinex.mobile.serverapi.response.rewards.AvailableRewardsResponse
import com.selrinex.mobile.serverapi.response.rewards.InProgressRewardsResponse
import java.util.Date

data class PharmacyRewardContainer(
    val pharmacyProgram: PharmacyProgram?,
    val lastUpdatedDate: Date?,
) {
    constructor(rewardsResponse: InProgressRewardsResponse) : this(
        pharmacyProgram = rewardsResponse.pharmacy,
        lastUpdatedDate = rewardsResponse.rewardsLastUpdated
    )

    constructor(rewardsResponse: AvailableRewardsResponse) : this(
        pharmacyProgram = rewardsResponse.pharmacy,
        lastUpdatedDate = rewardsResponse.rewardsLastUpdated
    )
}
