/*
 * Builds a display model from a SpecialOffer by copying its id, texts, clip state and coupon,
 * formatting the redemption end date into an expiration string, and deriving two badge flags by
 * comparing the parsed start and end dates with today's date. Dates are parsed as LocalDateTime
 * through DateUtils.parseTemporalOrNull. A missing or unparsable date gives an expiration string
 * with an empty date argument and false badges. The helpers share no state, and create is the only
 * public builder.
 */
package com.selrinex.mobile.selrinex.activity.find.viewmodel

import com.selrinex.mobile.core.i18n.FormattedString
import com.selrinex.mobile.core.util.dates.DateFormats
import com.selrinex.mobile.core.util.dates.DateUtils
import com.selrinex.mobile.selrinex.R
import com.selrinex.mobile.models.Coupon
import com.selrinex.mobile.models.SpecialOffer
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalDateTime
import org.threeten.bp.ZoneId
import org.threeten.bp.temporal.ChronoUnit

data class SpecialOfferDecorator(
    val selrinexOfferId: Long,
    val imageURL: String?,
    val couponTitle: String?,
    val couponDescription: String?,
    val expirationDate: FormattedString,
    val isClipped: Boolean,
    val coupon: Coupon,
    val showNewBadge: Boolean,
    val showExpiringSoonBadge: Boolean
) {
    companion object {

        fun create(specialOffer: SpecialOffer): SpecialOfferDecorator {
            return SpecialOfferDecorator(
                selrinexOfferId = specialOffer.selrinexOfferId,
                imageURL = specialOffer.imageURL ?: "",
                couponTitle = specialOffer.title,
                couponDescription = specialOffer.description,
                expirationDate = formatExpirationDate(specialOffer.redemptionEndDate),
                isClipped = specialOffer.isClipped,
                coupon = specialOffer.coupon,
                showNewBadge = isRecentlyStarted(specialOffer.redemptionStartDate),
                showExpiringSoonBadge = isEndingSoon(specialOffer.redemptionEndDate)
            )
        }

        private fun formatExpirationDate(expireDate: String?): FormattedString {
            val displayDate = expireDate?.let {
                val dateTime = DateUtils.parseTemporalOrNull(expireDate, DateFormats.parserFormatter, LocalDateTime.FROM)
                // Attaching the system default zone means the displayed date follows the device's
                // zone setting.
                dateTime?.atZone(ZoneId.systemDefault())
            }

            return FormattedString.format(R.string.coupon_offer_expiration_date, displayDate?.format(DateFormats.displayFormatter) ?: "")
        }

        private fun isRecentlyStarted(startDate: String?): Boolean {
            val formattedStartDate = startDate?.let {
                val dateTime = DateUtils.parseTemporalOrNull(startDate, DateFormats.parserFormatter, LocalDateTime.FROM)
                dateTime?.toLocalDate()
            }
            formattedStartDate?.let {
                val todaysDate = LocalDate.now()
                val daysDiffInRange = 7
                // Counts as new when fewer than 7 days have passed since the start, so a start 3
                // days ago gives 3 < 7 and is true. A start still in the future gives a negative
                // count and is also true.
                return isWithinDays(formattedStartDate, todaysDate, daysDiffInRange)
            }

            return false
        }

        fun isEndingSoon(endDate: String?): Boolean {
            val formattedEndDate = endDate?.let {
                val dateTime = DateUtils.parseTemporalOrNull(endDate, DateFormats.parserFormatter, LocalDateTime.FROM)
                dateTime?.toLocalDate()
            }
            formattedEndDate?.let {
                val todaysDate = LocalDate.now()
                val daysDiffInRange = 10
                // Counts as expiring soon when fewer than 10 days remain, so an end in 9 days is
                // true and an end in 10 days is false. An end already past gives a negative count
                // and is also true.
                return isWithinDays(todaysDate, formattedEndDate, daysDiffInRange)
            }

            return false
        }

        // True when fewer than [days] whole days lie from date1 to date2.
        private fun isWithinDays(date1: LocalDate, date2: LocalDate, days : Int): Boolean {
            return date1.until(date2, ChronoUnit.DAYS) < days
        }
    }
}
