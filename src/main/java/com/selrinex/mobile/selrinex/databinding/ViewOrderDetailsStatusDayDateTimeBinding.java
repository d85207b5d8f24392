/*
 * An abstract binding for an order status row that exposes six views as public fields. The
 * constructor parameters are named differently from the fields, so each value is stored by
 * position: iconImage becomes itemIcon, primaryText becomes subtitle, divider becomes
 * itemStatusTag, secondaryText becomes itemStatus, and tertiaryText becomes detail.
 */
package com.selrinex.mobile.selrinex.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public abstract class ViewOrderDetailsStatusDayDateTimeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView itemIcon;

  @NonNull
  public final MaterialTextView subtitle;

  @NonNull
  public final View itemStatusTag;

  @NonNull
  public final MaterialTextView itemStatus;

  @NonNull
  public final MaterialTextView detail;

  @NonNull
  public final ConstraintLayout container;

  protected ViewOrderDetailsStatusDayDateTimeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconImage, MaterialTextView primaryText, View divider,
      MaterialTextView secondaryText, MaterialTextView tertiaryText, ConstraintLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemIcon = iconImage;
    this.subtitle = primaryText;
    this.itemStatusTag = divider;
    this.itemStatus = secondaryText;
    this.detail = tertiaryText;
    this.container = container;
  }
}
