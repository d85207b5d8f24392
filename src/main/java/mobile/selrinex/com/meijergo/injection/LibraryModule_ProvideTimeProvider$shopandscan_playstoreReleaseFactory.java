/*
 * Supplies a TimeProvider that needs no inputs, so the factory has no fields and one shared
 * factory object serves every create() call.
 */
package mobile.selrinex.com.meijergo.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import mobile.selrinex.com.meijergo.utils.TimeProvider;

public final class LibraryModule_ProvideTimeProvider$shopandscan_playstoreReleaseFactory implements Factory<TimeProvider> {
    /**
     * Returns the same factory instance on every call, taken from InstanceHolder.
     */
    public static LibraryModule_ProvideTimeProvider$shopandscan_playstoreReleaseFactory create() {
        return InstanceHolder.instance();
    }

    public static TimeProvider provideTimeProvider$shopandscan_playstoreRelease() {
        return Preconditions.checkNotNullFromProvides(LibraryModule.INSTANCE.provideTimeProvider$shopandscan_playstoreRelease());
    }

    @Override // javax.inject.Provider
    public TimeProvider get() {
        // Calls the module on each get(); sharing one factory does not share the TimeProvider it
        // returns.
        return provideTimeProvider$shopandscan_playstoreRelease();
    }

    /**
     * Holder idiom: the JVM initialises INSTANCE once, lazily and thread-safely, when instance()
     * is first called, without explicit locking.
     */
    private static final class InstanceHolder {
        private static final LibraryModule_ProvideTimeProvider$shopandscan_playstoreReleaseFactory INSTANCE = new LibraryModule_ProvideTimeProvider$shopandscan_playstoreReleaseFactory();

        static LibraryModule_ProvideTimeProvider$shopandscan_playstoreReleaseFactory instance() {
            return INSTANCE;
        }
    }
}
