/*
 * Supplies the payments Moshi instance from the module's provideMoshi, throwing if that returns
 * null.
 */
package com.selrinex.mobile.accounts.payments.di;

import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MoshiFactory {
    public static Moshi create() {
        return Preconditions.checkNotNullFromProvides(PaymentsApiModule.INSTANCE.provideMoshi());
    }
}
