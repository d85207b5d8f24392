package com.selrinex.mobile.core.design.widget.enhancedtextinputlayoutview

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.widget.EditText
import androidx.annotation.DrawableRes
import com.google.android.material.textfield.TextInputLayout
import com.selrinex.mobile.core.i18n.FormattedString
import com.selrinex.mobile.core.i18n.androidx.getLocalizedString

/**
 * A text input layout that also reads and writes the text of its field, moves its cursor, clears
 * its error and shows an end icon.
 */
open class EnhancedTextInputLayoutView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = com.google.android.material.R.attr.textInputStyle,
) : TextInputLayout(context, attrs, defStyleAttr) {

    /** The text of the field; an absent field reads as empty. */
    var text: String
        get() = editText?.text?.toString().orEmpty()
        set(value) {
            editText?.setText(value)
        }

    fun setSelection(index: Int) {
        (editText as EditText?)?.setSelection(index)
    }

    /** Shows the error text of [error]. */
    fun setError(error: FormattedString) {
        setError(context.getLocalizedString(error))
    }

    /** Clears the error text and the error state. */
    fun clearError() {
        error = null
        isErrorEnabled = false
    }

    /** Shows [iconResId] as the end icon with [contentDescription]; 0 removes the icon. */
    fun setIcon(@DrawableRes iconResId: Int, contentDescription: CharSequence?) {
        if (iconResId == 0) {
            endIconMode = END_ICON_NONE
            return
        }
        endIconMode = END_ICON_CUSTOM
        setEndIconDrawable(iconResId)
        endIconContentDescription = contentDescription
    }

    /** Shows the success state: no error, and [message] (if any) as helper text. */
    fun setSuccess(message: CharSequence?) {
        clearError()
        helperText = message
    }

    /** Sets the end icon's [mode], [tint], [drawable] and [contentDescription], and what a tap on it does. */
    fun setEndIconState(mode: Int, tint: ColorStateList?, drawable: Drawable?, contentDescription: CharSequence?, onClick: () -> Unit) {
        endIconMode = mode
        setEndIconTintList(tint)
        endIconDrawable = drawable
        endIconContentDescription = contentDescription
        setEndIconOnClickListener { onClick() }
    }
}
