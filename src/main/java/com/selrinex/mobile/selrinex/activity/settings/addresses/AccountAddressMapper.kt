/*
 * Maps an AccountAddress to an AccountAddressDecorator with a display name and up to three lines:
 * street, city/state/zip and phone. Any line whose source is blank or fails validation is left
 * out, so the list can be empty.
 */
package com.selrinex.mobile.selrinex.activity.settings.addresses

import com.selrinex.mobile.core.i18n.FormattedString
import com.selrinex.mobile.core.util.address.AddressFormatter
import com.selrinex.mobile.selrinex.R
import com.selrinex.mobile.models.account.AccountAddress
import com.selrinex.mobile.utils.PhoneFormatter

fun AccountAddress.toDecorator(): AccountAddressDecorator {
    val tenDigits = Regex("\\d{10}")

    // A blank addressLine1 drops the street line even if addressLine2 is set; otherwise null or
    // empty parts are removed before joining with ", ".
    val streetAddress = if (addressLine1.isNullOrBlank()) {
        null
    } else {
        listOf(addressLine1, addressLine2)
    }?.filter {
        !it.isNullOrEmpty()
    }?.joinToString(", ")?.ifBlank { null }
        ?.let {
            FormattedString.fromText(it)
        }

    val firstName = nameFirst.notBlank()
    val lastName = nameLast.notBlank()

    // Both names must be non-blank, or the default name resource is used.
    val fullName = if (firstName != null && lastName != null) {
        FormattedString.fromResource(R.string.address_first_and_last_name, firstName, lastName)
    } else {
        FormattedString.fromResource(R.string.default_address_name)
    }

    return AccountAddressDecorator(
        id = id,
        isPrimary = isPrimary,
        fullName = fullName,
        formattedAddressLines = listOfNotNull(
            streetAddress,
            AddressFormatter.formatCityStateZip(city, state, zipCode).notBlank()?.let { FormattedString.fromText(it) },
            phoneNumber?.trim()?.takeIf { it.matches(tenDigits) }?.let {
                // Only a trimmed, exactly ten-digit number gets through, so " 5551234567" passes
                // but "555-123-4567" drops the phone line.
                FormattedString.fromText(PhoneFormatter.formatPhoneNumber(it, false).toString())
            }
        )
    )
}

private fun String?.notBlank(): String? = this?.ifBlank { null }
