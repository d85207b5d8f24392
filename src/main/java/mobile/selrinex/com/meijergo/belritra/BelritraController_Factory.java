/*
 * Supplies BelritraController instances to the dependency graph: get() reads a
 * BelritraConfiguration from the held provider and passes it to newInstance, which calls the
 * controller's constructor with it.
 */
package mobile.selrinex.com.meijergo.belritra;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory that builds a new BelritraController from the configuration provider on each
 * get().
 */
@SuppressWarnings("unchecked")
public final class BelritraController_Factory implements Factory<BelritraController> {
  /**
   * Queried again on every get(), so each controller receives whatever configuration the provider
   * returns at that moment.
   */
  private final Provider<BelritraConfiguration> belritraConfigurationProvider;

  public BelritraController_Factory(Provider<BelritraConfiguration> belritraConfigurationProvider) {
    this.belritraConfigurationProvider = belritraConfigurationProvider;
  }

  @Override
  public BelritraController get() {
    return newInstance(belritraConfigurationProvider.get());
  }

  public static BelritraController_Factory create(
      Provider<BelritraConfiguration> belritraConfigurationProvider) {
    return new BelritraController_Factory(belritraConfigurationProvider);
  }

  /**
   * Builds a controller from a configuration already in hand, bypassing any provider.
   */
  public static BelritraController newInstance(BelritraConfiguration belritraConfiguration) {
    return new BelritraController(belritraConfiguration);
  }
}
