/*
 * Inflates the related-coupons activity layout with no parent and keeps no view fields, so the
 * toolbar and fragment container must be reached from the root view. The one-argument inflate
 * passes DataBindingUtil's default component to the two-argument one.
 */
package com.selrinex.mobile.selrinex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.selrinex.mobile.selrinex.R;

public abstract class ShoppingListRelatedCouponsBinding extends ViewDataBinding {
  /**
   * toolbar and fragmentContainerView are accepted but not stored; only the superclass receives
   * anything.
   */
  protected ShoppingListRelatedCouponsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialToolbar toolbar, FrameLayout fragmentContainerView) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ShoppingListRelatedCouponsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ShoppingListRelatedCouponsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent with attachToRoot false returns a detached tree that the caller attaches,
    // for example as an activity's content view.
    return ViewDataBinding.<ShoppingListRelatedCouponsBinding>inflateInternal(inflater, R.layout.activity_shopping_list_related_coupons, null, false, component);
  }
}
