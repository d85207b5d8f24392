/*
 * Immutable state for a loading display, with optional title and body messages and a spinner shown
 * by default.
 */
package com.selrinex.mobile.selrinex.activity.checkout.review

import com.selrinex.mobile.core.i18n.FormattedString

data class LoadingState(
    val isLoading: Boolean = false,
    val loadingMessage: FormattedString? = null,
    val loadingMessageBody: FormattedString? = null,
    val spinnerVisible: Boolean = true
)
