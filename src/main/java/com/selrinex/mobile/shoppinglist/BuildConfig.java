package com.selrinex.mobile.shoppinglist;

/**
 * The shopping list module's build constants (the build writes no BuildConfig); the flavor is the
 * app's own.
 */
public final class BuildConfig {
    public static final String FLAVOR = mobile.selrinex.com.meijergo.BuildConfig.FLAVOR;
}
