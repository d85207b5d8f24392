/*
 * Exposes the current time in milliseconds through one read-only property.
 */
package mobile.selrinex.com.mfuel.utils

interface TimeProvider {
    val getCurrentTimeInMillis: Long
}
