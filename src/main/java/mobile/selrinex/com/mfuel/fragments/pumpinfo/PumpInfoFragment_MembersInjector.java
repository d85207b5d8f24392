/*
 * Fills the injectable fields of an existing PumpInfoFragment. injectMembers reads a TripManager
 * and a ViewModelProvider.Factory from the stored providers and hands each to a static setter that
 * assigns the fragment field directly. Because of that direct assignment, the fields cannot be
 * private, and the fragment must be injected before it reads either field.
 */
package mobile.selrinex.com.mfuel.fragments.pumpinfo;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

import mobile.selrinex.com.mfuel.managers.TripManager;

public final class PumpInfoFragment_MembersInjector implements MembersInjector<PumpInfoFragment> {
  private final Provider<TripManager> tripManagerProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public PumpInfoFragment_MembersInjector(Provider<TripManager> tripManagerProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.tripManagerProvider = tripManagerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<PumpInfoFragment> create(
      Provider<TripManager> tripManagerProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new PumpInfoFragment_MembersInjector(tripManagerProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(PumpInfoFragment instance) {
    // Each call reads both providers again, so a fragment injected twice gets whatever the
    // providers return at that moment.
    injectTripManager(instance, tripManagerProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * The static setters let one field be set with a value already in hand, without going through a
   * provider.
   */
  public static void injectTripManager(PumpInfoFragment instance, TripManager tripManager) {
    instance.tripManager = tripManager;
  }

  public static void injectViewModelFactory(PumpInfoFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
