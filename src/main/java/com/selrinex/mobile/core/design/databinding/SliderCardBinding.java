/*
 * Binds an ExpandableCardView-rooted slider card by looking up eleven required child views in a
 * fixed order inside one labeled block. Each step stores the ID it is about to search for before
 * searching. A failed check therefore breaks out with id still naming that view, and the code
 * after the block throws NullPointerException with its resource name. Only a complete set reaches
 * the constructor, which keeps the root, a nested header binding and seven of the views as fields.
 */
package com.selrinex.mobile.core.design.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.Chip;
import com.google.android.material.slider.Slider;
import com.selrinex.mobile.core.design.ViewIds2;
import com.selrinex.mobile.core.design.widget.cards.ExpandableCardView;

public final class SliderCardBinding implements ViewBinding {
  @NonNull
  private final ExpandableCardView rootCard;

  /**
   * Binding for the header child, created by TextInputDataBinding.bind during this class's bind.
   */
  @NonNull
  public final TextInputDataBinding headerBinding;

  @NonNull
  public final LottieAnimationView lottieView;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final MaterialButton actionButton;

  @NonNull
  public final Chip chipFirst;

  @NonNull
  public final Chip chipSecond;

  @NonNull
  public final Slider slider;

  @NonNull
  public final Chip chipThird;

  private SliderCardBinding(@NonNull ExpandableCardView rootCard,
      @NonNull TextInputDataBinding headerBinding, @NonNull LottieAnimationView lottieView,
      @NonNull LinearLayout contentLayout, @NonNull CheckBox checkBox,
      @NonNull MaterialButton actionButton, @NonNull Chip chipFirst,
      @NonNull AppCompatSeekBar seekBar, @NonNull TextView titleText, @NonNull Chip chipSecond,
      @NonNull Slider slider, @NonNull Chip chipThird) {
    this.rootCard = rootCard;
    this.headerBinding = headerBinding;
    this.lottieView = lottieView;
    this.checkBox = checkBox;
    this.actionButton = actionButton;
    this.chipFirst = chipFirst;
    this.chipSecond = chipSecond;
    this.slider = slider;
    this.chipThird = chipThird;
  }

  @Override
  @NonNull
  public ExpandableCardView getRoot() {
    return rootCard;
  }

  /**
   * bind does not inflate anything, so rootView must already contain all of the card's children.
   */
  @NonNull
  public static SliderCardBinding bind(@NonNull View rootView) {
    int id;
    // For example, if both the check box and chipThird are missing, the check box test runs first
    // and breaks, so the message names checkBoxId and chipThird is never searched.
    missingId: {
      id = ViewIds2.headerViewId;
      View headerViewId = ViewBindings.findChildViewById(rootView, id);
      if (headerViewId == null) {
        break missingId;
      }
      // The header is bound before the remaining lookups, so if TextInputDataBinding.bind throws
      // for one of its own children, that exception escapes before any later ID is checked.
      TextInputDataBinding headerBinding = TextInputDataBinding.bind(headerViewId);

      id = ViewIds2.lottieViewId;
      LottieAnimationView lottieView = ViewBindings.findChildViewById(rootView, id);
      if (lottieView == null) {
        break missingId;
      }

      id = ViewIds2.contentLayoutId;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = ViewIds2.checkBoxId;
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = ViewIds2.actionButtonId;
      MaterialButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = ViewIds2.chipFirstId;
      Chip chipFirst = ViewBindings.findChildViewById(rootView, id);
      if (chipFirst == null) {
        break missingId;
      }

      id = ViewIds2.seekBarId;
      AppCompatSeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = ViewIds2.titleTextId;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = ViewIds2.chipSecondId;
      Chip chipSecond = ViewBindings.findChildViewById(rootView, id);
      if (chipSecond == null) {
        break missingId;
      }

      id = ViewIds2.sliderId;
      Slider slider = ViewBindings.findChildViewById(rootView, id);
      if (slider == null) {
        break missingId;
      }

      id = ViewIds2.chipThirdId;
      Chip chipThird = ViewBindings.findChildViewById(rootView, id);
      if (chipThird == null) {
        break missingId;
      }

      // The root must itself be an ExpandableCardView; a root of another type passes every lookup
      // and then fails this cast with ClassCastException.
      return new SliderCardBinding((ExpandableCardView) rootView, headerBinding, lottieView,
          contentLayout, checkBox, actionButton, chipFirst, seekBar, titleText, chipSecond, slider,
          chipThird);
    }
    // Reached only through a break, when id holds the ID of the first view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
