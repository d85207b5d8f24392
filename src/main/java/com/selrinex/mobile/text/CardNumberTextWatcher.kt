/*
 * Keeps a card number field formatted and shows the matching card type icon. The text is
 * reformatted once on construction and again after every change.
 */
package com.selrinex.mobile.text

import android.text.Editable
import android.text.TextWatcher
import androidx.annotation.DrawableRes
import com.selrinex.mobile.accounts.payments.api.models.domain.CardType
import com.selrinex.mobile.core.design.widget.enhancedtextinputlayoutview.EnhancedTextInputLayoutView

class CardNumberTextWatcher(
    private val textInputLayout: EnhancedTextInputLayoutView
) : TextWatcher {

    /**
     * Guards against re-entry: setting the text inside afterTextChanged fires the watcher again,
     * which would otherwise recurse without end.
     */
    private var formatting = false

    init {
        // Formats any text already in the field when the watcher is created.
        formatText(textInputLayout.text)
    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

    override fun afterTextChanged(s: Editable) {
        formatText(s.toString())
    }

    private fun formatText(cardNumber: String) {
        if (formatting) {
            return
        }

        // Update the CardType icon
        updateIcon(cardNumber)

        // Format the card number numbers
        val formattedCardNumber: String = CardType.formatCardNumber(cardNumber)
        // Set before writing the text, so the change this write triggers returns at once without
        // reformatting.
        formatting = true

        textInputLayout.text = formattedCardNumber
        // Moves the cursor to the end after each reformat, even when the user was editing in the
        // middle of the number.
        textInputLayout.setSelection(formattedCardNumber.length)

        formatting = false
    }

    @Suppress("MemberVisibilityCanBePrivate")
    private fun setIconResource(@DrawableRes iconRes: Int) {
        textInputLayout.setIcon(iconResId = iconRes, contentDescription = "Icon")
    }

    private fun updateIcon(cardNumber: String) {
        val type: CardType = CardType.fromCardNumber(cardNumber)
        setIconResource(iconRes = type.iconResourceId)
    }
}
