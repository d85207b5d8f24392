package com.selrinex.mobile.core.i18n.androidx

import android.graphics.Paint
import android.view.View
import android.widget.TextView
import androidx.core.text.HtmlCompat
import androidx.databinding.BindingAdapter
import com.selrinex.mobile.core.i18n.FormattedString

/**
 * Bind localized text and an accessible content description.
 *
 * @receiver The TextView to set the text to
 * @param text The text to bind
 * @param description The description to bind
 */
fun TextView.bindTextAndDescription(text: FormattedString?, description: FormattedString?) {
  setLocalizedText(text)
  bindLocalizedContentDescription(text = description)
}

/**
 * A null description clears the description to an empty string rather than keeping the previous
 * one.
 */
private fun TextView.bindLocalizedContentDescription(text: FormattedString?) {
  contentDescription = context.getLocalizedString(text)
}

/**
 * Bind HTML text as translated text to create a [Spanned] value.
 *
 * @receiver The TextView instance
 * @param text The text to bind
 */
@BindingAdapter("html")
fun TextView.bindHtml(text: FormattedString?) {
  // Resolution runs before HTML parsing, so format arguments can carry markup that becomes spans.
  this.text = HtmlCompat.fromHtml(context.getLocalizedString(text), HtmlCompat.FROM_HTML_MODE_LEGACY)
}

/**
 * Bind text as translated text.
 *
 * @receiver The TextView to set the text to
 * @param text The text to bind
 */
@BindingAdapter("android:text")
fun TextView.setLocalizedText(text: FormattedString?) {
  // A null text sets an empty string, so old text never stays visible.
  this.text = context.getLocalizedString(text)
}

/**
 * Bind text as translated text or hide the TextView.
 *
 * @receiver The TextView to set the text to
 * @param text The text to bind
 */
fun TextView.bindTextOrHide(text: FormattedString?) {
  setLocalizedText(text)
  // Visibility depends on the FormattedString being non-null, not on the resolved text; an empty()
  // value stays visible with blank text.
  visibility = if (text != null) View.VISIBLE else View.GONE
}

/**
 * Bind TextView.StrikeThrough flag.
 *
 * @receiver The TextView to bind
 * @param strikeThrough Should the strike through be enabled
 */
@BindingAdapter("strikeThrough")
fun TextView.bindStrikeThrough(strikeThrough: Boolean) {
  // Only the strike-through bit changes; other paint flags such as underline are kept.
  paintFlags = if (strikeThrough) {
    paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
  } else {
    paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
  }
}

fun TextView.setHtml(text: FormattedString?) = bindHtml(text)

/** [setLocalizedText] under the name the order options screen calls. */
fun TextView.setI18nText(text: FormattedString?) = setLocalizedText(text)
