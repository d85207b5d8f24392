/*
 * Injects ConfirmationActivity's dependencies from an activity component and makes that component
 * the source of its default ViewModels. Injection runs from a context-available listener added in
 * the constructor and is guarded so it happens once. componentManager() lazily creates the single
 * ActivityComponentManager behind generatedComponent() and the SavedStateHandleHolder. The holder
 * is taken in onCreate and cleared in onDestroy.
 */
package com.selrinex.mobile.subscription.ux.subscription.confirmation;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

abstract class Hilt_ConfirmationActivity extends ComponentActivity implements GeneratedComponentManagerHolder {
   private volatile ActivityComponentManager activityComponentManager;
   /**
    * Assigned only in initSavedStateHandleHolder; if the activity is destroyed before onCreate
    * reaches that call, it is still null.
    */
   private SavedStateHandleHolder savedStateHandleHolder;
   private final Object lock;
   private boolean injected;

   Hilt_ConfirmationActivity() {
      lock = new Object();
      injected = false;
      _initHiltInternal();
   }

   private void _initHiltInternal() {
      // The listener runs when the activity gains its context during creation, before any of the
      // subclass's code that follows super.onCreate.
      this.addOnContextAvailableListener(new OnContextAvailableListener() {
         @Override
         public void onContextAvailable(Context context) {
            Hilt_ConfirmationActivity.this.inject();
         }
      });
   }

   private void initSavedStateHandleHolder() {
      final SavedStateHandleHolder _componentManager = this.componentManager().getSavedStateHandleHolder();
      this.savedStateHandleHolder = _componentManager;
      // A valid holder is left untouched; only an invalid one receives this activity's default
      // creation extras.
      if (_componentManager.isInvalid()) {
         this.savedStateHandleHolder.setExtras(this.getDefaultViewModelCreationExtras());
      }

   }

   protected ActivityComponentManager createComponentManager() {
      return new ActivityComponentManager(this);
   }

   @Override
   public final Object generatedComponent() {
      return this.componentManager().generatedComponent();
   }

   @Override
   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      // Passes the superclass factory as the delegate, so the library's activity factory wraps it
      // rather than replacing it.
      return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
   }

   protected void inject() {
      if (!this.injected) {
         // Marked as injected before the injector call, so a second trigger cannot inject again.
         this.injected = true;
         ((ConfirmationActivity_GeneratedInjector) this.generatedComponent()).injectConfirmationActivity((ConfirmationActivity)UnsafeCasts.unsafeCast(this));
      }

   }

   @Override
   protected void onCreate(Bundle bundle) {
      super.onCreate(bundle);
      this.initSavedStateHandleHolder();
   }

   @Override
   protected void onDestroy() {
      // The superclass finishes its teardown first, and then the holder's saved state is released.
      super.onDestroy();
      SavedStateHandleHolder holder = this.savedStateHandleHolder;
      if (holder != null) {
         holder.clear();
      }

   }

   // Lazily creates the component manager with double-checked locking.
   @Override
   public final ActivityComponentManager componentManager() {
      // The second null check inside the lock stops two threads that both saw null from each
      // creating a manager.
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
