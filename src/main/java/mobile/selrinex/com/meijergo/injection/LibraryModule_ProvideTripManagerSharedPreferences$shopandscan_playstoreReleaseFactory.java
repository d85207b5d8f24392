/*
 * Supplies the SharedPreferences bound for trip data by resolving an Android Context and passing
 * it to LibraryModule.INSTANCE, which chooses and opens the preferences. The static provide method
 * allows the same call without a factory object.
 */
package mobile.selrinex.com.meijergo.injection;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LibraryModule_ProvideTripManagerSharedPreferences$shopandscan_playstoreReleaseFactory implements Factory<SharedPreferences> {
    private final Provider<Context> contextProvider;

    public LibraryModule_ProvideTripManagerSharedPreferences$shopandscan_playstoreReleaseFactory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static LibraryModule_ProvideTripManagerSharedPreferences$shopandscan_playstoreReleaseFactory create(Provider<Context> contextProvider) {
        return new LibraryModule_ProvideTripManagerSharedPreferences$shopandscan_playstoreReleaseFactory(contextProvider);
    }

    /**
     * A null SharedPreferences from the module throws NullPointerException via
     * checkNotNullFromProvides.
     */
    public static SharedPreferences provideTripManagerSharedPreferences$shopandscan_playstoreRelease(Context context) {
        return Preconditions.checkNotNullFromProvides(LibraryModule.INSTANCE.provideTripManagerSharedPreferences$shopandscan_playstoreRelease(context));
    }

    @Override // javax.inject.Provider
    public SharedPreferences get() {
        // Context resolution and the module call happen again on each call; nothing is stored
        // between them.
        return provideTripManagerSharedPreferences$shopandscan_playstoreRelease(this.contextProvider.get());
    }
}
