/*
 * Supplies ScanAlertManager objects that need both a Resources and a Vibrator. create() stores the
 * two providers, and get() takes one value from each and passes both to newInstance(), which runs
 * the constructor with the resources first and the vibrator second.
 */
package mobile.selrinex.com.meijergo.managers;

import android.content.res.Resources;
import android.os.Vibrator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ScanAlertManager_Factory implements Factory<ScanAlertManager> {
  private final Provider<Resources> resourcesProvider;

  private final Provider<Vibrator> vibratorProvider;

  public ScanAlertManager_Factory(Provider<Resources> resourcesProvider,
      Provider<Vibrator> vibratorProvider) {
    this.resourcesProvider = resourcesProvider;
    this.vibratorProvider = vibratorProvider;
  }

  public static ScanAlertManager_Factory create(Provider<Resources> resourcesProvider,
      Provider<Vibrator> vibratorProvider) {
    return new ScanAlertManager_Factory(resourcesProvider, vibratorProvider);
  }

  public static ScanAlertManager newInstance(Resources resources, Vibrator vibrator) {
    return new ScanAlertManager(resources, vibrator);
  }

  /**
   * The resources provider is called before the vibrator provider, and a new manager is built on
   * every call.
   */
  @Override
  public ScanAlertManager get() {
    return newInstance(resourcesProvider.get(), vibratorProvider.get());
  }
}
