/*
 * Provides a PumpAPI from the LibraryModule singleton without any inputs. The stateless factory is
 * shared through a lazily created holder, and each get() defers to the module and rejects a null.
 */
package mobile.selrinex.com.mfuel.injection.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import mobile.selrinex.com.mfuel.service.apis.PumpAPI;

public final class LibraryModule_ProvidePumpAPI$mfuel_playstoreReleaseFactory implements Factory<PumpAPI> {
  public static LibraryModule_ProvidePumpAPI$mfuel_playstoreReleaseFactory create() {
    // The holder class initializes on first use, so every call returns the same factory object.
    return InstanceHolder.INSTANCE;
  }

  public static PumpAPI providePumpAPI$mfuel_playstoreRelease() {
    return Preconditions.checkNotNullFromProvides(LibraryModule.INSTANCE.providePumpAPI$mfuel_playstoreRelease());
  }

  @Override
  public PumpAPI get() {
    return providePumpAPI$mfuel_playstoreRelease();
  }

  private static final class InstanceHolder {
    private static final LibraryModule_ProvidePumpAPI$mfuel_playstoreReleaseFactory INSTANCE = new LibraryModule_ProvidePumpAPI$mfuel_playstoreReleaseFactory();
  }
}
