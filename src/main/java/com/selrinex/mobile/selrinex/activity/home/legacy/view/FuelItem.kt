/*
 * Holds a fuel label and price, and renders the price as styled text that is rebuilt on every read
 * of superscriptFuelPrice. Whole prices become a plain dollar string, and other prices are
 * formatted, with their final character raised and shrunk.
 */
package com.selrinex.mobile.selrinex.activity.home.legacy.view

import android.text.SpannableString
import android.text.Spanned
import android.text.style.RelativeSizeSpan
import android.text.style.SuperscriptSpan

import androidx.annotation.VisibleForTesting
import androidx.compose.runtime.internal.StabilityInferred

import com.selrinex.mobile.utils.CurrencyFormatter

@StabilityInferred(parameters = 0)
data class FuelItem(
    val label: String,
    @get:VisibleForTesting val price: Double,
) {
    val superscriptFuelPrice: SpannableString
        get() = if (price % 1 == 0.0) {
            SpannableString("$$price")
        } else {
            SpannableString(CurrencyFormatter.formatGasPrice(price)).apply {
                // Format the last digit of the price as superscript
                val startIndex = toString().lastIndex
                val endIndex = this.length
                setSpan(SuperscriptSpan(), startIndex, endIndex, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                // Shrink the superscript digit to 10 / 16 of the text size
                setSpan(RelativeSizeSpan(0.625f), startIndex, endIndex, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            }
        }
}
