package com.selrinex.mobile.selrinex.activity.orders.fragments;

import com.selrinex.mobile.content.AppIntent;

import dagger.MembersInjector;

/**
 * Field injector for CustomerCheckInConfirmFragment; appIntent must stay non-private for this
 * assignment.
 */
public final class OrderDetailFragmentMembersInjector implements MembersInjector<CustomerCheckInConfirmFragment> {
    public static void injectContentSource(CustomerCheckInConfirmFragment instance,
            AppIntent contentSource) {
        instance.appIntent = contentSource;
    }
}
