/*
 * Supplies an Android Vibrator by resolving a Context from its provider and passing it to
 * LibraryModule.INSTANCE.
 */
package mobile.selrinex.com.meijergo.injection;

import android.content.Context;
import android.os.Vibrator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LibraryModule_ProvideVibrator$shopandscan_playstoreReleaseFactory implements Factory<Vibrator> {
    private final Provider<Context> contextProvider;

    public LibraryModule_ProvideVibrator$shopandscan_playstoreReleaseFactory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static LibraryModule_ProvideVibrator$shopandscan_playstoreReleaseFactory create(Provider<Context> contextProvider) {
        return new LibraryModule_ProvideVibrator$shopandscan_playstoreReleaseFactory(contextProvider);
    }

    /**
     * Unlike the other provide methods in this package, this one returns the module result without
     * checkNotNullFromProvides, so a null Vibrator reaches the injection site unchanged.
     */
    public static Vibrator provideVibrator$shopandscan_playstoreRelease(Context context) {
        return LibraryModule.INSTANCE.provideVibrator$shopandscan_playstoreRelease(context);
    }

    @Override // javax.inject.Provider
    public Vibrator get() {
        // Each call resolves the Context again and repeats the module call.
        return provideVibrator$shopandscan_playstoreRelease(this.contextProvider.get());
    }
}
