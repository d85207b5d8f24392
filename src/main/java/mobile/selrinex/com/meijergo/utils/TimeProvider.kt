/*
 * Supplies the current time in milliseconds so callers can inject their own clock.
 */
package mobile.selrinex.com.meijergo.utils

interface TimeProvider {
  val getCurrentTimeInMillis: Long
}
