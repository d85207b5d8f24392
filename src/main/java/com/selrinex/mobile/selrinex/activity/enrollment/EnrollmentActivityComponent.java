/*
 * Declares the injection entry point that fills an EnrollmentActivity's dependencies.
 */
package com.selrinex.mobile.selrinex.activity.enrollment;

public interface EnrollmentActivityComponent {
    void injectEnrollmentActivity(EnrollmentActivity instance);
}
