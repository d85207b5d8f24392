/*
 * Stores a point count with an optional expiry date, defaulting to zero and null.
 */
package com.selrinex.mobile.mperks.networking.domain.models

import java.time.LocalDate

public data class ExpiringPoints(
    public val points: Int = 0,
    public val expiresOn: LocalDate? = null,
)
