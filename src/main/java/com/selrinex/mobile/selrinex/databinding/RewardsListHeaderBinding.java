package com.selrinex.mobile.selrinex.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the rewards list's header (view_rewards_list_header, included as listHeader in
 * fragment_rewards): the header row and the instructions the available page shows.
 */
public abstract class RewardsListHeaderBinding extends ViewDataBinding {
  @NonNull
  public final View headerView;

  @NonNull
  public final View instructionsLayout;

  @NonNull
  public final TextView instructionTitle;

  @NonNull
  public final TextView instructionSubtitle;

  protected RewardsListHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View headerView, View instructionsLayout, TextView instructionTitle, TextView instructionSubtitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerView = headerView;
    this.instructionsLayout = instructionsLayout;
    this.instructionTitle = instructionTitle;
    this.instructionSubtitle = instructionSubtitle;
  }
}
