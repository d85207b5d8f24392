/*
 * Adds an ASCII-digit check and nullable UUID parsing for strings.
 */
package mobile.selrinex.com.meijergo.utils

import java.util.UUID

/**
 * An empty string fails because the pattern needs at least one digit.
 */
fun String.isDigitsOnly() = Regex("[0-9]+").matches(this)
fun String?.toUUID() = this?.let { UUID.fromString(it) }
