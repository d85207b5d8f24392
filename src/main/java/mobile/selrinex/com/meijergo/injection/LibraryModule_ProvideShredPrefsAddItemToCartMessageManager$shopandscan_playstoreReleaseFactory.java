/*
 * Supplies a SharedPreferences instance by resolving an Android Context and handing it to
 * LibraryModule.INSTANCE, which picks and opens the preferences. get() chains the two steps on
 * every call, and the static provide method lets component code skip the factory object.
 */
package mobile.selrinex.com.meijergo.injection;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LibraryModule_ProvideShredPrefsAddItemToCartMessageManager$shopandscan_playstoreReleaseFactory implements Factory<SharedPreferences> {
    private final Provider<Context> contextProvider;

    /**
     * Stores only the provider; the Context is not resolved until get() runs.
     */
    public LibraryModule_ProvideShredPrefsAddItemToCartMessageManager$shopandscan_playstoreReleaseFactory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static LibraryModule_ProvideShredPrefsAddItemToCartMessageManager$shopandscan_playstoreReleaseFactory create(Provider<Context> contextProvider) {
        return new LibraryModule_ProvideShredPrefsAddItemToCartMessageManager$shopandscan_playstoreReleaseFactory(contextProvider);
    }

    /**
     * checkNotNullFromProvides throws NullPointerException if the module returns null, so
     * injection sites can assume a non-null SharedPreferences.
     */
    public static SharedPreferences provideShredPrefsAddItemToCartMessageManager$shopandscan_playstoreRelease(Context context) {
        return Preconditions.checkNotNullFromProvides(LibraryModule.INSTANCE.provideShredPrefsAddItemToCartMessageManager$shopandscan_playstoreRelease(context));
    }

    @Override // javax.inject.Provider
    public SharedPreferences get() {
        return provideShredPrefsAddItemToCartMessageManager$shopandscan_playstoreRelease(this.contextProvider.get());
    }
}
