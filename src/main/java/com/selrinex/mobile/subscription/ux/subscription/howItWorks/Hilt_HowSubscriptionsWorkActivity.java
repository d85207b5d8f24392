/*
 * Injects HowSubscriptionsWorkActivity's dependencies and backs its default ViewModel factory with
 * an activity component. The type parameters are passed unchanged to ComposeActivity. A
 * context-available listener registered in the constructor calls inject(), and the injected flag
 * makes later calls no-ops. The one ActivityComponentManager, created lazily in
 * componentManager(), serves generatedComponent() and the SavedStateHandleHolder. The holder is
 * set up after super.onCreate and cleared after super.onDestroy.
 */
package com.selrinex.mobile.subscription.ux.subscription.howItWorks;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.selrinex.mobile.architecture.ComposeActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import viewstate.ViewStateContract;

abstract class Hilt_HowSubscriptionsWorkActivity<VSU, IVS extends ViewStateContract<VSU>, VS extends IVS>
      extends ComposeActivity<VSU, IVS, VS> implements GeneratedComponentManagerHolder {
   private volatile ActivityComponentManager activityComponentManager;
   /**
    * Null before onCreate sets it, so onDestroy clears the holder only when one was obtained.
    */
   private SavedStateHandleHolder savedStateHandleHolder;
   private final Object lock;
   private boolean injected;

   Hilt_HowSubscriptionsWorkActivity() {
      lock = new Object();
      injected = false;
      this._initHiltInternal();
   }

   private void _initHiltInternal() {
      // Creation fires this listener as soon as a context exists, so injection comes before the
      // holder setup in this class's onCreate.
      this.addOnContextAvailableListener(new OnContextAvailableListener() {
         @Override
         public void onContextAvailable(Context context) {
            Hilt_HowSubscriptionsWorkActivity.this.inject();
         }
      });
   }

   private void initSavedStateHandleHolder() {
      final SavedStateHandleHolder _componentManager = this.componentManager().getSavedStateHandleHolder();
      this.savedStateHandleHolder = _componentManager;
      // Only an invalid holder is filled with the default creation extras; a valid one already has
      // what it needs.
      if (_componentManager.isInvalid()) {
         this.savedStateHandleHolder.setExtras(this.getDefaultViewModelCreationExtras());
      }

   }

   protected ActivityComponentManager createComponentManager() {
      // Protected so that a subclass can supply a different manager; componentManager() calls this
      // at most once per instance.
      return new ActivityComponentManager(this);
   }

   @Override
   public final Object generatedComponent() {
      return this.componentManager().generatedComponent();
   }

   @Override
   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      // The factory returned by the superclass is handed to the library as the fallback for
      // ViewModels this activity creates.
      return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
   }

   protected void inject() {
      if (!this.injected) {
         // Setting the flag first turns any later call from the listener or a subclass into a
         // no-op.
         this.injected = true;
         ((HowSubscriptionsWorkActivity_GeneratedInjector) this.generatedComponent()).injectHowSubscriptionsWorkActivity((HowSubscriptionsWorkActivity)UnsafeCasts.unsafeCast(this));
      }

   }

   @Override
   protected void onCreate(Bundle bundle) {
      super.onCreate(bundle);
      // Taking the holder after super.onCreate reuses the component manager that injection has
      // normally created by then.
      this.initSavedStateHandleHolder();
   }

   @Override
   protected void onDestroy() {
      super.onDestroy();
      SavedStateHandleHolder holder = this.savedStateHandleHolder;
      if (holder != null) {
         holder.clear();
      }

   }

   // Lazily creates the component manager with double-checked locking.
   @Override
   public final ActivityComponentManager componentManager() {
      // Reading outside the lock avoids synchronizing on every call, and the volatile field
      // guarantees that readers see the fully built manager.
      if (this.activityComponentManager == null) {
         synchronized (this.lock) {
            if (this.activityComponentManager == null) {
               this.activityComponentManager = this.createComponentManager();
            }
         }
      }
      return this.activityComponentManager;
   }
}
