/*
 * Checks that an expandable card layout holds eight SwitchMaterial children, with ids
 * viewIdLowerH1 through viewIdLowerO1, and wraps the ExpandableCardView root for ViewBinding
 * callers. The static bind is the only way to build it. It checks the switches in order, stops at
 * the first absent one, and casts the root only after all are found.
 */
package com.selrinex.mobile.core.design.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.selrinex.mobile.core.design.ViewIds2;
import com.selrinex.mobile.core.design.widget.cards.ExpandableCardView;

public final class ExpandableCardSwitchesBinding implements ViewBinding {
  @NonNull
  private final ExpandableCardView rootView;

  private ExpandableCardSwitchesBinding(@NonNull ExpandableCardView rootView,
      @NonNull SwitchMaterial switchFirst, @NonNull SwitchMaterial switchSecond,
      @NonNull SwitchMaterial switchThird, @NonNull SwitchMaterial switchFourth,
      @NonNull SwitchMaterial switchFifth, @NonNull SwitchMaterial switchSixth,
      @NonNull SwitchMaterial switchSeventh, @NonNull SwitchMaterial switchEighth) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ExpandableCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ExpandableCardSwitchesBinding bind(@NonNull View rootView) {
    int id;
    // One labeled block serves all eight lookups, and any break lands on the error code below.
    // Because id is reassigned just before each lookup, it names the one that failed, for example
    // viewIdLowerL1 when the first four switches exist but the fifth does not.
    missingId: {
      id = ViewIds2.viewIdLowerH1;
      // The lookup only searches below rootView and returns null for a root that is not a
      // ViewGroup, which reports the first switch as missing.
      SwitchMaterial switchFirst = ViewBindings.findChildViewById(rootView, id);
      if (switchFirst == null) {
        break missingId;
      }

      id = ViewIds2.viewIdLowerI1;
      SwitchMaterial switchSecond = ViewBindings.findChildViewById(rootView, id);
      if (switchSecond == null) {
        break missingId;
      }

      id = ViewIds2.viewIdLowerJ1;
      SwitchMaterial switchThird = ViewBindings.findChildViewById(rootView, id);
      if (switchThird == null) {
        break missingId;
      }

      id = ViewIds2.viewIdLowerK1;
      SwitchMaterial switchFourth = ViewBindings.findChildViewById(rootView, id);
      if (switchFourth == null) {
        break missingId;
      }

      id = ViewIds2.viewIdLowerL1;
      SwitchMaterial switchFifth = ViewBindings.findChildViewById(rootView, id);
      if (switchFifth == null) {
        break missingId;
      }

      id = ViewIds2.viewIdLowerM1;
      SwitchMaterial switchSixth = ViewBindings.findChildViewById(rootView, id);
      if (switchSixth == null) {
        break missingId;
      }

      id = ViewIds2.viewIdLowerN1;
      SwitchMaterial switchSeventh = ViewBindings.findChildViewById(rootView, id);
      if (switchSeventh == null) {
        break missingId;
      }

      id = ViewIds2.viewIdLowerO1;
      SwitchMaterial switchEighth = ViewBindings.findChildViewById(rootView, id);
      if (switchEighth == null) {
        break missingId;
      }

      return new ExpandableCardSwitchesBinding((ExpandableCardView) rootView, switchFirst,
          switchSecond, switchThird, switchFourth, switchFifth, switchSixth, switchSeventh,
          switchEighth);
    }
    // For an id with no resource entry, getResourceName throws Resources.NotFoundException before
    // the NullPointerException is built.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
