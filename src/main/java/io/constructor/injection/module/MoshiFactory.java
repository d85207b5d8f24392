package io.constructor.injection.module;

import static dagger.internal.Preconditions.checkNotNull;

import com.squareup.moshi.Moshi;

import dagger.internal.Factory;

/**
 * The type Moshi factory provides a {@link Moshi} instance.
 */
public final class MoshiFactory implements Factory<Moshi> {
    private final NetworkModule networkModule;

    /**
     * Instantiates a new Moshi factory.
     *
     * @param networkModule the network module
     */
    public MoshiFactory(NetworkModule networkModule) {
        this.networkModule = networkModule;
    }

    /**
     * Create moshi factory.
     *
     * @param networkModule the network module
     * @return {@link MoshiFactory}
     */
    public static MoshiFactory create(NetworkModule networkModule) {
        return new MoshiFactory(networkModule);
    }

    @Override
    public Moshi get() {
        // Through a single moshiProvider in DaggerAppComponent, this one module call feeds both
        // Retrofit and DataManager.
        return checkNotNull(networkModule.provideMoshi(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
