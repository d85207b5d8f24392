/*
 * Injection entry point for NewMperksAccountFragment, called from Hilt_NewMperksAccountFragment.
 */
package com.selrinex.mobile.selrinex.activity.enrollment.fragment;

public interface PhoneFragmentComponent {
    void inject(NewMperksAccountFragment fragment);
}
