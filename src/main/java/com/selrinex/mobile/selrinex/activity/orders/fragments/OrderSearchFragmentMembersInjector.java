/*
 * Static helper that writes the given SelrinexIntent into the fragment's contentRepository field
 * without a null check, overwriting any earlier value.
 */
package com.selrinex.mobile.selrinex.activity.orders.fragments;

import com.selrinex.mobile.content.SelrinexIntent;

import dagger.MembersInjector;

public final class OrderSearchFragmentMembersInjector {
    public static void injectContentSource(OnlineOrdersFragment instance,
            SelrinexIntent contentSource) {
        instance.contentRepository = contentSource;
    }
}
