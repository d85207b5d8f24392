package io.constructor.injection.module;

import android.content.Context;

import io.constructor.data.local.PreferencesHelper;
import io.constructor.data.memory.ConfigMemoryHolder;

/**
 * The App module contains all necessary ingredients to provide some common dependencies like
 * Context,{@link ConfigMemoryHolder}, {@link PreferencesHelper}.
 */
public final class AppModule {
    private final Context context;

    /**
     * Instantiates a new App module.
     *
     * @param context the context
     */
    public AppModule(Context context) {
        // The context is stored as given; nothing here turns it into the application context.
        this.context = context;
    }

    /**
     * Provides {@link ConfigMemoryHolder} object.
     *
     * @return the config memory holder
     */
    public ConfigMemoryHolder provideConfigMemoryHolder() {
        // Returns a new holder on every call; any sharing depends on the caller.
        return new ConfigMemoryHolder();
    }

    /**
     * Gets context.
     *
     * @return the context
     */
    public Context getContext() {
        return this.context;
    }

    /**
     * Provides {@link PreferencesHelper} object.
     *
     * @param context the context
     * @return the preferences helper
     */
    public PreferencesHelper providePreferencesHelper(Context context) {
        // Uses the context argument, not the stored field, and returns a new helper on every call.
        return new PreferencesHelper(context, null, 2, null);
    }
}
