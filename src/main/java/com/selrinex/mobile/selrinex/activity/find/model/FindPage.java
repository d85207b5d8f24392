/*
 * Tabs of the find screen, each pairing a title string resource with its tab position.
 */
package com.selrinex.mobile.selrinex.activity.find.model;

import com.selrinex.mobile.selrinex.R;

public enum FindPage {
	FIND_PRODUCTS(R.string.find_tab_products, 0),
	FIND_STORE(R.string.find_tab_store, 1);

	public final int titleResourceId;
	public final int position;

	FindPage(int titleResourceId, int position) {
		this.titleResourceId = titleResourceId;
		this.position = position;
	}

	/**
	 * Linear lookup by position, for example 1 gives FIND_STORE and 2 gives null, so callers must
	 * handle a missing page.
	 */
	public static FindPage fromInt(int val) {
		for (FindPage page : FindPage.values()) {
			if (page.position == val) {
				return page;
			}
		}
		return null;
	}
}
