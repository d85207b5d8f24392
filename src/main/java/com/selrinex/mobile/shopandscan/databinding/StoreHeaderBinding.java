/*
 * Binds a header layout with a ConstraintLayout root and a single title text view, built by bind
 * from an already inflated view.
 */
package com.selrinex.mobile.shopandscan.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selrinex.mobile.selrinex.shopandscan.R;

public final class StoreHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView titleText;

  private StoreHeaderBinding(@NonNull ConstraintLayout rootView, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StoreHeaderBinding bind(@NonNull View rootView) {
    // With one child there is nothing to skip, so the lookup throws directly instead of using a
    // labeled block. A missing title yields a NullPointerException carrying the resource name of
    // the ID.
    int id = R.id.store_header_title;
    TextView titleText = ViewBindings.findChildViewById(rootView, id);
    if (titleText == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new StoreHeaderBinding((ConstraintLayout) rootView, titleText);
  }
}
