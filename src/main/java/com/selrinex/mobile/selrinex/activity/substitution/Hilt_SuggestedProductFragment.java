/*
 * Prepares SuggestedProductFragment, a SelrinexFragment, for dependency injection: attaching builds
 * a component context once and injects the subclass once through the generated injector of a
 * lazily created component manager. The same cached context and manager back getContext, the
 * layout inflater and the default ViewModel factory.
 */
package com.selrinex.mobile.selrinex.activity.substitution;

import At.c_2;
import At.d_2;
import At.f_2;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.selrinex.mobile.selrinex.activity.fragment.SelrinexFragment;

import xt.g_2;

abstract class Hilt_SuggestedProductFragment extends SelrinexFragment implements
    c_2 {
  private ContextWrapper componentContext;

  private volatile g_2 componentManager;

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
      componentContext = g_2.b(super.getContext(), this);
      contextAvailable = tt.a_2.a(super.getContext());
    }
  }

  protected g_2 createComponentManager() {
    return new g_2(this);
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
    return wt.a_2.b(this, super.getDefaultViewModelProviderFactory());
   }

  /**
   * The flag is flipped before calling the injector, so both onAttach overloads together inject
   * only once.
   */
  protected void inject() {
    if (!injected) {
      injected = true;
      ((SuggestedProductFragment_GeneratedInjector) generatedComponent()).injectSuggestedProductFragment((SuggestedProductFragment) f_2.a(this));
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
    return localInflater.cloneInContext(g_2.c(localInflater, this));
   }

  @Override
  public final g_2 componentManager() {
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
    // A null here means first attach; otherwise the value g_2.d derives from the stored context
    // must be this same activity.
    ContextWrapper wrappedActivityContext = componentContext;
    d_2.d(wrappedActivityContext == null
            || g_2.d(wrappedActivityContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not"
            + " be retained.");
    initializeComponentContext();
    inject();
  }
}
