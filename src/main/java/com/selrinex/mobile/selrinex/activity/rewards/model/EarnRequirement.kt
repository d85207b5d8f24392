/*
 * Read-only progress and target, typed as Number so each implementation chooses its precision.
 */
package com.selrinex.mobile.selrinex.activity.rewards.model

interface EarnRequirement {
    val progress: Number
    val target: Number
}
