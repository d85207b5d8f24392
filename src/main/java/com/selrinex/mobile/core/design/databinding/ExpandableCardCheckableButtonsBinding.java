/*
 * Checks that an expandable card layout holds four CheckableImageButton children and a
 * ConstraintLayout Flow helper, then wraps the ExpandableCardView root for ViewBinding callers.
 * bind, the only public way to build it, looks them up in a fixed order and fails at the first one
 * missing.
 */
package com.selrinex.mobile.core.design.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selrinex.mobile.core.design.ViewIds2;
import com.selrinex.mobile.core.design.widget.cards.ExpandableCardView;
import com.selrinex.mobile.core.design.widget.checkableimagebutton.CheckableImageButton;

public final class ExpandableCardCheckableButtonsBinding implements ViewBinding {
  @NonNull
  private final ExpandableCardView rootView;

  private ExpandableCardCheckableButtonsBinding(@NonNull ExpandableCardView rootView,
      @NonNull CheckableImageButton buttonFirst, @NonNull CheckableImageButton buttonSecond,
      @NonNull CheckableImageButton buttonThird, @NonNull CheckableImageButton buttonFourth,
      @NonNull Flow flow) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ExpandableCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ExpandableCardCheckableButtonsBinding bind(@NonNull View rootView) {
    int id;
    // Each null result breaks to the two lines after the block, where id still names the lookup
    // that failed. If all four buttons are found but the viewIdA child is not, the exception
    // reports viewIdA.
    missingId: {
      id = ViewIds2.viewIdLowerW;
      CheckableImageButton buttonFirst = ViewBindings.findChildViewById(rootView, id);
      if (buttonFirst == null) {
        break missingId;
      }

      id = ViewIds2.viewIdLowerX;
      CheckableImageButton buttonSecond = ViewBindings.findChildViewById(rootView, id);
      if (buttonSecond == null) {
        break missingId;
      }

      id = ViewIds2.viewIdLowerY;
      CheckableImageButton buttonThird = ViewBindings.findChildViewById(rootView, id);
      if (buttonThird == null) {
        break missingId;
      }

      id = ViewIds2.viewIdLowerZ;
      CheckableImageButton buttonFourth = ViewBindings.findChildViewById(rootView, id);
      if (buttonFourth == null) {
        break missingId;
      }

      id = ViewIds2.viewIdA;
      // Flow is looked up after the buttons, so a layout missing both a button and the Flow
      // reports the button.
      Flow flow = ViewBindings.findChildViewById(rootView, id);
      if (flow == null) {
        break missingId;
      }

      return new ExpandableCardCheckableButtonsBinding((ExpandableCardView) rootView, buttonFirst,
          buttonSecond, buttonThird, buttonFourth, flow);
    }
    // getResourceName throws Resources.NotFoundException for an id without a resource entry, and
    // that exception would replace the NullPointerException built below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
