/*
 * Fills a summary-tables binding from a CartOrderSummaryDecorator: the estimated-total label and
 * value, a list of itemized subtotal rows, an optional list of savings rows, and the visibility of
 * the tip and promo-code views. A null summary leaves every view untouched. Each row list is
 * cleared, then one itemized_price_row is inflated per entry, and each row's price_label and
 * price_value receive the entry's HTML text. A nonzero textAppearance on an entry restyles that
 * row's views, while zero keeps their current style.
 */
package com.selrinex.mobile.selrinex.activity

import androidx.core.view.get
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.core.widget.TextViewCompat
import com.google.android.material.textview.MaterialTextView
import com.selrinex.mobile.base.ui.util.inflateAndAdd
import com.selrinex.mobile.core.i18n.androidx.setHtml
import com.selrinex.mobile.core.i18n.androidx.setLocalizedText
import com.selrinex.mobile.selrinex.R
import com.selrinex.mobile.selrinex.activity.cart.CartOrderSummaryDecorator
import com.selrinex.mobile.selrinex.databinding.SummaryTablesBinding

fun SummaryTablesBinding.bindPriceSummary(summary: CartOrderSummaryDecorator?, showTip: Boolean = false) {
    summary?.let {
        priceLabelEstimatedTotal.setLocalizedText(
            it.estimatedTotal.label
        )
        priceValueEstimatedTotal.setLocalizedText(
            it.estimatedTotal.value
        )
        // A textAppearance of 0 means no style override, so the total's label and value keep their
        // current appearance.
        val priceStyle = it.estimatedTotal.takeIf {
            it.textAppearance != 0
        }
        priceStyle?.let {
            TextViewCompat.setTextAppearance(priceLabelEstimatedTotal, priceStyle.textAppearance)
            TextViewCompat.setTextAppearance(priceValueEstimatedTotal, priceStyle.textAppearance)
        }
        itemizedSubtotals.removeAllViewsInLayout()
        // Match the number of rows to the items, then bind each row
        val subtotals = it.subtotals
        // Rows are appended at the current end, so for 3 subtotals rows are inflated at indices 0,
        // 1 and 2, matching the forEachIndexed indices below.
        while (itemizedSubtotals.childCount < subtotals.size) {
            itemizedSubtotals.inflateAndAdd(R.layout.itemized_price_row, itemizedSubtotals.childCount)
        }
        while (itemizedSubtotals.childCount > subtotals.size) {
            itemizedSubtotals.removeViewAt(itemizedSubtotals.childCount - 1)
        }
        subtotals.forEachIndexed { index, item ->
            itemizedSubtotals[index].findViewById<MaterialTextView>(R.id.price_label).apply {
                setHtml(item.label)
                if (item.textAppearance != 0) {
                    TextViewCompat.setTextAppearance(this, item.textAppearance)
                }
            }
            itemizedSubtotals[index].findViewById<MaterialTextView>(R.id.price_value).apply {
                setHtml(item.value)
                if (item.textAppearance != 0) {
                    TextViewCompat.setTextAppearance(this, item.textAppearance)
                }
            }
        }

        // An empty savings list hides the whole savings container instead of showing an empty
        // section.
        if (it.savings.isNotEmpty()) {
            itemizedSavings.removeAllViewsInLayout()
            itemizedSavings.isVisible = true
            val savings = it.savings
            while (itemizedSavings.childCount < savings.size) {
                itemizedSavings.inflateAndAdd(R.layout.itemized_price_row, itemizedSavings.childCount)
            }
            while (itemizedSavings.childCount > savings.size) {
                itemizedSavings.removeViewAt(itemizedSavings.childCount - 1)
            }
            savings.forEachIndexed { index, item ->
                itemizedSavings[index].findViewById<MaterialTextView>(R.id.price_label).apply {
                    setHtml(item.label)
                    if (item.textAppearance != 0) {
                        TextViewCompat.setTextAppearance(this, item.textAppearance)
                    }
                }
                itemizedSavings[index].findViewById<MaterialTextView>(R.id.price_value).apply {
                    setHtml(item.value)
                    if (item.textAppearance != 0) {
                        TextViewCompat.setTextAppearance(this, item.textAppearance)
                    }
                }
            }
        } else {
            itemizedSavings.isGone = true
        }

        // With showTip false, the tip text's visibility is left as it was, whatever the summary
        // says.
        if (showTip) {
            tipText.isVisible = it.isTipVisible
        }

        // Unlike the tip, promo-code visibility is set on every bind.
        promoCodeLayout.isVisible = it.isPromoCodeVisible
    }
}
