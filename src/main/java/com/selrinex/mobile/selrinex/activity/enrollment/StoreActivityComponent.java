/*
 * Declares the injection entry point that fills a StoreActivity's dependencies.
 */
package com.selrinex.mobile.selrinex.activity.enrollment;

public interface StoreActivityComponent {
    void injectStoreActivity(StoreActivity instance);
}
