/*
 * Dollar earn progress toward a target, both Floats defaulting to zero.
 */
package com.selrinex.mobile.selrinex.activity.rewards.model

data class DollarEarnRequirement(
        override var progress: Float = 0f,
        override var target: Float = 0f
) : EarnRequirement
