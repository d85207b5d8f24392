/*
 * Provides a StoreAPI from the LibraryModule singleton with no inputs. One stateless factory,
 * created on first use through the holder class, serves all callers, and each get() asks the
 * module again and rejects a null.
 */
package mobile.selrinex.com.mfuel.injection.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import mobile.selrinex.com.mfuel.service.apis.StoreAPI;

public final class LibraryModule_ProvideStoreAPI$mfuel_playstoreReleaseFactory implements Factory<StoreAPI> {
  public static LibraryModule_ProvideStoreAPI$mfuel_playstoreReleaseFactory create() {
    // The same object comes back from every call, because the holder's static field is set exactly
    // once.
    return InstanceHolder.INSTANCE;
  }

  public static StoreAPI provideStoreAPI$mfuel_playstoreRelease() {
    return Preconditions.checkNotNullFromProvides(LibraryModule.INSTANCE.provideStoreAPI$mfuel_playstoreRelease());
  }

  @Override
  public StoreAPI get() {
    return provideStoreAPI$mfuel_playstoreRelease();
  }

  private static final class InstanceHolder {
    private static final LibraryModule_ProvideStoreAPI$mfuel_playstoreReleaseFactory INSTANCE = new LibraryModule_ProvideStoreAPI$mfuel_playstoreReleaseFactory();
  }
}
