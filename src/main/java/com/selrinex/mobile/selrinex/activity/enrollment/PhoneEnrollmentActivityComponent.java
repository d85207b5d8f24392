/*
 * Declares the injection entry point that fills a PhoneEnrollmentActivity's dependencies.
 */
package com.selrinex.mobile.selrinex.activity.enrollment;

public interface PhoneEnrollmentActivityComponent {
    void injectPhoneEnrollmentActivity(PhoneEnrollmentActivity instance);
}
