/*
 * Abstract binding that exposes an action button, an items list, title and description texts, and
 * a divider. It carries a bindable WeeklyAdItem that a concrete subclass reads when it binds those
 * views.
 */
package com.selrinex.mobile.selrinex.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selrinex.mobile.selrinex.activity.home.legacy.viewmodel.WeeklyAdItem;
import com.selrinex.mobile.widget.FullWordEllipsisTextView;

public abstract class WeeklyAdBinding extends ViewDataBinding {

  @NonNull
  public final Button actionButton;

  @NonNull
  public final RecyclerView itemsList;

  @NonNull
  public final FullWordEllipsisTextView titleText;

  @NonNull
  public final FullWordEllipsisTextView descriptionText;

  @NonNull
  public final View divider;

  @Bindable
  protected WeeklyAdItem weeklyAdItem;

  protected WeeklyAdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button actionButton, View sectionSpacer, RecyclerView itemsList,
      FullWordEllipsisTextView titleText, FullWordEllipsisTextView descriptionText, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    // Each stored view keeps the name of its argument, and the fields are final, so they stay
    // fixed for the binding's life.
    this.actionButton = actionButton;
    this.itemsList = itemsList;
    this.titleText = titleText;
    this.descriptionText = descriptionText;
    this.divider = divider;
  }
}
