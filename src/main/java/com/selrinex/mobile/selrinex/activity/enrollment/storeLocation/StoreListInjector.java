/*
 * Single injection entry point, filling a StoreListActivity.
 */
package com.selrinex.mobile.selrinex.activity.enrollment.storeLocation;

public interface StoreListInjector {
	void injectActivity(StoreListActivity activity);
}
