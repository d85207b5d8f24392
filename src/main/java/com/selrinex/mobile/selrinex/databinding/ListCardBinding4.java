package com.selrinex.mobile.selrinex.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.selrinex.mobile.core.design.widget.calloutview.ListCardView;

/**
 * Binding holding a list card view.
 */
public abstract class ListCardBinding4 extends ViewDataBinding {
  @NonNull
  public final ListCardView listCard;

  /**
   * The title view is accepted but not stored, so it is reachable only through the root view.
   */
  protected ListCardBinding4(Object _bindingComponent, View _root, int _localFieldCount,
      TextView title, ListCardView listCard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listCard = listCard;
  }
}
