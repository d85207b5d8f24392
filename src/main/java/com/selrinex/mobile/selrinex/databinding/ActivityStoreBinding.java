/*
 * Binds the store screen layout and exposes its action button, the store name text, the toolbar
 * and the coordinator root. It also exposes the included filter bar through that layout's own
 * binding. Both inflate overloads pass no parent and never attach, so the returned root view is
 * meant to become an activity's whole content.
 */
package com.selrinex.mobile.selrinex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.selrinex.mobile.selrinex.R;
import com.selrinex.mobile.widget.ProgressView;

public abstract class ActivityStoreBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton actionButton;

  /**
   * A nested binding for the included filter bar, so its views are reached through this object's
   * fields rather than through a view lookup.
   */
  @NonNull
  public final FilterBarBinding includedContent;

  @NonNull
  public final TextView storeName;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final CoordinatorLayout coordinator;

  /**
   * Arguments come in layout order, not field order. Only the five public fields are assigned
   * here; they are final, so each is set once for the life of the instance.
   */
  protected ActivityStoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View appbar, FilterBarBinding includedContent, ProgressView collapsingToolbarProgress,
      TextView storeName, MaterialButton actionButton, AppBarLayout collapsingToolbarAppbar,
      ImageView collapsingToolbarStoreImage, TextView collapsingToolbarStoreTitle,
      LinearLayoutCompat content, TextView title, MaterialToolbar toolbar, CoordinatorLayout coordinator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.includedContent = includedContent;
    this.storeName = storeName;
    this.toolbar = toolbar;
    this.coordinator = coordinator;
  }

  @NonNull
  public static ActivityStoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the library's default binding component, which may be null when none was
    // registered.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates activity_store with a null parent and attachToRoot false. Layout params written on
    // the layout's root are therefore not applied until the view is placed into a container, as
    // happens with an activity's content view.
    return ViewDataBinding.<ActivityStoreBinding>inflateInternal(inflater, R.layout.activity_store, null, false, component);
  }
}
