/*
 * Data binding adapters that set a TextView's formatted text, its color from a resource, and its
 * typeface style.
 */
package mobile.selrinex.com.mfuel.utils

import android.graphics.Typeface
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter

@BindingAdapter("stringResId", "args")
fun TextView.applyFormattedString(@StringRes stringResId: Int, args: String?) {
    // Zero means no resource, so the text is cleared rather than looked up.
    if (stringResId == 0) {
        text = null
        return
    }

    val format = context.getString(stringResId)
    // A null args is formatted as "null", so "Hi %s" gives "Hi null".
    val formattedText = String.format(format, args)
    text = formattedText
}

@BindingAdapter("textColorResource")
fun TextView.applyTextColor(@ColorRes colorRes: Int) {
    setTextColor(ContextCompat.getColor(context, colorRes))
}

@BindingAdapter("typeface")
fun TextView.changeTypeface(style: Int) {
    // The style is a Typeface constant such as Typeface.BOLD, applied to the default family.
    setTypeface(Typeface.DEFAULT, style)
}
