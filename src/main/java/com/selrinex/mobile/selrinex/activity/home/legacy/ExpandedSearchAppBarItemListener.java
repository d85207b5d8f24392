/*
 * Callback contract for scan and search taps in the expanded search app bar.
 */
package com.selrinex.mobile.selrinex.activity.home.legacy;

public interface ExpandedSearchAppBarItemListener {
    void onScanTapped();

    void onSearchTapped();
}
