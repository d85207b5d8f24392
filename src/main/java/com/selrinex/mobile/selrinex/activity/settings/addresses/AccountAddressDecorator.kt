/*
 * Holds display-ready data for one saved address row, defaulting to id -1, non-primary, a resource
 * placeholder name and no lines.
 */
package com.selrinex.mobile.selrinex.activity.settings.addresses

import com.selrinex.mobile.core.i18n.FormattedString
import com.selrinex.mobile.selrinex.R

data class AccountAddressDecorator(
    val id: Long = -1L,
    val isPrimary: Boolean = false,
    val fullName: FormattedString = FormattedString.fromResource(R.string.default_address_name),
    val formattedAddressLines: List<FormattedString> = emptyList()
)
