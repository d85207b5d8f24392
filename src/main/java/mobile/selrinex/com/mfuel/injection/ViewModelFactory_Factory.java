/*
 * Builds ViewModelFactory objects from a map of ViewModel classes to providers plus an
 * AssistedViewModelCallbackImpl. The constructor stores both providers. Each get() reads them and
 * passes the results to newInstance, which calls the constructor, so any sharing depends on the
 * providers passed in.
 */
package mobile.selrinex.com.mfuel.injection;

import androidx.lifecycle.ViewModel;

import dagger.internal.Factory;

import java.util.Map;

import javax.inject.Provider;

public final class ViewModelFactory_Factory implements Factory<ViewModelFactory> {
  /**
   * Map values are providers rather than view models, so getting the map does not by itself build
   * any view model.
   */
  private final Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> creatorProvider;

  private final Provider<AssistedViewModelCallbackImpl> viewModelCallbackImplProvider;

  public ViewModelFactory_Factory(
      Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> creatorProvider,
      Provider<AssistedViewModelCallbackImpl> viewModelCallbackImplProvider) {
    this.creatorProvider = creatorProvider;
    this.viewModelCallbackImplProvider = viewModelCallbackImplProvider;
  }

  public static ViewModelFactory_Factory create(
      Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> creatorProvider,
      Provider<AssistedViewModelCallbackImpl> viewModelCallbackImplProvider) {
    return new ViewModelFactory_Factory(creatorProvider, viewModelCallbackImplProvider);
  }

  public static ViewModelFactory newInstance(
      Map<Class<? extends ViewModel>, Provider<ViewModel>> creator,
      AssistedViewModelCallbackImpl viewModelCallbackImpl) {
    return new ViewModelFactory(creator, viewModelCallbackImpl);
  }

  @Override
  public ViewModelFactory get() {
    // DaggerLibraryComponent wraps this factory in DoubleCheck, so within one component this get()
    // runs at most once.
    return newInstance(creatorProvider.get(), viewModelCallbackImplProvider.get());
  }
}
