package com.selrinex.mobile.selrinex.activity.orders.api;

import com.squareup.moshi.t;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory for the shared Moshi instance; the provider only delegates to the single
 * DigitalReceiptsApiFactory instance.
 */
public final class MoshiProvider implements Factory<t> {
    public static t provideMoshi() {
        // Preconditions.e rejects a null result, so a null from createMoshi fails here at
        // injection time.
        return Preconditions.e(DigitalReceiptsApiFactory.instance.createMoshi());
    }
}
