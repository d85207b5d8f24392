/*
 * Builds coupon display text: date-range and source lines, discount and hat labels, redemption and
 * usability checks, and a mapping from a coupon to a SpecialOffer. Discount, source and hat text
 * come back as FormattedString resource-plus-argument values, while formatDateRange resolves its
 * strings itself through the Context. buildSourceText reuses formatDateRange, buildDiscountText
 * relies on the private dollar and percent helpers, and buildHatLabel defers to shouldShowHat. The
 * object keeps no state.
 */
package com.selrinex.mobile.utils

import android.content.Context
import com.selrinex.mobile.core.i18n.FormattedString
import com.selrinex.mobile.core.util.dates.DateFormats
import com.selrinex.mobile.core.util.dates.DateUtils
import com.selrinex.mobile.core.util.dates.TimeUnits
import com.selrinex.mobile.selrinex.R
import com.selrinex.mobile.selrinex.activity.coupons.model.CouponPage
import com.selrinex.mobile.models.Coupon
import com.selrinex.mobile.models.SpecialOffer
import mobile.selrinex.com.mfuel.utils.TextUtils
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

object CouponFormatter {

    @JvmStatic
    fun formatDateRange(context: Context, start: String?, end: String?, showRewardText: Boolean): CharSequence {
        val result: String

        if (start == null || end == null) {
            return context.getString(R.string.unknown)
        }

        val dateZone = TimeUnits.EASTERN_TIME_ZONE
        // Each bound is first parsed with the server date format and moved into the Eastern zone,
        // falling back to parseCalendar with the same zone when that parse returns null.
        val startCal = DateUtils.parseDate(DateFormats.serverDateFormat, start)?.let { DateUtils.toCalendarInZone(it, dateZone) } ?: DateUtils.parseCalendar(start, dateZone)
        val endCal = DateUtils.parseDate(DateFormats.serverDateFormat, end)?.let { DateUtils.toCalendarInZone(it, dateZone) } ?: DateUtils.parseCalendar(end, dateZone)
        val now = Calendar.getInstance()

        // Differences use only the YEAR and DAY_OF_YEAR fields, so the time of day plays no part.
        val startDiff = DateUtils.differenceInCalendarFields(now, startCal!!, Calendar.YEAR, Calendar.DAY_OF_YEAR)
        val endDiff = DateUtils.differenceInCalendarFields(now, endCal!!, Calendar.YEAR, Calendar.DAY_OF_YEAR)
        // Dates print with unpadded month and day and a two-digit year, in the US locale whatever
        // the device setting.
        val dateFormat = SimpleDateFormat("M/d/yy", Locale.US)

        // Order matters: the start check runs first, so a negative start difference shows the full
        // range even if the end difference is also negative. On the end date, zero picks the
        // single-date valid text and a positive value falls through to expired.
        if (startDiff < 0) {
            // First check that we're within the coupon validity dates
            val string = context.getString(R.string.coupon_offer_only_valid)
            result = String.format(string, dateFormat.format(startCal.time), dateFormat.format(endCal.time))
        } else if (endDiff < 0) {
            // showRewardText only swaps the wording of the valid-through message; the other
            // branches ignore it.
            val string = if (showRewardText) {
                context.getString(R.string.reward_valid_thru_formatted)
            } else {
                context.getString(R.string.coupon_offer_valid_thru)
            }
            result = String.format(string, dateFormat.format(endCal.time))
        } else if (endDiff == 0) {
            val string = context.getString(R.string.coupon_offer_valid)
            result = String.format(string, dateFormat.format(endCal.time))
        } else {
            result = context.getString(R.string.coupon_offer_expired)
        }

        return DimensionUtils.fromHtml(result)
    }

    @JvmStatic
    private fun formatDollars(value: Double): String {
        // Whole amounts of one or more are cut at the first dot of the dollarFormat text. Amounts
        // below one show as cents: 0.25 formats to "0.25", keeps "25" and yields 25¢, while 0.05
        // keeps "05", which parses to 5 for 5¢.
        return if (value >= 1) {
            if ((value % 1).equals(0.0))
                CurrencyFormatter.dollarFormat(value).split('.').first()
            else
                CurrencyFormatter.dollarFormat(value)
        } else {
            "${String.format(Locale.US, "%.2f", value).split(".").last().toInt()}¢"
        }
    }

    @JvmStatic
    private fun formatPercent(value: Double): String {
        // Whole percentages drop the decimal, so 20.0 gives 20% while 12.5 stays 12.5%.
        return if ((value % 1).equals(0.0))
            "${value.toInt()}%"
        else
            "$value%"
    }

    @JvmStatic
    fun isRedeemed(coupon: Coupon): Boolean {
        // Redeemed status rests only on whether a redemption date is set.
        return coupon.redemptionDate != null
    }

    @JvmStatic
    fun isUnusable(coupon: Coupon?): Boolean {
        // A null coupon counts as unusable; a clipped coupon is unusable only when it is also a
        // Selrinex Buck, and any redeemed coupon is unusable.
        return coupon == null || coupon.isSelrinexBuck && coupon.isClipped || isRedeemed(coupon)
    }

    @JvmStatic
    fun isHatHidden(coupon: Coupon, couponPage: CouponPage): Boolean {
        // The hat is hidden when its text is null or whitespace-only, or on the bundle coupons
        // page whatever the text.
        if (coupon.hatText.isNullOrBlank()) return true
        if (couponPage == CouponPage.BUNDLE_COUPONS) return true

        return false
    }

    fun Coupon.buildSourceText(context: Context): FormattedString {
        val source = context.resources.getString(
            if (isManufacturerCoupon)
                R.string.coupon_manufacturer
            else
                R.string.coupon_store
        )
        // Passing false keeps the coupon wording. toString drops any spans from the HTML result,
        // and the text is then lowercased in the device locale so it fits inside the sentence.
        val dateString = formatDateRange(context, redemptionStartDate, redemptionEndDate, false).toString()
        return FormattedString.create(
            R.string.coupon_source_valid_through,
            source,
            dateString.lowercase(Locale.getDefault())
        )
    }

    fun Coupon.buildDiscountText(bundle: Boolean, bundleTotal: Double): FormattedString {
        // Only discountLevelId 1 gets condition-based wording. Every other level uses amount_off,
        // with dollars for discountTypeId 1 and a percent for any other type.
        return if (discountLevelId == 1) {
            when {
                // Type 3 with condition type 0 is checked first and shows the redeem amount
                // truncated to a whole number by toInt.
                discountTypeId == 3 && conditionTypeId == 0 -> {
                    FormattedString.create(R.string.get_amount_free, redeemAmount.toInt())
                }

                conditionTypeId == 2 -> {
                    // In a bundle the spend shown is what remains after the bundle total, so
                    // conditionValue 20.0 with bundleTotal 12.5 gives 7.5. Outside a bundle it is
                    // the full condition value.
                    val amountOfSpend = conditionValue - (if (!bundle) 0.0 else bundleTotal)
                    val amountOfSpendString =  formatDollars(amountOfSpend)

                    // Type 1 formats the redeem amount as dollars, type 2 as a percent, and any
                    // other type as a whole number. The bundle flag picks the spend-more wording
                    // over spend-total.
                    when (discountTypeId) {
                        1 -> FormattedString.create(
                            if (bundle) R.string.spend_more_save_amount else R.string.spend_total_save_amount,
                            amountOfSpendString,
                            formatDollars(redeemAmount)
                        )
                        2 -> FormattedString.create(
                            if (bundle) R.string.spend_more_percent_off else R.string.spend_total_percent_off,
                            amountOfSpendString,
                            formatPercent(redeemAmount)
                        )
                        else -> FormattedString.create(
                            if (bundle) R.string.spend_more_get_amount_free else R.string.spend_total_get_amount_free,
                            amountOfSpendString,
                            redeemAmount.toInt()
                        )
                    }
                }

                else -> {
                    // Any other condition type shows conditionValue truncated to an integer count,
                    // with the same three discount-type cases.
                    when (discountTypeId) {
                        1 -> FormattedString.create(
                            R.string.buy_total_save_amount,
                            conditionValue.toInt(),
                            formatDollars(redeemAmount)
                        )
                        2 -> FormattedString.create(
                            R.string.buy_total_percent_off,
                            conditionValue.toInt(),
                            formatPercent(redeemAmount)
                        )
                        else -> FormattedString.create(
                            R.string.buy_total_get_amount_free,
                            conditionValue.toInt(),
                            redeemAmount.toInt()
                        )
                    }
                }
            }
        } else {
            when (discountTypeId) {
                1 -> FormattedString.create(R.string.amount_off, formatDollars(redeemAmount))
                else -> FormattedString.create(R.string.amount_off, formatPercent(redeemAmount))
            }
        }
    }

    fun Coupon.buildHatLabel(
        showCategory: Boolean,
        showBundle: Boolean
    ): FormattedString? {
        // Precedence is hat text, then the category's segment name, then categoryName. A non-null
        // category whose segmentName is null gives no label rather than falling through to
        // categoryName.
        val segment =
            if (shouldShowHat(showCategory, showBundle)) {
                hatText
            } else if (category != null) {
                category?.segmentName
            } else if (!categoryName.isNullOrEmpty()) {
                categoryName!!
            } else {
                null
            }

        // No label is built when no segment is found; otherwise the text is camel-cased before it
        // goes into the save_on string.
        return segment?.let {
            FormattedString.create(
                R.string.save_on,
                TextUtils.toCamelCase(it)
            )
        }
    }

    fun Coupon.shouldShowHat(showCategory: Boolean, showBundle: Boolean): Boolean {
        // The hat needs non-empty text, at least one of the two flags, and a coupon that is not a
        // special offer.
        return !hatText.isNullOrEmpty() && (showCategory || showBundle) && isSpecialOffer.not()
    }

    fun Coupon.splitOfferId(): Pair<Long, Long> {
        val p = TextUtils.partitionIndexed(
            selrinexOfferId.toString()
        ) { _, index ->
            index < 2 // split on 2nd element ABCD -> [AB, CD]
        }
        // Each half is parsed back with toLong, so 123456 splits into 12 and 3456. An id shorter
        // than three digits leaves an empty half that toLong cannot parse.
        return p.first.toLong() to p.second.toLong()
    }

    fun Coupon.toSpecialOffer(): SpecialOffer {
        // The SpecialOffer copies the shared fields and keeps a reference to this coupon.
        return SpecialOffer(
            selrinexOfferId = selrinexOfferId,
            imageURL = imageURL,
            title = title,
            description = description,
            redemptionStartDate = redemptionStartDate,
            redemptionEndDate = redemptionEndDate,
            isClipped = isClipped,
            coupon = this
        )
    }
}
