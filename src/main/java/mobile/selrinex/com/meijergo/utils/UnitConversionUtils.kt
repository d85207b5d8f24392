/*
 * Converts dollars to whole cents, rounding to the nearest cent (19.999 becomes 2000), and
 * converts cents back to dollars.
 */
package mobile.selrinex.com.meijergo.utils

import kotlin.math.roundToInt

fun dollarsToCents(dollars: Double) = (dollars * 100).roundToInt()
fun centsToDollars(cents: Int) = cents.toDouble() / 100
