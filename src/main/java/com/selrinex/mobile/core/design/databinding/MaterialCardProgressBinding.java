/*
 * Finds two ProgressIndicatorView children under a MaterialCardView root and exposes them as
 * public final fields beside getRoot. bind checks viewIdO0 then viewIdP0 and throws on the first
 * one missing. NestedScrollSectionsBinding calls it for its third section, so that section's view
 * must be a MaterialCardView with both indicators inside.
 */
package com.selrinex.mobile.core.design.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.selrinex.mobile.core.design.ViewIds2;
import com.selrinex.mobile.core.design.widget.checkoutprogressstepperview.ProgressIndicatorView;

public final class MaterialCardProgressBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Never null: the constructor is private, and bind calls it only after both lookups succeed.
   */
  @NonNull
  public final ProgressIndicatorView firstIndicator;

  @NonNull
  public final ProgressIndicatorView secondIndicator;

  private MaterialCardProgressBinding(@NonNull MaterialCardView rootView,
      @NonNull ProgressIndicatorView firstIndicator,
      @NonNull ProgressIndicatorView secondIndicator) {
    this.rootView = rootView;
    this.firstIndicator = firstIndicator;
    this.secondIndicator = secondIndicator;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static MaterialCardProgressBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ViewIds2.viewIdO0;
      ProgressIndicatorView firstIndicator = ViewBindings.findChildViewById(rootView, id);
      if (firstIndicator == null) {
        break missingId;
      }

      id = ViewIds2.viewIdP0;
      ProgressIndicatorView secondIndicator = ViewBindings.findChildViewById(rootView, id);
      if (secondIndicator == null) {
        break missingId;
      }

      // Unlike the expandable card bindings, the root is cast to MaterialCardView; a root of
      // another type throws ClassCastException here.
      return new MaterialCardProgressBinding((MaterialCardView) rootView, firstIndicator,
          secondIndicator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
