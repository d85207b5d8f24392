/*
 * Prepares SuggestedProductFragment, a SelrinexFragment, for dependency injection: attaching builds
 * a component context once and injects the subclass once through the generated injector of a
 * lazily created component manager. The same cached context and manager back getContext, the
 * layout inflater and the default ViewModel factory.
 */
package com.selrinex.mobile.selrinex.activity.substitution;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.selrinex.mobile.selrinex.activity.fragment.SelrinexFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

abstract class Hilt_SuggestedProductFragment extends SelrinexFragment implements
    GeneratedComponentManagerHolder {
  private ContextWrapper componentContext;

  private volatile FragmentComponentManager componentManager;

  /**
   * Set only during initialization; lets getContext keep returning the component context after
   * super.getContext() becomes null.
   */
  private boolean contextAvailable = false;

  private final Object componentManagerLock = new Object();
  private boolean injected = false;

  private void initializeComponentContext() {
    if (componentContext == null) {
      // The null guard keeps the first component context for the fragment's lifetime, even across
      // later attaches.
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextAvailable = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    if (super.getContext() == null && !contextAvailable) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }

  /**
   * The flag is flipped before calling the injector, so both onAttach overloads together inject
   * only once.
   */
  protected void inject() {
    if (!injected) {
      injected = true;
      ((SuggestedProductFragment_GeneratedInjector) generatedComponent()).injectSuggestedProductFragment((SuggestedProductFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
    return localInflater.cloneInContext(FragmentComponentManager.createContextWrapper(localInflater, this));
   }

  @Override
  public final FragmentComponentManager componentManager() {
    // Fast path without locking once the volatile field is set; the inner check prevents duplicate
    // managers when threads race here.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // A null here means first attach; otherwise the value FragmentComponentManager.findActivity derives from the stored context
    // must be this same activity.
    ContextWrapper wrappedActivityContext = componentContext;
    Preconditions.checkState(wrappedActivityContext == null
            || FragmentComponentManager.findActivity(wrappedActivityContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not"
            + " be retained.");
    initializeComponentContext();
    inject();
  }
}
