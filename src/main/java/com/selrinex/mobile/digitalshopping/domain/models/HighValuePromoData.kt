/*
 * Holds a high value promotion's nullable fields; advText is private, so outside code cannot read
 * it.
 */
package com.selrinex.mobile.digitalshopping.domain.models

import org.threeten.bp.ZonedDateTime

/**
 * Data of a high value promotion.
 */
data class HighValuePromoData(
    private val advText: String?,
    val expirationDate: ZonedDateTime?,
    val promoDesc: String?,
    val promoNum: String?,
    val promptResponse: String?
) {
    companion object
}
