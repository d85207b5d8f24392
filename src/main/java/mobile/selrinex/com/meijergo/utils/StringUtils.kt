package mobile.selrinex.com.meijergo.utils

import java.util.UUID

/**
 * Matches ASCII digits only; an empty string returns false.
 */
fun isDigitsOnly(str: String) = Regex("[0-9]+").matches(str)
/**
 * Null gives null, but a malformed string throws IllegalArgumentException.
 */
fun String?.toUUID() = this?.let { UUID.fromString(it) }
