/*
 * Requires a StepperView child and a CollapsibleStepperView child under an expandable card root
 * and wraps that root for ViewBinding callers. bind searches for the StepperView first, then the
 * collapsible one, and throws naming the first id it cannot find.
 */
package com.selrinex.mobile.core.design.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selrinex.mobile.core.design.ViewIds2;
import com.selrinex.mobile.core.design.widget.cards.ExpandableCardView;
import com.selrinex.mobile.core.design.widget.stepperview.CollapsibleStepperView;
import com.selrinex.mobile.core.design.widget.stepperview.StepperView;

public final class ExpandableCardStepperBinding implements ViewBinding {
  @NonNull
  private final ExpandableCardView rootView;

  private ExpandableCardStepperBinding(@NonNull ExpandableCardView rootView,
      @NonNull StepperView stepperView, @NonNull CollapsibleStepperView collapsibleStepperView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ExpandableCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ExpandableCardStepperBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ViewIds2.viewIdLowerD1;
      // The generic lookup is cast to StepperView on assignment, so a different view under
      // viewIdLowerD1 throws ClassCastException instead of breaking to the error path.
      StepperView stepperView = ViewBindings.findChildViewById(rootView, id);
      if (stepperView == null) {
        break missingId;
      }

      id = ViewIds2.viewIdLowerE1;
      CollapsibleStepperView collapsibleStepperView = ViewBindings.findChildViewById(rootView, id);
      if (collapsibleStepperView == null) {
        break missingId;
      }

      return new ExpandableCardStepperBinding((ExpandableCardView) rootView, stepperView,
          collapsibleStepperView);
    }
    // id still holds viewIdLowerD1 or viewIdLowerE1, whichever lookup returned null, and is turned
    // into a resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
