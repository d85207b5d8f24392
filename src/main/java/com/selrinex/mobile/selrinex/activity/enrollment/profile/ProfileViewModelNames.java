/*
 * Supplies the fully qualified class name of the profile enrollment view model as a fixed string.
 */
package com.selrinex.mobile.selrinex.activity.enrollment.profile;

public final class ProfileViewModelNames {
	public static String getViewModelClassName() {
		return "com.selrinex.mobile.selrinex.activity.enrollment.profile.ProfileEnrollmentViewModel";
	}
}
