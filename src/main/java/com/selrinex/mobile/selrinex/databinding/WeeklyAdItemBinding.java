/*
 * Holds a weekly ad item's title, image and price views, together with a bindable
 * WeeklyAdNestedItem. There is no bind or inflate here, so a concrete subclass creates it.
 */
package com.selrinex.mobile.selrinex.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.selrinex.mobile.selrinex.activity.home.legacy.viewmodel.nestedviewmodel.WeeklyAdNestedItem;
import com.selrinex.mobile.widget.FullWordEllipsisTextView;

public abstract class WeeklyAdItemBinding extends ViewDataBinding {
  @NonNull
  public final FullWordEllipsisTextView itemTitle;

  @NonNull
  public final ImageView itemImage;

  @NonNull
  public final TextView itemPrice;

  @Bindable
  protected WeeklyAdNestedItem item;

  protected WeeklyAdItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FullWordEllipsisTextView itemTitle, ImageView itemImage, TextView itemPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemTitle = itemTitle;
    this.itemImage = itemImage;
    this.itemPrice = itemPrice;
  }
}
