/*
 * Returns the store-list view-model class name, passed through checkNotNullFromProvides, which
 * throws if it is null.
 */
package com.selrinex.mobile.selrinex.activity.enrollment.storeLocation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StoreListViewModelKeyFactory {
	public static String getViewModelKey() {
		return Preconditions.checkNotNullFromProvides(StoreListViewModelNames.getViewModelClassName());
	}
}
