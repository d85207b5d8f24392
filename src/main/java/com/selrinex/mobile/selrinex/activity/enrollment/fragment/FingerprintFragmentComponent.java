package com.selrinex.mobile.selrinex.activity.enrollment.fragment;

/**
 * Despite its name, this component injects EnrollmentTermsFragment.
 */
public interface FingerprintFragmentComponent {
    void inject(EnrollmentTermsFragment fragment);
}
