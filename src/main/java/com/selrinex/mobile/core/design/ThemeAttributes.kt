package com.selrinex.mobile.core.design

import android.content.Context
import android.util.TypedValue
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt

/**
 * Convenience function for resolving color attributes
 *
 * @param attr the color theme value you would like to retrieve
 * @param typedValue used to hold the value returned from the theme if it exists
 * @param resolveReferences flag that resolves the color value if it is a reference.
 */
@ColorInt
fun Context.resolveColorAttr(
    @AttrRes attr: Int,
    typedValue: TypedValue = TypedValue(),
    resolveReferences: Boolean = true
): Int {
    // The return value is ignored; if the attribute is missing, data holds whatever the TypedValue
    // held before, 0 for a fresh default.
    theme.resolveAttribute(attr, typedValue, resolveReferences)
    return typedValue.data
}
