package com.selrinex.mobile.selrinex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selrinex.mobile.selrinex.R;
import com.selrinex.mobile.widget.SelrinexEditText;
import com.selrinex.mobile.widget.SelrinexTextInputLayout;
import com.selrinex.mobile.widget.PasswordStrengthView;

/**
 * Binding for the enrollment profile form: name, email and password fields, password hint and
 * rules text, a strength meter, and password confirmation.
 */
public abstract class EnrollmentProfileEntryFormBinding extends ViewDataBinding {
  @NonNull
  public final SelrinexTextInputLayout profileInputLayout;

  @NonNull
  public final TextView headingText;

  @NonNull
  public final TextView subheadingText;

  @NonNull
  public final SelrinexEditText firstNameField;

  @NonNull
  public final SelrinexEditText lastNameField;

  /**
   * Each input layout wraps its matching field; the email, password and confirm-password layouts
   * are exposed separately from their edit texts.
   */
  @NonNull
  public final SelrinexTextInputLayout emailLayout;

  @NonNull
  public final SelrinexEditText emailField;

  @NonNull
  public final SelrinexTextInputLayout passwordLayout;

  @NonNull
  public final TextView passwordHintText;

  @NonNull
  public final TextView passwordRulesText;

  @NonNull
  public final PasswordStrengthView passwordStrengthView;

  @NonNull
  public final SelrinexTextInputLayout confirmPasswordLayout;

  @NonNull
  public final SelrinexEditText confirmPasswordField;

  /**
   * Many parameters share the SelrinexEditText and SelrinexTextInputLayout types, so a reordered
   * argument compiles but wires the wrong view, for example swapping the email and
   * confirm-password fields.
   */
  protected EnrollmentProfileEntryFormBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SelrinexTextInputLayout profileInputLayout, TextView headingText,
      TextView subheadingText, SelrinexEditText firstNameField, SelrinexEditText lastNameField,
      SelrinexTextInputLayout emailLayout, SelrinexEditText emailField,
      SelrinexTextInputLayout passwordLayout, TextView passwordHintText, TextView passwordRulesText,
      PasswordStrengthView passwordStrengthView, SelrinexTextInputLayout confirmPasswordLayout,
      SelrinexEditText confirmPasswordField) {
    super(_bindingComponent, _root, _localFieldCount);
    this.profileInputLayout = profileInputLayout;
    this.headingText = headingText;
    this.subheadingText = subheadingText;
    this.firstNameField = firstNameField;
    this.lastNameField = lastNameField;
    this.emailLayout = emailLayout;
    this.emailField = emailField;
    this.passwordLayout = passwordLayout;
    this.passwordHintText = passwordHintText;
    this.passwordRulesText = passwordRulesText;
    this.passwordStrengthView = passwordStrengthView;
    this.confirmPasswordLayout = confirmPasswordLayout;
    this.confirmPasswordField = confirmPasswordField;
  }

  @NonNull
  public static EnrollmentProfileEntryFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EnrollmentProfileEntryFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the enrollment profile entry form layout; root may be null only when attachToRoot
    // is false.
    return ViewDataBinding.<EnrollmentProfileEntryFormBinding>inflateInternal(inflater, R.layout.view_enrollment_profile_entry_form, root, attachToRoot, component);
  }
}
