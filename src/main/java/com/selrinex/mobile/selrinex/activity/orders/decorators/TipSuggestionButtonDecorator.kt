/*
 * Builds the visual state of one tip suggestion button: its label text plus the font, colour
 * attribute, border and background drawables. Factory.create picks the selected or the normal
 * style, and the label is computed the same way in both branches. The constructor defaults match
 * the normal style, with DEFAULT as the option and no label.
 */
package com.selrinex.mobile.selrinex.activity.orders.decorators

import androidx.annotation.AttrRes
import androidx.annotation.DrawableRes
import androidx.annotation.FontRes
import androidx.compose.runtime.internal.StabilityInferred
import com.selrinex.mobile.core.i18n.FormattedString
import com.selrinex.mobile.selrinex.R
import com.selrinex.mobile.selrinex.activity.orders.model.TipSuggestion

@StabilityInferred(parameters = 0)
data class TipSuggestionButtonDecorator(
    val tipOption: TipSuggestion = TipSuggestion.DEFAULT,
    val subtotalString: FormattedString? = null,
    @FontRes val fontResId: Int = R.font.source_sans_pro,
    @AttrRes val attrRes: Int = R.attr.colorOnSurface,
    @DrawableRes val borderResId: Int = R.drawable.border_tip_suggestion_normal,
    @DrawableRes val backgroundResId: Int = R.drawable.background_tip_suggestion_normal,
) {
    companion object Factory {

        /**
         * subtotalAmount is multiplied by tipOption.value only when the option takes a format
         * argument. For example, 80.0 with a value of 0.15 formats 12.0 into the option's text.
         * Options without arguments show their text as is and ignore the amount.
         */
        fun create(
            isSelected: Boolean,
            tipOption: TipSuggestion,
            subtotalAmount: Double,
        ): TipSuggestionButtonDecorator {
            return when {
                // A selected button switches to the semibold font, colorPrimary, and the selection
                // border and background.
                isSelected -> {
                    TipSuggestionButtonDecorator(
                        tipOption = tipOption,
                        subtotalString = if (tipOption.hasFormatArgs) {
                            FormattedString.format(tipOption.text, subtotalAmount * tipOption.value)
                        } else {
                            FormattedString.format(tipOption.text)
                        },
                        fontResId = R.font.source_sans_pro_semibold,
                        attrRes = R.attr.colorPrimary,
                        borderResId = R.drawable.border_tip_suggestion_selection,
                        backgroundResId = R.drawable.background_tip_suggestion_selection
                    )
                }
                else -> {
                    // These style values equal the constructor defaults, so an unselected button
                    // differs from a default instance only in tipOption and subtotalString.
                    TipSuggestionButtonDecorator(
                        tipOption = tipOption,
                        subtotalString = if (tipOption.hasFormatArgs) {
                            FormattedString.format(tipOption.text, subtotalAmount * tipOption.value)
                        } else {
                            FormattedString.format(tipOption.text)
                        },
                        fontResId = R.font.source_sans_pro,
                        attrRes = R.attr.colorOnSurface,
                        borderResId = R.drawable.border_tip_suggestion_normal,
                        backgroundResId = R.drawable.background_tip_suggestion_normal
                    )
                }
            }
        }
    }
}
