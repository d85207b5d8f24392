/*
 * Describes an input field's label, value and error; shouldShowError defaults to whether an error
 * message exists.
 */
package com.selrinex.mobile.selrinex.activity.settings.viewmodel

import com.selrinex.mobile.core.i18n.FormattedString

data class InputFieldDecorator(
    val label: FormattedString,
    val value: String? = null,
    val errorMessage: FormattedString? = null,
    val shouldShowError: Boolean = errorMessage != null

)
