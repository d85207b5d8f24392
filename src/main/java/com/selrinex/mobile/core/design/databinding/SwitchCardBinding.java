/*
 * Binds a switch card whose ExpandableCardView root holds a Flow helper, a SwitchMaterial and four
 * MaterialButtons. bind checks them in that order, recording each ID before its lookup, so the
 * resource name of the first missing view goes into the NullPointerException thrown after the
 * labeled block. The switch and the buttons become public fields.
 */
package com.selrinex.mobile.core.design.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.selrinex.mobile.core.design.ViewIds2;
import com.selrinex.mobile.core.design.widget.cards.ExpandableCardView;

public final class SwitchCardBinding implements ViewBinding {
  @NonNull
  private final ExpandableCardView rootCard;

  @NonNull
  public final SwitchMaterial switchMaterial;

  @NonNull
  public final MaterialButton buttonFirst;

  @NonNull
  public final MaterialButton buttonSecond;

  @NonNull
  public final MaterialButton buttonThird;

  @NonNull
  public final MaterialButton buttonFourth;

  /**
   * The constructor is private, so bind is the only way to create an instance and every field it
   * sets is non-null.
   */
  private SwitchCardBinding(@NonNull ExpandableCardView rootCard, @NonNull Flow buttonsAreaFlow,
      @NonNull SwitchMaterial switchMaterial, @NonNull MaterialButton buttonFirst,
      @NonNull MaterialButton buttonSecond, @NonNull MaterialButton buttonThird,
      @NonNull MaterialButton buttonFourth) {
    this.rootCard = rootCard;
    this.switchMaterial = switchMaterial;
    this.buttonFirst = buttonFirst;
    this.buttonSecond = buttonSecond;
    this.buttonThird = buttonThird;
    this.buttonFourth = buttonFourth;
  }

  @Override
  @NonNull
  public ExpandableCardView getRoot() {
    return rootCard;
  }

  @NonNull
  public static SwitchCardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The Flow is looked up first, so a missing Flow is reported even when the switch or buttons
      // are missing too.
      id = ViewIds2.flowId;
      Flow buttonsAreaFlow = ViewBindings.findChildViewById(rootView, id);
      if (buttonsAreaFlow == null) {
        break missingId;
      }

      id = ViewIds2.switchId;
      SwitchMaterial switchMaterial = ViewBindings.findChildViewById(rootView, id);
      if (switchMaterial == null) {
        break missingId;
      }

      id = ViewIds2.buttonFirstId;
      MaterialButton buttonFirst = ViewBindings.findChildViewById(rootView, id);
      if (buttonFirst == null) {
        break missingId;
      }

      id = ViewIds2.buttonSecondId;
      MaterialButton buttonSecond = ViewBindings.findChildViewById(rootView, id);
      if (buttonSecond == null) {
        break missingId;
      }

      id = ViewIds2.buttonThirdId;
      MaterialButton buttonThird = ViewBindings.findChildViewById(rootView, id);
      if (buttonThird == null) {
        break missingId;
      }

      id = ViewIds2.buttonFourthId;
      MaterialButton buttonFourth = ViewBindings.findChildViewById(rootView, id);
      if (buttonFourth == null) {
        break missingId;
      }

      // The cast requires rootView itself to be an ExpandableCardView; otherwise
      // ClassCastException follows a successful lookup.
      return new SwitchCardBinding((ExpandableCardView) rootView, buttonsAreaFlow, switchMaterial,
          buttonFirst, buttonSecond, buttonThird, buttonFourth);
    }
    // id still holds the last ID assigned, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
