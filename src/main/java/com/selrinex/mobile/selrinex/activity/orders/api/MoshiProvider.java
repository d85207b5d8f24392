/*
 * Dagger factory for Moshi: get delegates to provideMoshi, which calls createMoshi on the
 * DigitalReceiptsApiFactory instance and fails fast if that returns null.
 */
package com.selrinex.mobile.selrinex.activity.orders.api;

import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MoshiProvider implements Factory<Moshi> {
    public static Moshi provideMoshi() {
        return Preconditions.checkNotNullFromProvides(DigitalReceiptsApiFactory.INSTANCE.createMoshi());
    }

    @Override
    public Moshi get() {
        return provideMoshi();
    }
}
