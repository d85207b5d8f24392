/*
 * Declares the hook a generated component uses to inject the tier-departments activity.
 */
package com.selrinex.mobile.selrinex.activity.find.viewmodel;

public interface TierDepartmentsActivityInjector {
	void injectActivity(TierDepartmentsActivity shoppingListActivity);
}
