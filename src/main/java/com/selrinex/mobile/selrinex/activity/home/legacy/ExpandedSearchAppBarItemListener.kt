/*
 * Declares callbacks for scan and search taps in an expanded search bar.
 */
package com.selrinex.mobile.selrinex.activity.home.legacy

interface ExpandedSearchAppBarItemListener {
    fun onScanTapped()
    fun onSearchTapped()
}
