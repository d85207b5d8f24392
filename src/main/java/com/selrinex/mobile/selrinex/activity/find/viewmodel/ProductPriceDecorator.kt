/*
 * Derives display strings for one product's price. The constructor data sets a few fixed texts and
 * flags once. The public text methods combine those with computed values, and each method adds the
 * deposit wording wherever a deposit price exists. Discount text is preferred over the computed
 * discounted value, and that is preferred over the regular price. The average and per-unit texts
 * appear only when showAveragePrice holds.
 */
package com.selrinex.mobile.selrinex.activity.find.viewmodel

import com.selrinex.mobile.core.i18n.FormattedString
import com.selrinex.mobile.products.models.ProductFullDetails
import com.selrinex.mobile.selrinex.R
import java.text.DecimalFormat
import java.util.Locale

/**
 * Wraps one product's prices and builds the price strings for a product; every text is derived
 * from pricing, filterEaches and actualQuantity.
 */
data class ProductPriceDecorator(
    private val pricing: ProductFullDetails,
    private val filterEaches: Boolean = true,
    private val actualQuantity: Double = 0.0
) {
    /**
     * Uses the item unit if it is not blank, otherwise the lower-cased currency code, otherwise
     * "". For example, a blank item unit with code "LB" gives "lb".
     */
    val unitOfMeasure: String =
        pricing.itemUnitOfMeasure.takeIf { it.isNotBlank() } ?: pricing.price.currencyCode?.lowercase(Locale.US).orEmpty()
    private val sellUnit: String = pricing.unit.orEmpty()
    val fallbackPriceText: FormattedString =
        pricing.price.formatPriceText(sellUnit, filterEaches)
    /**
     * When the map flag is set, cartPriceText returns this text instead of any price.
     */
    private val seePriceInCartText: FormattedString? =
        if (pricing.map) FormattedString.format(R.string.see_price_in_cart) else null
    /**
     * The discount's unit text is checked before the discounted price text, and blank strings
     * count as missing.
     */
    private val priceText: FormattedString? =
        pricing.discount?.unit?.takeIf { it.isNotBlank() }?.let { FormattedString.ofText(it) }
            ?: pricing.discountedPrice?.priceText?.takeIf { it.isNotBlank() }?.let { FormattedString.ofText(it) }
    /**
     * This reads the price getter before that getter is declared, which works because the getter
     * only reads pricing. A zero price gives null, so the fallback text is used.
     */
    private val perUnitPriceText: FormattedString? =
        price.takeIf { it != 0.0 }?.formatProductPrice(
            pricing.discountedPrice?.currencyCode,
            sellUnit,
            filterEaches
        )

    /**
     * Null pricePerUnit does not equal 0.0, so it leaves this true. Matching units such as "LB"
     * and "lb", the map flag, or an exact zero all make it false.
     */
    val showAveragePrice: Boolean = !(unitOfMeasure.equals(sellUnit, ignoreCase = true)
        || pricing.map
        || pricing.price.pricePerUnit == 0.0)

    val price: Double
        get() {
            val unitPrice = pricing.discount?.getUnitPrice()
            // A zero discount unit price counts as absent, so the discounted value is used next,
            // then 0.0.
            return when {
                unitPrice != null && unitPrice != 0.0 -> unitPrice
                else -> pricing.discountedPrice?.value ?: 0.0
            }
        }

    // A missing or zero per-unit value divides by one.
    private val divisor: Double
        get() = pricing.price.pricePerUnit
            .takeIf { it != null && it != 0.0 } ?: 1.0

    /**
     * With a price of 6.0 and pricePerUnit 2.0 this gives 3.0.
     */
    private fun costPerUnitWeight(): Double = price / divisor

    /**
     * Uses the regular price value rather than the discounted price.
     */
    private fun costPerEach(): Double = pricing.price.value / divisor

    private fun FormattedString.withDepositText(): FormattedString =
        if (pricing.depositPrice != null) {
            FormattedString.format(R.string.format_price_with_deposit, this)
        } else {
            this
        }

    /**
     * Precedence: explicit discount or price text, then the formatted non-zero price, then the
     * regular price text.
     */
    fun displayPriceText(): FormattedString = priceText ?: perUnitPriceText ?: fallbackPriceText

    private fun quantityPriceText() = displayPriceText().let { unitText ->
        if ((actualQuantity % 1.0).equals(0.0)) {
            FormattedString.format(
                R.string.actualQuantity_integer_format_product_price_per_unit,
                actualQuantity.toInt(),
                unitText
            )
        } else {
            FormattedString.format(
                R.string.actualQuantity_float_format_product_price_per_unit,
                actualQuantity,
                unitText
            )
        }
    }

    fun priceWithDepositText() = displayPriceText().withDepositText()

    fun quantityPriceWithDeposit() = quantityPriceText().withDepositText()

    fun cartPriceText(): FormattedString {
        return seePriceInCartText ?: priceWithDepositText()
    }

    fun regularPriceText(): FormattedString? {
        // Only priced-by-weight products get a regular-price line; all others return null.
        return if (pricing.priceByWeight) {
            FormattedString.format(
                R.string.regular_price,
                pricing.price.formatPriceText(sellUnit, filterEaches)
            ).withDepositText()
        } else null
    }

    fun savingsText(): FormattedString? {
        // Returns null without a discount. It uses the per-unit wording when unitOfMeasure is not
        // blank.
        return pricing.discount?.let { productPricing ->
            val unit = unitOfMeasure.takeIf { it.isNotBlank() }
            (unit?.let {
                FormattedString.format(
                    R.string.amount_saved_per_unit,
                    productPricing.value,
                    it
                )
            }
                ?: FormattedString.format(R.string.amount_saved, productPricing.value))
        }
    }

    fun pricePerUnitText(): FormattedString? {
        return if (showAveragePrice) {
            (if (pricing.priceByWeight) costPerUnitWeight() else costPerEach()).let {
                FormattedString.format(
                    R.string.format_product_price_per_unit,
                    DecimalFormat("$#,##0.00").format(it),
                    unitOfMeasure
                )
            }
        } else null

    }

    fun averageWeightPriceText(): FormattedString? {
        return if (showAveragePrice) {
            // Returns null when pricePerUnit is null, even if showAveragePrice is true.
            pricing.price.pricePerUnit?.let { weight ->
                FormattedString.format(
                    R.string.format_average_price_unit_per_sell_unit,
                    DecimalFormat("#,##0.00").format(weight),
                    unitOfMeasure,
                    sellUnit
                )
            }
        } else null
    }

    fun weightPriceDisplayText(): FormattedString {
        val pricePerUnit = pricePerUnitText()
        val averagePrice = averageWeightPriceText()

        // Both parts depend on showAveragePrice, so this is empty whenever that flag is false or
        // pricePerUnit is null.
        return if (pricePerUnit != null && averagePrice != null) {
            FormattedString.format(
                R.string.weight_price_display,
                pricePerUnit,
                averagePrice
            )
        } else FormattedString.empty()
    }
}
