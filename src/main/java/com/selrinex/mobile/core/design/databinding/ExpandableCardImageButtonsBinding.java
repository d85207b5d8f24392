/*
 * Finds four ImageButton children and a Flow under an expandable card root and exposes the buttons
 * as public final fields, so callers reach them without their own lookups. bind checks them in a
 * fixed order and throws on the first missing one. getRoot returns the root typed as
 * ExpandableCardView.
 */
package com.selrinex.mobile.core.design.databinding;

import android.view.View;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selrinex.mobile.core.design.ViewIds2;
import com.selrinex.mobile.core.design.widget.cards.ExpandableCardView;

public final class ExpandableCardImageButtonsBinding implements ViewBinding {
  @NonNull
  private final ExpandableCardView rootView;

  /**
   * Set once by bind and never null, since bind throws before construction if any lookup fails.
   */
  @NonNull
  public final ImageButton firstButton;

  @NonNull
  public final ImageButton secondButton;

  @NonNull
  public final ImageButton thirdButton;

  @NonNull
  public final ImageButton fourthButton;

  private ExpandableCardImageButtonsBinding(@NonNull ExpandableCardView rootView,
      @NonNull ImageButton firstButton, @NonNull ImageButton secondButton,
      @NonNull ImageButton thirdButton, @NonNull ImageButton fourthButton, @NonNull Flow flow) {
    this.rootView = rootView;
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.thirdButton = thirdButton;
    this.fourthButton = fourthButton;
  }

  @Override
  @NonNull
  public ExpandableCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ExpandableCardImageButtonsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookup searches the children of rootView rather than rootView itself. The generic
      // result is cast to ImageButton, so a view of another type under this id throws
      // ClassCastException rather than taking the break.
      id = ViewIds2.viewIdLowerH0;
      ImageButton firstButton = ViewBindings.findChildViewById(rootView, id);
      if (firstButton == null) {
        break missingId;
      }

      id = ViewIds2.viewIdLowerI0;
      ImageButton secondButton = ViewBindings.findChildViewById(rootView, id);
      if (secondButton == null) {
        break missingId;
      }

      id = ViewIds2.viewIdLowerJ0;
      ImageButton thirdButton = ViewBindings.findChildViewById(rootView, id);
      if (thirdButton == null) {
        break missingId;
      }

      id = ViewIds2.viewIdLowerK0;
      ImageButton fourthButton = ViewBindings.findChildViewById(rootView, id);
      if (fourthButton == null) {
        break missingId;
      }

      id = ViewIds2.viewIdLowerL0;
      Flow flow = ViewBindings.findChildViewById(rootView, id);
      if (flow == null) {
        break missingId;
      }

      return new ExpandableCardImageButtonsBinding((ExpandableCardView) rootView, firstButton,
          secondButton, thirdButton, fourthButton, flow);
    }
    // id is left at the failed lookup, for example viewIdLowerK0 when the fourth button is absent,
    // and is converted to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
