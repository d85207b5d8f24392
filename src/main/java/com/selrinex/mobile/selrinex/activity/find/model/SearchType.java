package com.selrinex.mobile.selrinex.activity.find.model;

import com.selrinex.mobile.selrinex.R;

/**
 * Search modes tied to view IDs, with a reverse lookup from a clicked ID back to its mode.
 */
public enum SearchType {
	PRODUCT(R.id.search_product),
	COUPON(R.id.search_coupon);

	private final int id;

	SearchType(int id) {
		this.id = id;
	}

	/**
	 * Any ID other than the two known ones yields null, so callers must check before use.
	 */
	public static SearchType getSearchTypeById(int id) {
		switch (id) {
			case R.id.search_coupon: {
				return COUPON;
			}
			case R.id.search_product: {
				return PRODUCT;
			}
			default:
				return null;
		}
	}

	public int getId() {
		return id;
	}
}
