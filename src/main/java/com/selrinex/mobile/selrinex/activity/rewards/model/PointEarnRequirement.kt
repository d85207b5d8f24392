/*
 * Pairs a progress count with a target count as an EarnRequirement.
 */
package com.selrinex.mobile.selrinex.activity.rewards.model

data class PointEarnRequirement(
        override var progress: Int = 0,
        override var target: Int = 0
) : EarnRequirement
