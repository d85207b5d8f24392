/*
 * Keeps the action button, item list, title and a placeholder view of a discover-new-items card,
 * along with a bindable DiscoverNewItemsViewModel. Only a subclass can create it, through the
 * protected constructor.
 */
package com.selrinex.mobile.selrinex.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selrinex.mobile.selrinex.activity.home.legacy.viewmodel.DiscoverNewItemsViewModel;
import com.selrinex.mobile.widget.FullWordEllipsisTextView;

public abstract class DiscoverNewItemsBinding extends ViewDataBinding {
  @NonNull
  public final Button actionButton;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final FullWordEllipsisTextView titleText;

  @NonNull
  public final View emptyView;

  @Bindable
  protected DiscoverNewItemsViewModel discoverNewItemsViewModel;

  protected DiscoverNewItemsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button actionButton, View emptyView, RecyclerView recyclerView,
      FullWordEllipsisTextView titleText, FullWordEllipsisTextView headerText, View loadingView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.recyclerView = recyclerView;
    this.titleText = titleText;
    // emptyView receives the loadingView argument. The emptyView and headerText arguments are not
    // kept.
    this.emptyView = loadingView;
  }
}
