/*
 * Turns a Moshi instance into the account-linking Retrofit builder through the module, throwing if
 * the module returns null.
 */
package com.selrinex.mobile.accountlinking.di;

import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

public final class RetrofitBuilderFactory {
    public static Retrofit.Builder create(Moshi moshi) {
        return Preconditions.checkNotNullFromProvides(AccountLinkingModule.INSTANCE.createRetrofitBuilder(moshi));
    }
}
