package com.selrinex.mobile.core.i18n.androidx

import android.content.Context
import com.selrinex.mobile.core.i18n.FormattedString

/**
 * Resolve a [FormattedString] with the resources of this [Context].
 *
 * @receiver The android [Context]
 * @param text The text to resolve
 * @return The resolved string
 */
fun Context.getLocalizedString(text: FormattedString?): String {
  // A null text yields an empty string here.
  return resources.getLocalizedResourceString(text)
}

fun Context.getString(text: FormattedString?): String = getLocalizedString(text)

/** The text resolved with the context, as the order options screen calls it. */
fun i18nString(context: Context, text: FormattedString?): String = context.getLocalizedString(text)
