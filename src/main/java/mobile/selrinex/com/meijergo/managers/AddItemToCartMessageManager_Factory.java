/*
 * Supplies AddItemToCartMessageManager objects that are built from a SharedPreferences provider.
 * create() wraps the provider, and get() takes a SharedPreferences from it and hands it to
 * newInstance(), which runs the constructor.
 */
package mobile.selrinex.com.meijergo.managers;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddItemToCartMessageManager_Factory implements Factory<AddItemToCartMessageManager> {
  private final Provider<SharedPreferences> sharedPrefsProvider;

  public AddItemToCartMessageManager_Factory(Provider<SharedPreferences> sharedPrefsProvider) {
    this.sharedPrefsProvider = sharedPrefsProvider;
  }

  public static AddItemToCartMessageManager_Factory create(
      Provider<SharedPreferences> sharedPrefsProvider) {
    return new AddItemToCartMessageManager_Factory(sharedPrefsProvider);
  }

  public static AddItemToCartMessageManager newInstance(SharedPreferences sharedPrefs) {
    return new AddItemToCartMessageManager(sharedPrefs);
  }

  /**
   * Builds a new manager on every call, so sharing one instance depends on how this factory is
   * wrapped.
   */
  @Override
  public AddItemToCartMessageManager get() {
    return newInstance(sharedPrefsProvider.get());
  }
}
