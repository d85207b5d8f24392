package com.selrinex.mobile.selrinex.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.selrinex.mobile.core.design.widget.calloutview.ListCardView;

/**
 * Base binding for a card layout built around a ListCardView with four text views. It has no
 * inflate or bind helpers, so instances come from an implementing subclass.
 */
public abstract class ListCardBinding extends ViewDataBinding {
  @NonNull
  public final TextView primaryText;

  @NonNull
  public final TextView secondaryText;

  @NonNull
  public final ListCardView listCard;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final TextView footerText;

  /**
   * Each view argument is stored in the field of the same name; the first three arguments go to
   * ViewDataBinding.
   */
  protected ListCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView primaryText, TextView secondaryText, ListCardView listCard, TextView headerText,
      TextView footerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
    this.listCard = listCard;
    this.headerText = headerText;
    this.footerText = footerText;
  }
}
