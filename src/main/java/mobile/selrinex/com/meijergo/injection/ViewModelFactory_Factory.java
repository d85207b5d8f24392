/*
 * Builds a ViewModelFactory from two providers: a map from ViewModel classes to providers of
 * ViewModel instances, and an AssistedViewModelCallbackImpl. Callers obtain the factory through
 * create(), and each get() asks both providers for their current values and passes them to
 * newInstance(). newInstance() can be called directly when the two values are already at hand.
 */
package mobile.selrinex.com.meijergo.injection;

import androidx.lifecycle.ViewModel;

import dagger.internal.Factory;

import java.util.Map;

import javax.inject.Provider;

public final class ViewModelFactory_Factory implements Factory<ViewModelFactory> {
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

  /**
   * Nothing is cached, so every call builds a new ViewModelFactory and calls both providers again.
   */
  @Override
  public ViewModelFactory get() {
    return newInstance(creatorProvider.get(), viewModelCallbackImplProvider.get());
  }
}
