/*
 * Keeps the action button, a PassThroughGridView, a title and a placeholder view of a personalized
 * shopping-list card, along with a bindable PersonalizedShoppingListItem for the layout's
 * expressions. A subclass creates it through the protected constructor.
 */
package com.selrinex.mobile.selrinex.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.selrinex.mobile.selrinex.activity.home.legacy.viewmodel.PersonalizedShoppingListItem;
import com.selrinex.mobile.widget.FullWordEllipsisTextView;
import com.selrinex.mobile.widget.PassThroughGridView;

public abstract class PersonalizedShoppingListItemBinding extends ViewDataBinding {
  @NonNull
  public final Button actionButton;

  @NonNull
  public final PassThroughGridView gridView;

  @NonNull
  public final FullWordEllipsisTextView titleText;

  @NonNull
  public final View emptyView;

  /**
   * No setter is declared here, so the field is null unless a subclass assigns it.
   */
  @Bindable
  protected PersonalizedShoppingListItem personalizedShoppingListItem;

  protected PersonalizedShoppingListItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button actionButton, View emptyView, PassThroughGridView gridView,
      FullWordEllipsisTextView titleText, FullWordEllipsisTextView headerText, View loadingView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.gridView = gridView;
    this.titleText = titleText;
    // emptyView is taken from the loadingView argument. The emptyView and headerText arguments are
    // not kept.
    this.emptyView = loadingView;
  }
}
