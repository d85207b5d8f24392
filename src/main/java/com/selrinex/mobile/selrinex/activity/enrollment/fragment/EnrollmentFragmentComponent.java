/*
 * Injection entry point for EnrollmentOptionsFragment, reached through
 * Hilt_EnrollmentOptionsFragment.
 */
package com.selrinex.mobile.selrinex.activity.enrollment.fragment;

public interface EnrollmentFragmentComponent {
    void inject(EnrollmentOptionsFragment fragment);
}
