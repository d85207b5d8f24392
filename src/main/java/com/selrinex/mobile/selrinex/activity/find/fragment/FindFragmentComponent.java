/*
 * Declares the hook a generated component uses to inject a store-search fragment.
 */
package com.selrinex.mobile.selrinex.activity.find.fragment;

public interface FindFragmentComponent {
    void injectFragment(FindStoreFragment fragment);
}
