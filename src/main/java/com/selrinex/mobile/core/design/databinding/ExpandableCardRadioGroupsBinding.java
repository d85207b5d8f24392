/*
 * Checks that an expandable card layout holds two RadioGroup children, viewIdLowerB0 then
 * viewIdLowerC0, and wraps the ExpandableCardView root for ViewBinding callers. bind is the only
 * way in and stops at the first group it cannot find.
 */
package com.selrinex.mobile.core.design.databinding;

import android.view.View;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selrinex.mobile.core.design.ViewIds2;
import com.selrinex.mobile.core.design.widget.cards.ExpandableCardView;

public final class ExpandableCardRadioGroupsBinding implements ViewBinding {
  @NonNull
  private final ExpandableCardView rootView;

  private ExpandableCardRadioGroupsBinding(@NonNull ExpandableCardView rootView,
      @NonNull RadioGroup radioGroupFirst, @NonNull RadioGroup radioGroupSecond) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ExpandableCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ExpandableCardRadioGroupsBinding bind(@NonNull View rootView) {
    int id;
    // A break from here skips the return, so id names the group that failed: viewIdLowerB0 if the
    // first is absent, otherwise viewIdLowerC0.
    missingId: {
      id = ViewIds2.viewIdLowerB0;
      RadioGroup radioGroupFirst = ViewBindings.findChildViewById(rootView, id);
      if (radioGroupFirst == null) {
        break missingId;
      }

      id = ViewIds2.viewIdLowerC0;
      RadioGroup radioGroupSecond = ViewBindings.findChildViewById(rootView, id);
      if (radioGroupSecond == null) {
        break missingId;
      }

      // The cast runs after both lookups; a root of another view type throws ClassCastException.
      return new ExpandableCardRadioGroupsBinding((ExpandableCardView) rootView, radioGroupFirst,
          radioGroupSecond);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
