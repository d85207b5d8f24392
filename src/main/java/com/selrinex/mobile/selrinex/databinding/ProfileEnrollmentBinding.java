/*
 * Stores the fourteen views and included bindings of the profile enrollment layout in final
 * fields, and offers static inflate methods for that layout. Each of the four inputs is held
 * twice, as an EnhancedTextInputLayoutView and a TextInputEditText. Callers can therefore reach
 * the wrapper and the editable text separately. The holder keeps no other state.
 */
package com.selrinex.mobile.selrinex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputEditText;
import com.selrinex.mobile.core.design.widget.enhancedtextinputlayoutview.EnhancedTextInputLayoutView;
import com.selrinex.mobile.selrinex.R;

/**
 * View holder for R.layout.activity_profile_enrollment: the profile form of ProfileEnrollmentActivity
 * (names, email, password), its step indicator and links.
 */
public abstract class ProfileEnrollmentBinding extends ViewDataBinding {
  @NonNull
  public final MaterialToolbar toolbar;
  /**
   * An included-layout binding rather than a view. The step indicator's views are reached through
   * its fields.
   */
  @NonNull
  public final ProgressIndicatorBinding progressIndicatorContainer;
  @NonNull
  public final EnhancedTextInputLayoutView firstNameLayout;
  @NonNull
  public final TextInputEditText entryFirstName;
  @NonNull
  public final EnhancedTextInputLayoutView lastNameLayout;
  @NonNull
  public final TextInputEditText entryLastName;
  @NonNull
  public final EnhancedTextInputLayoutView emailLayout;
  @NonNull
  public final TextInputEditText entryEmailAddress;
  @NonNull
  public final EnhancedTextInputLayoutView passwordLayout;
  @NonNull
  public final TextInputEditText entryPassword;
  @NonNull
  public final TextView disclaimerText;
  /**
   * submitButton and createAccountButton are both Buttons. Their fields are told apart only by
   * constructor position.
   */
  @NonNull
  public final Button submitButton;
  @NonNull
  public final TextView signInLink;
  @NonNull
  public final Button createAccountButton;

  /**
   * The arguments alternate between layout wrapper and edit text for each input. Because the pairs
   * share types, passing the email pair where the password pair belongs would compile and mix up
   * the fields.
   */
  protected ProfileEnrollmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialToolbar toolbar, ProgressIndicatorBinding progressIndicatorContainer,
      EnhancedTextInputLayoutView firstNameLayout, TextInputEditText entryFirstName,
      EnhancedTextInputLayoutView lastNameLayout, TextInputEditText entryLastName,
      EnhancedTextInputLayoutView emailLayout, TextInputEditText entryEmailAddress,
      EnhancedTextInputLayoutView passwordLayout, TextInputEditText entryPassword,
      TextView disclaimerText, Button submitButton, TextView signInLink, Button createAccountButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.progressIndicatorContainer = progressIndicatorContainer;
    this.firstNameLayout = firstNameLayout;
    this.entryFirstName = entryFirstName;
    this.lastNameLayout = lastNameLayout;
    this.entryLastName = entryLastName;
    this.emailLayout = emailLayout;
    this.entryEmailAddress = entryEmailAddress;
    this.passwordLayout = passwordLayout;
    this.entryPassword = entryPassword;
    this.disclaimerText = disclaimerText;
    this.submitButton = submitButton;
    this.signInLink = signInLink;
    this.createAccountButton = createAccountButton;
  }

  /**
   * Uses DataBindingUtil's default component and delegates to the two-argument form.
   */
  @NonNull
  public static ProfileEnrollmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload that forwards an explicit binding component to inflateInternal.
   */
  @Deprecated
  @NonNull
  public static ProfileEnrollmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates activity_profile_enrollment with no parent and unattached. The caller must add
    // getRoot() to a container.
    return ViewDataBinding.<ProfileEnrollmentBinding>inflateInternal(inflater, R.layout.activity_profile_enrollment, null, false, component);
  }
}
