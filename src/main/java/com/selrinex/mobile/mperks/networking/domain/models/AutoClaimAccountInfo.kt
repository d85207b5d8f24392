/*
 * Holds an optional auto-claim type and amount, both null unless supplied.
 */
package com.selrinex.mobile.mperks.networking.domain.models

import domaintypes.AutoClaimType

public data class AutoClaimAccountInfo(
    public val autoClaimType: AutoClaimType? = null,
    public val autoClaimAmount: Double? = null,
)
