/*
 * Declares the callback a generated component implements to inject
 * UniversalDeepLinkRedirectActivity.
 */
package com.selrinex.mobile.selrinex.activity;

public interface UniversalDeepLinkRedirectInjector {

    /**
     * The injection for the UniversalDeepLinkRedirectActivity.
     */
    void injectUniversalDeepLink(UniversalDeepLinkRedirectActivity universalDeepLinkRedirectActivity);
}
