package com.selrinex.mobile.core.i18n.androidx

import android.view.View
import androidx.databinding.BindingAdapter
import com.selrinex.mobile.core.i18n.FormattedString

/**
 * Bind content description to a [View] instance.
 *
 * @receiver The View to set the content description to
 * @param text The text as [FormattedString] containing content description
 */
@BindingAdapter("android:contentDescription")
fun View.bindContentDescription(text: FormattedString?) {
    // A null text sets an empty description.
    contentDescription = context.getLocalizedString(text)
}

fun View.setLocalizedContentDescription(text: FormattedString?) = bindContentDescription(text)
