/*
 * Checks that a NestedScrollView root contains an ExpandableCardView under viewIdLowerF0 and a
 * GridLayout under viewIdLowerG0, and exposes the GridLayout as a public field. bind searches for
 * the card before the grid and throws naming the first one missing.
 */
package com.selrinex.mobile.core.design.databinding;

import android.view.View;
import android.widget.GridLayout;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selrinex.mobile.core.design.ViewIds2;
import com.selrinex.mobile.core.design.widget.cards.ExpandableCardView;

public final class NestedScrollGridBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final GridLayout gridLayout;

  private NestedScrollGridBinding(@NonNull NestedScrollView rootView,
      @NonNull ExpandableCardView card, @NonNull GridLayout gridLayout) {
    this.rootView = rootView;
    this.gridLayout = gridLayout;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static NestedScrollGridBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ViewIds2.viewIdLowerF0;
      ExpandableCardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = ViewIds2.viewIdLowerG0;
      // findChildViewById searches each direct child's subtree, so the grid may sit inside the
      // card rather than beside it. It is cast to GridLayout on assignment.
      GridLayout gridLayout = ViewBindings.findChildViewById(rootView, id);
      if (gridLayout == null) {
        break missingId;
      }

      // Both lookups have succeeded at this point; a root that is not a NestedScrollView throws
      // ClassCastException here.
      return new NestedScrollGridBinding((NestedScrollView) rootView, card, gridLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
