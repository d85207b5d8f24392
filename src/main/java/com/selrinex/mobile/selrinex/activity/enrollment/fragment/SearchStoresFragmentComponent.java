package com.selrinex.mobile.selrinex.activity.enrollment.fragment;

/**
 * Despite its name, this component injects EnrollmentStoreFragment.
 */
public interface SearchStoresFragmentComponent {
    void inject(EnrollmentStoreFragment fragment);
}
