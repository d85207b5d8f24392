package com.selrinex.mobile.selrinex.activity.enrollment.fragment;

public interface EnrollmentTermsFragmentComponent {
    void inject(EnrollmentTermsFragment fragment);
}
