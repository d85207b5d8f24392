/*
 * Binds an already-inflated high value promo offer row and exposes its checkbox, description text,
 * a second text view and the container. Callers run bind on an existing row view, then read or
 * update the fields.
 */
package com.selrinex.mobile.selrinex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textview.MaterialTextView;
import com.selrinex.mobile.selrinex.R;

public abstract class ListItemHighValuePromoOffersBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCheckBox checkBox;

  @NonNull
  public final MaterialTextView description;

  /**
   * Receives the constructor's subtitle argument.
   */
  @NonNull
  public final MaterialTextView highValuePromoOfferExpTv;

  @NonNull
  public final ConstraintLayout container;

  protected ListItemHighValuePromoOffersBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialCheckBox checkBox, MaterialTextView subtitle,
      MaterialTextView description, ConstraintLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
    this.description = description;
    this.highValuePromoOfferExpTv = subtitle;
    this.container = container;
  }

  public static ListItemHighValuePromoOffersBinding bind(@NonNull View view) {
    // Forwards with the default binding component, which is null unless one was registered.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemHighValuePromoOffersBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds the view against list_item_high_value_promo_offers and casts the result to this type.
    return (ListItemHighValuePromoOffersBinding)bind(component, view, R.layout.list_item_high_value_promo_offers);
  }
}
