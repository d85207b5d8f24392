/*
 * Static setter that stores the given SelrinexIntent in the fragment's selrinexIntent field,
 * overwriting whatever it held, without checking for null.
 */
package com.selrinex.mobile.selrinex.activity.orders.fragments;

import com.selrinex.mobile.content.SelrinexIntent;

import dagger.MembersInjector;

public final class OrderDetailFragmentMembersInjector {
    public static void injectContentSource(CustomerCheckInConfirmFragment instance,
            SelrinexIntent contentSource) {
        instance.selrinexIntent = contentSource;
    }
}
