/*
 * Callback through which a form reports a change in its AccountFormState; AccountInfoView
 * implements it to refresh its Next button.
 */
package com.selrinex.mobile.selrinex.activity.enrollment.view;

public interface AccountFormObserver {

	void onStateChanged( AccountFormState accountState );

}
