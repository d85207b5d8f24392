/*
 * Supplies the fully qualified class name of the store list view model as a fixed string.
 */
package com.selrinex.mobile.selrinex.activity.enrollment.storeLocation;

public final class StoreListViewModelNames {
	public static String getViewModelClassName() {
		return "com.selrinex.mobile.selrinex.activity.enrollment.storeLocation.StoreListViewModel";
	}
}
