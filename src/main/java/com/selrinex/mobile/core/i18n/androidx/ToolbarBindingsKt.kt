package com.selrinex.mobile.core.i18n.androidx

import androidx.appcompat.widget.Toolbar
import androidx.databinding.BindingAdapter
import com.selrinex.mobile.core.i18n.FormattedString

/**
 * Bind Toolbar title.
 *
 * @receiver The toolbar to bind
 * @param text The text as [FormattedString] containing title text
 */
@BindingAdapter("title")
fun Toolbar.bindTitle(text: FormattedString?) {
  // A null text sets an empty title.
  title = context.getLocalizedString(text)
}
