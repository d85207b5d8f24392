/*
 * Binds an already inflated coupons intro header view to two text fields instead of inflating a
 * new tree. Both bind overloads end in ViewDataBinding.bind with R.layout.coupons_intro_header,
 * whose layout id selects the binding type to create.
 */
package com.selrinex.mobile.selrinex.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selrinex.mobile.selrinex.R;

public abstract class CouponsIntroHeaderBinding extends ViewDataBinding {
  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  protected CouponsIntroHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView firstText, TextView secondText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstText = firstText;
    this.secondText = secondText;
  }

  public static CouponsIntroHeaderBinding bind(@NonNull View view) {
    // Supplies DataBindingUtil's default component, so callers pass only the view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CouponsIntroHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited static bind returns the general ViewDataBinding type, so the cast is needed to
    // hand back this subclass.
    return (CouponsIntroHeaderBinding)bind(component, view, R.layout.coupons_intro_header);
  }
}
