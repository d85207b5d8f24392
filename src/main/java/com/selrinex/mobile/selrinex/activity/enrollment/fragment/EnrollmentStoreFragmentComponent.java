package com.selrinex.mobile.selrinex.activity.enrollment.fragment;

public interface EnrollmentStoreFragmentComponent {
    void inject(EnrollmentStoreFragment fragment);
}
