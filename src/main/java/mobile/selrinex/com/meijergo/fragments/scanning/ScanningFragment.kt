package mobile.selrinex.com.meijergo.fragments.scanning

/**
 * File-level constants with private visibility, usable only inside this file.
 */
private const val FIRST_ITEM = 0
private const val HEIGHT_OF_ZERO = 0
private const val ZERO_INDEX_NORMALIZE = 1
