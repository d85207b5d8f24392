package mobile.selrinex.com.meijergo.fragments.scanning.viewmodels

/**
 * Sentinel quantity of minus one, below any real count.
 */
private const val NEGATIVE_QTY = -1
