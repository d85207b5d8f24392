/*
 * Dagger factory that derives an AssetManager from Resources: get() reads Resources from its
 * provider and passes them to LibraryModule.INSTANCE.provideAssetManager.
 */
package mobile.selrinex.com.meijergo.injection;

import android.content.res.AssetManager;
import android.content.res.Resources;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LibraryModule_ProvideAssetManagerFactory implements Factory<AssetManager> {
  private final Provider<Resources> resourcesProvider;

  public LibraryModule_ProvideAssetManagerFactory(Provider<Resources> resourcesProvider) {
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public AssetManager get() {
    // Nothing is cached, so every get() repeats both the provider lookup and the module call.
    return provideAssetManager(resourcesProvider.get());
  }

  public static LibraryModule_ProvideAssetManagerFactory create(
      Provider<Resources> resourcesProvider) {
    return new LibraryModule_ProvideAssetManagerFactory(resourcesProvider);
  }

  public static AssetManager provideAssetManager(Resources resources) {
    // The module's result is null-checked, so a null AssetManager ends in an exception.
    return Preconditions.checkNotNullFromProvides(LibraryModule.INSTANCE.provideAssetManager(resources));
  }
}
