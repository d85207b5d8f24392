/*
 * Abstract binding that exposes a done button, an items list, a description text and a divider,
 * and carries a bindable SavingsForYouViewModel. A concrete subclass passes the views in and reads
 * the view model when it binds.
 */
package com.selrinex.mobile.selrinex.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selrinex.mobile.selrinex.activity.home.legacy.viewmodel.SavingsForYouViewModel;
import com.selrinex.mobile.widget.FullWordEllipsisTextView;

public abstract class SavingsForYouBinding extends ViewDataBinding {

  @NonNull
  public final Button doneButton;

  /**
   * This binding only holds the RecyclerView reference; the list still needs its own adapter and
   * layout manager.
   */
  @NonNull
  public final RecyclerView itemsList;

  @NonNull
  public final FullWordEllipsisTextView descriptionText;

  @NonNull
  public final View divider;

  @Bindable
  protected SavingsForYouViewModel viewModel;

  protected SavingsForYouBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button doneButton, RecyclerView itemsList, View sectionSpacer,
      FullWordEllipsisTextView descriptionText, FullWordEllipsisTextView from, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.doneButton = doneButton;
    this.itemsList = itemsList;
    this.descriptionText = descriptionText;
    this.divider = divider;
  }
}
