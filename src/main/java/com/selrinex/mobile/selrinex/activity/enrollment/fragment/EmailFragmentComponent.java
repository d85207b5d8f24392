/*
 * Injection entry point for EmailFragment; Hilt_EmailFragment casts its component to this type and
 * calls it once.
 */
package com.selrinex.mobile.selrinex.activity.enrollment.fragment;

public interface EmailFragmentComponent {
    void inject(EmailFragment fragment);
}
