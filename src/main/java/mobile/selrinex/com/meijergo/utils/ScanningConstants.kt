/*
 * Defines a package-level quantity ceiling of 300 for scanning code.
 */
package mobile.selrinex.com.meijergo.utils

const val MAX_QUANTITY = 300
