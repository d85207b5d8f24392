package com.selrinex.mobile.selrinex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputEditText;
import com.selrinex.mobile.core.design.widget.enhancedtextinputlayoutview.EnhancedTextInputLayoutView;
import com.selrinex.mobile.selrinex.R;
import com.selrinex.mobile.widget.SpannableTextView;

/**
 * View holder for R.layout.activity_profile_enrollment with the form inputs, the layouts that wrap
 * them, and an included FilterBarBinding.
 */
public abstract class ProfileEnrollmentBinding extends ViewDataBinding {
  @NonNull
  public final EnhancedTextInputLayoutView firstNameLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextInputEditText firstNameInput;

  @NonNull
  public final TextInputEditText lastNameInput;

  @NonNull
  public final TextInputEditText emailInput;

  @NonNull
  public final TextInputEditText phoneInput;

  @NonNull
  public final EnhancedTextInputLayoutView addressLayout;

  @NonNull
  public final EnhancedTextInputLayoutView cityLayout;

  @NonNull
  public final TextView termsText;

  @NonNull
  public final Button submitButton;

  @NonNull
  public final EnhancedTextInputLayoutView zipLayout;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final FilterBarBinding includedForm;

  @NonNull
  public final SpannableTextView disclosureText;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  /**
   * Only some inputs are kept. appBar, contentScrim, discountText, heroImage, offerCard,
   * offerCardDate, form and classic are dropped. Parameter order must match the caller, because
   * many arguments share TextView, TextInputEditText or EnhancedTextInputLayoutView.
   */
  protected ProfileEnrollmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, EnhancedTextInputLayoutView firstNameLayout, TextView titleText,
      TextInputEditText firstNameInput, TextInputEditText lastNameInput,
      TextInputEditText emailInput, TextInputEditText phoneInput,
      EnhancedTextInputLayoutView addressLayout, FrameLayout contentScrim,
      EnhancedTextInputLayoutView cityLayout, TextView disclosureText, TextView discountText,
      Button submitButton, EnhancedTextInputLayoutView zipLayout, ImageView heroImage,
      ConstraintLayout offerCard, TextView subtitleText, TextView offerCardDate, View form,
      FilterBarBinding includedForm, ScrollView classic, SpannableTextView termsText,
      MaterialToolbar toolbar, CoordinatorLayout coordinatorLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstNameLayout = firstNameLayout;
    this.titleText = titleText;
    this.firstNameInput = firstNameInput;
    this.lastNameInput = lastNameInput;
    this.emailInput = emailInput;
    this.phoneInput = phoneInput;
    this.addressLayout = addressLayout;
    this.cityLayout = cityLayout;
    // The field named termsText receives the parameter named disclosureText. Both are plain
    // TextView.
    this.termsText = disclosureText;
    this.submitButton = submitButton;
    this.zipLayout = zipLayout;
    this.subtitleText = subtitleText;
    this.includedForm = includedForm;
    // The field named disclosureText receives the parameter named termsText. Both are
    // SpannableTextView, so these two lines pair by type, not by name.
    this.disclosureText = termsText;
    this.toolbar = toolbar;
    this.coordinatorLayout = coordinatorLayout;
  }

  @NonNull
  public static ProfileEnrollmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ProfileEnrollmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returned unattached, with a null parent and attachToRoot false. The caller must add the root
    // view.
    return ViewDataBinding.<ProfileEnrollmentBinding>inflateInternal(inflater, R.layout.activity_profile_enrollment, null, false, component);
  }
}
