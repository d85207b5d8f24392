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
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textfield.TextInputEditText;
import com.selrinex.mobile.core.design.widget.enhancedtextinputlayoutview.EnhancedTextInputLayoutView;
import com.selrinex.mobile.selrinex.R;
import com.selrinex.mobile.widget.ProgressView;

/**
 * Binding for activity_phone_enrollment. Several public field names differ from the constructor
 * parameter that fills them, so check the assignments before assuming which view a field holds.
 */
public abstract class PhoneEnrollmentBinding extends ViewDataBinding {

  @NonNull
  public final Button submitButton;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextInputEditText phoneInput;

  @NonNull
  public final EnhancedTextInputLayoutView phoneLayout;

  @NonNull
  public final TextInputEditText codeInput;

  @NonNull
  public final EnhancedTextInputLayoutView codeLayout;

  @NonNull
  public final TextView helpText;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final TextView enrollmentText;

  /**
   * This is a nested binding for an included layout, not a plain view.
   */
  @NonNull
  public final FilterBarBinding enrollmentStatus;

  @NonNull
  public final MaterialCheckBox termsCheckBox;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final CoordinatorLayout rootLayout;

  @NonNull
  public final MaterialCheckBox marketingCheckBox;

  /**
   * The phoneLayout and codeLayout parameters here are FrameLayouts and are not stored. The fields
   * with those names come from phoneInputLayout and codeInputLayout.
   */
  protected PhoneEnrollmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbarLayout, TextView header_divider, Button submitButton,
      FrameLayout phoneLayout, FrameLayout codeLayout, TextView titleText, TextView subtitleText,
      TextInputEditText phoneEditText, EnhancedTextInputLayoutView phoneInputLayout,
      TextInputEditText codeEditText, EnhancedTextInputLayoutView codeInputLayout,
      ConstraintLayout scaledContentContainer, ImageView graphicImage, TextView helperDivider,
      TextView helperText, TextView errorText, TextView mideployMsg,
      View mideployDisabledScreenOverlay, FilterBarBinding statusOverlay,
      ProgressView progressView, ScrollView scrollView, MaterialCheckBox termsCheckbox,
      TextView termsDivider, MaterialToolbar toolbar, CoordinatorLayout rootLayout,
      MaterialCheckBox marketingCheckBox, TextView marketingDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.submitButton = submitButton;
    // titleText holds the subtitleText view. The titleText parameter is not stored.
    this.titleText = subtitleText;
    this.phoneInput = phoneEditText;
    this.phoneLayout = phoneInputLayout;
    this.codeInput = codeEditText;
    this.codeLayout = codeInputLayout;
    // helpText holds the helperDivider view, not helperText.
    this.helpText = helperDivider;
    this.errorText = errorText;
    // enrollmentText is filled from mideployMsg.
    this.enrollmentText = mideployMsg;
    this.enrollmentStatus = statusOverlay;
    this.termsCheckBox = termsCheckbox;
    this.toolbar = toolbar;
    this.rootLayout = rootLayout;
    this.marketingCheckBox = marketingCheckBox;
  }

  @NonNull
  public static PhoneEnrollmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PhoneEnrollmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root is always null and attachToRoot is always false. The caller must attach the
    // returned root view itself, for example with setContentView.
    return ViewDataBinding.<PhoneEnrollmentBinding>inflateInternal(inflater, R.layout.activity_phone_enrollment, null, false, component);
  }
}
