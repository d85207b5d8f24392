/*
 * Lets layouts set a TextView's text color from a color resource id through the textColor
 * attribute.
 */
package mobile.selrinex.com.meijergo.utils

import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter

@BindingAdapter("textColor")
fun TextView.applyTextColor(@ColorRes colorId: Int) {
    setTextColor(ContextCompat.getColor(context, colorId))
}
