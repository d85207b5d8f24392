/*
 * Single injection entry point, filling a ProfileEnrollmentActivity.
 */
package com.selrinex.mobile.selrinex.activity.enrollment.profile;

public interface ProfileEnrollmentInjector {
	void injectActivity(ProfileEnrollmentActivity activity);
}
