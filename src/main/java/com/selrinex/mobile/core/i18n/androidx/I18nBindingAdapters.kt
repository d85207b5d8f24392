package com.selrinex.mobile.core.i18n.androidx

import android.content.Context
import android.content.res.Resources
import android.view.View
import android.widget.TextView
import com.selrinex.mobile.core.i18n.FormattedString

/**
 * The i18n binding adapters under one name, for generated bindings and Java callers; each
 * delegates to the extension function of the same job.
 */
object I18nBindingAdapters {

    @JvmStatic
    fun setLocalizedText(view: TextView, text: FormattedString?) = view.setLocalizedText(text)

    @JvmStatic
    fun setText(view: TextView, text: FormattedString?) = view.setLocalizedText(text)

    @JvmStatic
    fun setHtml(view: TextView, text: FormattedString?) = view.bindHtml(text)

    @JvmStatic
    fun setStrikeThrough(view: TextView, strikeThrough: Boolean) = view.bindStrikeThrough(strikeThrough)

    @JvmStatic
    fun setContentDescription(view: View, text: FormattedString?) = view.bindContentDescription(text)

    @JvmStatic
    fun setI18nContentDescription(view: View, text: FormattedString?) = view.bindContentDescription(text)

    @JvmStatic
    fun getLocalizedString(context: Context, text: FormattedString?): String = context.getLocalizedString(text)

    @JvmStatic
    fun resolve(context: Context, text: FormattedString?): String = context.getLocalizedString(text)

    @JvmStatic
    fun getLocalizedResourceString(resources: Resources, text: FormattedString?): String = resources.getLocalizedResourceString(text)
}
