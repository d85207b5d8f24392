/*
 * Injects TeacherListsActivity's dependencies through an activity-scoped component and routes
 * ViewModel creation through it. The constructor registers a context-available listener that calls
 * inject(), and the injected flag limits injection to one run. componentManager() builds the
 * ActivityComponentManager once, and every other member reaches the component through it. onCreate
 * takes the SavedStateHandleHolder from that manager, and onDestroy clears it.
 */
package com.selrinex.mobile.shoppinglist.teacherlists.ux;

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

abstract class Hilt_TeacherListsActivity extends ComponentActivity implements GeneratedComponentManagerHolder {
   private volatile ActivityComponentManager activityComponentManager;
   /**
    * Stays null until onCreate has run initSavedStateHandleHolder, which is why onDestroy checks
    * for null before clearing.
    */
   private SavedStateHandleHolder savedStateHandleHolder;
   private final Object lock;
   private boolean injected;

   Hilt_TeacherListsActivity() {
      lock = new Object();
      injected = false;
      _initHiltInternal();
   }

   private void _initHiltInternal() {
      // ComponentActivity fires this listener during its onCreate, so a subclass's injected fields
      // are set by the time super.onCreate returns.
      this.addOnContextAvailableListener(new OnContextAvailableListener() {
         @Override
         public void onContextAvailable(Context context) {
            Hilt_TeacherListsActivity.this.inject();
         }
      });
   }

   private void initSavedStateHandleHolder() {
      final SavedStateHandleHolder _componentManager = this.componentManager().getSavedStateHandleHolder();
      this.savedStateHandleHolder = _componentManager;
      // Extras are given only to a holder that reports itself invalid, so a holder that is already
      // set up keeps its state.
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
      // Hands the superclass's factory to the library, which uses it as the fallback when building
      // ViewModels for this activity.
      return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
   }

   protected void inject() {
      if (!this.injected) {
         // The flag is set before injecting, so a repeated context-available event or a direct
         // call does nothing.
         this.injected = true;
         ((TeacherListsActivity_GeneratedInjector) this.generatedComponent()).injectTeacherListsActivity((TeacherListsActivity)UnsafeCasts.unsafeCast(this));
      }

   }

   @Override
   protected void onCreate(Bundle bundle) {
      super.onCreate(bundle);
      // Runs after super.onCreate, where injection has usually already created the component
      // manager, so this call reuses that manager.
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
      // The unlocked read skips the lock once the manager exists, and the volatile field makes a
      // value written inside the lock visible to other threads.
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
