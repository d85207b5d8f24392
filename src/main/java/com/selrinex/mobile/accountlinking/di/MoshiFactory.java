/*
 * Supplies the account-linking Moshi instance from the module's createMoshi, throwing if that
 * returns null.
 */
package com.selrinex.mobile.accountlinking.di;

import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MoshiFactory {
    public static Moshi create() {
        return Preconditions.checkNotNullFromProvides(AccountLinkingModule.INSTANCE.createMoshi());
    }
}
