package mobile.selrinex.com.meijergo.fragments.home.viewmodels

/**
 * Radius used for nearby store searches; the unit is not stated in this file.
 */
private const val STORE_SEARCH_RADIUS = 2
