/*
 * Inflates the add-from-favorites layout and exposes its RelativeLayout container. Both inflate
 * overloads end in ViewDataBinding.inflateInternal with R.layout.view_add_from_favorites.
 */
package com.selrinex.mobile.selrinex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selrinex.mobile.selrinex.R;

public abstract class ViewAddFromFavoritesBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout container;

  /**
   * The container is the first view argument after the field count, followed by the close
   * ImageButton.
   */
  protected ViewAddFromFavoritesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout container, ImageButton closeButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }

  @NonNull
  public static ViewAddFromFavoritesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false and root is non-null, root only supplies layout parameters, and
    // the caller adds the inflated view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewAddFromFavoritesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The generic type argument gives the result its type, so no cast is needed.
    return ViewDataBinding.<ViewAddFromFavoritesBinding>inflateInternal(inflater, R.layout.view_add_from_favorites, root, attachToRoot, bindingComponent);
  }
}
