package mobile.meijer.com.mfuel.injection;

import androidx.lifecycle.ViewModel;

import dagger.internal.d;

import java.util.Map;

import javax.inject.a;

/**
 * Builds the ViewModelFactory from the class-to-provider map and the assisted callback.
 */
public final class ViewModelFactory_Factory implements d<ViewModelFactory> {
  private final a<Map<Class<? extends ViewModel>, a<ViewModel>>> creatorProvider;

  private final a<AssistedViewModelCallbackImpl> viewModelCallbackImplProvider;

  public ViewModelFactory_Factory(
      a<Map<Class<? extends ViewModel>, a<ViewModel>>> creatorProvider,
      a<AssistedViewModelCallbackImpl> viewModelCallbackImplProvider) {
    this.creatorProvider = creatorProvider;
    this.viewModelCallbackImplProvider = viewModelCallbackImplProvider;
  }

  public static ViewModelFactory_Factory create(
      a<Map<Class<? extends ViewModel>, a<ViewModel>>> creatorProvider,
      a<AssistedViewModelCallbackImpl> viewModelCallbackImplProvider) {
    return new ViewModelFactory_Factory(creatorProvider, viewModelCallbackImplProvider);
  }

  public static ViewModelFactory newInstance(
      Map<Class<? extends ViewModel>, a<ViewModel>> creator,
      AssistedViewModelCallbackImpl viewModelCallbackImpl) {
    return new ViewModelFactory(creator, viewModelCallbackImpl);
  }

  @Override
  public ViewModelFactory get() {
    // The map is read at get() time, so it holds providers rather than built view models; each
    // view model is made only when requested.
    return newInstance(creatorProvider.get(), viewModelCallbackImplProvider.get());
  }
}
