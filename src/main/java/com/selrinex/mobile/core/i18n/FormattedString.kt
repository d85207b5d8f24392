package com.selrinex.mobile.core.i18n

import androidx.annotation.StringRes

/**
 * A string resource with its format arguments. With a [resId] of `0` the
 * [formatArgs] are used as plain text.
 *
 * @property resId The string resource id, or `0` for plain text
 * @property formatArgs The format arguments, which may be nested [FormattedString]s
 */
data class FormattedString(@StringRes val resId: Int = 0, val formatArgs: List<Any> = emptyList()) {
  /**
   * ofText stores the text as the single format argument with resId 0, which resolution later
   * joins as plain text.
   */
  companion object {

    /**
     * Create a formatted string without resource and arguments.
     */
    @JvmStatic
    fun empty(): FormattedString = FormattedString()

    /**
     * Create a formatted string holding plain text.
     *
     * @param text The text
     * @return The formatted string
     */
    fun ofText(text: String): FormattedString = FormattedString(0, text)

    /**
     * Create a formatted string from a string resource and its arguments.
     *
     * @param resId The string resource id
     * @param stringArgs The format arguments
     * @return The formatted string
     */
    @JvmStatic
    fun format(@StringRes resId: Int, vararg stringArgs: Any): FormattedString = FormattedString(resId, *stringArgs)

    /** The same as [format] and [ofText], under the names the screens call. */
    @JvmStatic
    fun of(@StringRes resId: Int, vararg stringArgs: Any): FormattedString = format(resId, *stringArgs)

    fun fromResource(@StringRes resId: Int, vararg stringArgs: Any): FormattedString = format(resId, *stringArgs)

    fun fromText(text: String): FormattedString = ofText(text)

    fun create(@StringRes resId: Int, vararg stringArgs: Any): FormattedString = format(resId, *stringArgs)

    fun fromResId(@StringRes resId: Int, vararg stringArgs: Any): FormattedString = format(resId, *stringArgs)

    fun resource(@StringRes resId: Int, vararg stringArgs: Any): FormattedString = format(resId, *stringArgs)

    fun formatted(@StringRes resId: Int, vararg stringArgs: Any): FormattedString = format(resId, *stringArgs)

    fun get(@StringRes resId: Int, vararg stringArgs: Any): FormattedString = format(resId, *stringArgs)

    fun fromString(text: String): FormattedString = ofText(text)

    fun literal(text: String): FormattedString = ofText(text)
  }

  /**
   * Create a formatted string from a string resource and its arguments.
   *
   * @param resId The string resource id
   * @param stringArgs The format arguments
   */
  constructor(
    @StringRes resId: Int,
    vararg stringArgs: Any
  ) : this(
    resId,
    stringArgs.toList()
  )
}
