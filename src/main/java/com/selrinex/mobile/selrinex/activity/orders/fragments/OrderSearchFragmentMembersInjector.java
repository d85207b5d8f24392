package com.selrinex.mobile.selrinex.activity.orders.fragments;

import com.selrinex.mobile.content.AppIntent;

import dagger.MembersInjector;

/**
 * Field injector for OnlineOrdersFragment; appIntent must stay non-private for this assignment.
 */
public final class OrderSearchFragmentMembersInjector implements MembersInjector<OnlineOrdersFragment> {
    public static void injectContentSource(OnlineOrdersFragment instance,
            AppIntent contentSource) {
        instance.appIntent = contentSource;
    }
}
