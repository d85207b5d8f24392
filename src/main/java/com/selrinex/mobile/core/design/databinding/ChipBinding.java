/*
 * Wraps an already inflated chip layout whose root is a LinearLayout and exposes its single
 * CircularChip. There is no inflate method, so callers supply the view.
 */
package com.selrinex.mobile.core.design.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selrinex.mobile.core.design.R;
import com.selrinex.mobile.core.design.widget.chips.CircularChip;

public final class ChipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircularChip chip;

  private ChipBinding(@NonNull LinearLayout rootView, @NonNull CircularChip chip) {
    this.rootView = rootView;
    this.chip = chip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChipBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.chip;
      // The chip is searched for among rootView's descendants; rootView itself is never matched
      // against the id.
      CircularChip chip = ViewBindings.findChildViewById(rootView, id);
      if (chip == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout, even after the chip
      // was found.
      return new ChipBinding((LinearLayout) rootView, chip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
