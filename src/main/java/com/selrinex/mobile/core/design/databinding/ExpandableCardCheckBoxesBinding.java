/*
 * Confirms that an expandable card layout holds eight MaterialCheckBox children and wraps its
 * ExpandableCardView root for ViewBinding callers. The constructor is private, so the static bind
 * is the only way to get an instance. It looks the children up in a fixed order, stops at the
 * first absent one, and casts the root last.
 */
package com.selrinex.mobile.core.design.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.selrinex.mobile.core.design.ViewIds2;
import com.selrinex.mobile.core.design.widget.cards.ExpandableCardView;

public final class ExpandableCardCheckBoxesBinding implements ViewBinding {
  @NonNull
  private final ExpandableCardView rootView;

  private ExpandableCardCheckBoxesBinding(@NonNull ExpandableCardView rootView,
      @NonNull MaterialCheckBox checkBoxFirst, @NonNull MaterialCheckBox checkBoxSecond,
      @NonNull MaterialCheckBox checkBoxThird, @NonNull MaterialCheckBox checkBoxFourth,
      @NonNull MaterialCheckBox checkBoxFifth, @NonNull MaterialCheckBox checkBoxSixth,
      @NonNull MaterialCheckBox checkBoxSeventh, @NonNull MaterialCheckBox checkBoxEight) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ExpandableCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ExpandableCardCheckBoxesBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup breaks out of this labeled block to the error code after it, with id
    // still set to the identifier being searched. For instance, if the viewIdB and viewIdC
    // children exist but none has headerViewId, the message names headerViewId.
    missingId: {
      id = ViewIds2.viewIdB;
      // The lookup searches only below rootView and returns null when rootView is not a ViewGroup.
      // Its generic result is cast to MaterialCheckBox, so a child of another type with this id
      // throws ClassCastException instead of breaking.
      MaterialCheckBox checkBoxFirst = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxFirst == null) {
        break missingId;
      }

      id = ViewIds2.viewIdC;
      MaterialCheckBox checkBoxSecond = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxSecond == null) {
        break missingId;
      }

      id = ViewIds2.headerViewId;
      MaterialCheckBox checkBoxThird = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxThird == null) {
        break missingId;
      }

      id = ViewIds2.lottieViewId;
      MaterialCheckBox checkBoxFourth = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxFourth == null) {
        break missingId;
      }

      id = ViewIds2.viewIdF;
      MaterialCheckBox checkBoxFifth = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxFifth == null) {
        break missingId;
      }

      id = ViewIds2.viewIdG;
      MaterialCheckBox checkBoxSixth = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxSixth == null) {
        break missingId;
      }

      id = ViewIds2.viewIdH;
      MaterialCheckBox checkBoxSeventh = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxSeventh == null) {
        break missingId;
      }

      id = ViewIds2.viewIdI;
      MaterialCheckBox checkBoxEight = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxEight == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed; a root that is not an ExpandableCardView
      // fails here with ClassCastException.
      return new ExpandableCardCheckBoxesBinding((ExpandableCardView) rootView, checkBoxFirst,
          checkBoxSecond, checkBoxThird, checkBoxFourth, checkBoxFifth, checkBoxSixth,
          checkBoxSeventh, checkBoxEight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
