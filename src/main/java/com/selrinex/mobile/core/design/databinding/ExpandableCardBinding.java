/*
 * Binds an already inflated expandable card, whose root must be an ExpandableCardView, and exposes
 * thirteen of its inner views: input layouts, an edit text, a dropdown and two switches. Only a
 * bind method is provided, so callers pass in a view they inflated themselves. bind looks up each
 * child in a fixed order and stops at the first missing one, throwing an exception that names it,
 * so a partial binding is never returned. The private constructor sets every field once, and
 * getRoot returns the card with its own type, so callers need no cast.
 */
package com.selrinex.mobile.core.design.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.selrinex.mobile.core.design.R;
import com.selrinex.mobile.core.design.widget.cards.ExpandableCardView;
import com.selrinex.mobile.core.design.widget.enhancedtextinputlayoutview.EnhancedTextInputLayoutView;

public final class ExpandableCardBinding implements ViewBinding {
  /**
   * Typed as ExpandableCardView rather than View, so getRoot offers the card's own methods; bind
   * enforces this with a cast.
   */
  @NonNull
  private final ExpandableCardView rootView;

  /**
   * The first, sixth, seventh and tenth input layouts are EnhancedTextInputLayoutView, while the
   * second to fifth and the ninth are plain TextInputLayout. A view of another class under the
   * same id fails with ClassCastException at its lookup in bind.
   */
  @NonNull
  public final EnhancedTextInputLayoutView firstInputLayout;

  @NonNull
  public final TextInputLayout secondInputLayout;

  @NonNull
  public final TextInputLayout thirdInputLayout;

  @NonNull
  public final TextInputLayout fourthInputLayout;

  @NonNull
  public final TextInputLayout fifthInputLayout;

  @NonNull
  public final EnhancedTextInputLayoutView sixthInputLayout;

  @NonNull
  public final EnhancedTextInputLayoutView seventhInputLayout;

  /**
   * Found directly by id within the card, not reached through any of the input layouts.
   */
  @NonNull
  public final TextInputEditText nameInput;

  /**
   * Typed as MaterialAutoCompleteTextView, so callers can set an adapter or read the chosen text
   * without casting.
   */
  @NonNull
  public final MaterialAutoCompleteTextView dropdownInput;

  @NonNull
  public final SwitchMaterial firstSwitch;

  @NonNull
  public final TextInputLayout ninthInputLayout;

  @NonNull
  public final SwitchMaterial secondSwitch;

  @NonNull
  public final EnhancedTextInputLayoutView tenthInputLayout;

  private ExpandableCardBinding(@NonNull ExpandableCardView rootView,
      @NonNull EnhancedTextInputLayoutView firstInputLayout,
      @NonNull TextInputLayout secondInputLayout, @NonNull TextInputLayout thirdInputLayout,
      @NonNull TextInputLayout fourthInputLayout, @NonNull TextInputLayout fifthInputLayout,
      @NonNull EnhancedTextInputLayoutView sixthInputLayout,
      @NonNull EnhancedTextInputLayoutView seventhInputLayout,
      @NonNull TextInputEditText nameInput,
      @NonNull MaterialAutoCompleteTextView dropdownInput,
      @NonNull SwitchMaterial firstSwitch, @NonNull TextInputLayout ninthInputLayout,
      @NonNull SwitchMaterial secondSwitch,
      @NonNull EnhancedTextInputLayoutView tenthInputLayout) {
    this.rootView = rootView;
    this.firstInputLayout = firstInputLayout;
    this.secondInputLayout = secondInputLayout;
    this.thirdInputLayout = thirdInputLayout;
    this.fourthInputLayout = fourthInputLayout;
    this.fifthInputLayout = fifthInputLayout;
    this.sixthInputLayout = sixthInputLayout;
    this.seventhInputLayout = seventhInputLayout;
    this.nameInput = nameInput;
    this.dropdownInput = dropdownInput;
    this.firstSwitch = firstSwitch;
    this.ninthInputLayout = ninthInputLayout;
    this.secondSwitch = secondSwitch;
    this.tenthInputLayout = tenthInputLayout;
  }

  @Override
  @NonNull
  public ExpandableCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ExpandableCardBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id first and then searches rootView's descendants; a null result breaks
    // out with id still naming the view that was not found.
    missingId: {
      // Example: on a card missing only dropdown_input, the first eight lookups succeed, the ninth
      // returns null, and the exception names dropdown_input. The switches and later layouts are
      // never searched.
      id = R.id.first_input_layout;
      EnhancedTextInputLayoutView firstInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstInputLayout == null) {
        break missingId;
      }

      id = R.id.second_input_layout;
      TextInputLayout secondInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (secondInputLayout == null) {
        break missingId;
      }

      id = R.id.third_input_layout;
      TextInputLayout thirdInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (thirdInputLayout == null) {
        break missingId;
      }

      id = R.id.fourth_input_layout;
      TextInputLayout fourthInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (fourthInputLayout == null) {
        break missingId;
      }

      id = R.id.fifth_input_layout;
      TextInputLayout fifthInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (fifthInputLayout == null) {
        break missingId;
      }

      id = R.id.sixth_input_layout;
      EnhancedTextInputLayoutView sixthInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (sixthInputLayout == null) {
        break missingId;
      }

      id = R.id.seventh_input_layout;
      EnhancedTextInputLayoutView seventhInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (seventhInputLayout == null) {
        break missingId;
      }

      id = R.id.name_input;
      TextInputEditText nameInput = ViewBindings.findChildViewById(rootView, id);
      if (nameInput == null) {
        break missingId;
      }

      id = R.id.dropdown_input;
      MaterialAutoCompleteTextView dropdownInput = ViewBindings.findChildViewById(rootView, id);
      if (dropdownInput == null) {
        break missingId;
      }

      id = R.id.first_switch;
      SwitchMaterial firstSwitch = ViewBindings.findChildViewById(rootView, id);
      if (firstSwitch == null) {
        break missingId;
      }

      id = R.id.ninth_input_layout;
      TextInputLayout ninthInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (ninthInputLayout == null) {
        break missingId;
      }

      id = R.id.second_switch;
      SwitchMaterial secondSwitch = ViewBindings.findChildViewById(rootView, id);
      if (secondSwitch == null) {
        break missingId;
      }

      id = R.id.tenth_input_layout;
      EnhancedTextInputLayoutView tenthInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (tenthInputLayout == null) {
        break missingId;
      }

      // The cast happens only after all thirteen children are found, so a root of the wrong class
      // still runs every lookup before it fails with ClassCastException.
      return new ExpandableCardBinding((ExpandableCardView) rootView, firstInputLayout,
          secondInputLayout, thirdInputLayout, fourthInputLayout, fifthInputLayout, sixthInputLayout,
          seventhInputLayout, nameInput, dropdownInput, firstSwitch, ninthInputLayout, secondSwitch,
          tenthInputLayout);
    }
    // getResourceName converts the int id into a readable package:id/name string; if the id is not
    // a known resource, this call throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
