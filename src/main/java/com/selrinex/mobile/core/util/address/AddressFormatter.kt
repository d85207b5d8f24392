package com.selrinex.mobile.core.util.address

import java.util.regex.Pattern

/**
 * Joins address parts into the lines the screens show, e.g. "Grand Rapids, MI 49503". Missing or
 * blank parts are left out together with their separator.
 */
object AddressFormatter {

    /**
     * A five-digit ZIP code, with or without its four-digit extension: "49503" or "49503-1234".
     */
    @JvmField
    val ZIP_CODE_PATTERN: Pattern = Pattern.compile("^\\d{5}(-\\d{4})?$")

    private fun join(separator: String, vararg parts: String?) = parts.filterNot { it.isNullOrBlank() }.joinToString(separator)

    @JvmStatic
    fun formatCityStateZip(city: String?, state: String?, zipCode: String?): String = join(", ", city, join(" ", state, zipCode))

    @JvmStatic
    fun format(city: String?, state: String?, zipCode: String?): String = formatCityStateZip(city, state, zipCode)

    /**
     * Street number and name on one line, e.g. "123 Main St".
     */
    @JvmStatic
    fun format(streetNumber: String?, streetName: String?): String = join(" ", streetNumber, streetName)

    fun formatAddressLines(line1: String?, line2: String?): String = join(", ", line1, line2)

    fun formatAddress(streetAddress: String?, cityStateZip: String?): String = join(", ", streetAddress, cityStateZip)

    /**
     * A ZIP or ZIP+4 is kept as it is; anything else is cut to its first five characters, so
     * "495031234" gives "49503".
     */
    fun formatZipCode(zipCode: String?): String? = zipCode?.let { if (ZIP_CODE_PATTERN.matcher(it).matches()) it else it.take(5) }

    fun formatPostalCode(postalCode: String?): String? = formatZipCode(postalCode)
}
