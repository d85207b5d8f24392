package com.selrinex.mobile.selrinex;

import androidx.annotation.CallSuper;

import com.radiusnetworks.flybuy.sdk.FlyBuyApplication;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base application that builds the Hilt component lazily through ApplicationComponentManager and
 * injects the Selrinex subclass.
 */
public abstract class SelrinexBaseApplication extends FlyBuyApplication implements GeneratedComponentManagerHolder {
  private final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
    @Override
    public Object get() {
      // The supplier passes this application into ApplicationContextModule, so the component
      // shares the application's context.
      return AppComponent.builder().setModule(new ApplicationContextModule(SelrinexBaseApplication.this)).build();
    }
  });

  @Override
  public final ApplicationComponentManager componentManager() {
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    // Goes through componentManager, which builds the component on first access and returns the
    // same one afterwards.
    return componentManager().generatedComponent();
  }

  @Override
  @CallSuper
  public void onCreate() {
    ((SelrinexInjector) generatedComponent()).injectSelrinex((Selrinex) UnsafeCasts.unsafeCast(this));
    // Injection runs before super.onCreate so that injected fields are already set for anything
    // the superclass starts. The cast assumes the running subclass is Selrinex.
    super.onCreate();
  }
}
