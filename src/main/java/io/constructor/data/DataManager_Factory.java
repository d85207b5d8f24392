package io.constructor.data;

import com.squareup.moshi.Moshi;

import dagger.internal.Factory;

import io.constructor.data.remote.ConstructorApi;

import javax.inject.Provider;

/**
 * The type Data manager factory provides data manager.
 */
public final class DataManager_Factory implements Factory<DataManager> {
  private final Provider<ConstructorApi> constructorApiProvider;

  private final Provider<Moshi> moshiProvider;

  /**
   * Instantiates a new Data manager factory.
   *
   * @param constructorApiProvider the constructor api provider
   * @param moshiProvider          the moshi provider
   */
  public DataManager_Factory(Provider<ConstructorApi> constructorApiProvider,
      Provider<Moshi> moshiProvider) {
    this.constructorApiProvider = constructorApiProvider;
    this.moshiProvider = moshiProvider;
  }

  /**
   * Create data manager factory.
   *
   * @param constructorApiProvider the constructor api provider
   * @param moshiProvider          the moshi provider
   * @return {@link DataManager_Factory}
   */
  public static DataManager_Factory create(Provider<ConstructorApi> constructorApiProvider,
      Provider<Moshi> moshiProvider) {
    return new DataManager_Factory(constructorApiProvider, moshiProvider);
  }

  @Override
  public DataManager get() {
    // Each call builds a new DataManager, asking constructorApiProvider first and then
    // moshiProvider; any reuse comes from whatever wraps this factory.
    return new DataManager(constructorApiProvider.get(), moshiProvider.get());
  }
}
