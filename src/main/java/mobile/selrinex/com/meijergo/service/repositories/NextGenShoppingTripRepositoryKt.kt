/*
 * Declares file-private constants for a zero amount and quantity steps of 1 and -1.
 */
package mobile.selrinex.com.meijergo.service.repositories

private const val ZERO_AMOUNT = 0.0

private const val MAX_INCREMENT_QTY = 1

private const val MAX_DECREMENT_QTY = -1
