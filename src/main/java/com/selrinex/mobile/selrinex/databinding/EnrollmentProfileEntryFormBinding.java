/*
 * Gives the enrollment profile form one typed handle for its email, first name, last name and zip
 * code inputs, each a SelrinexEditText paired with a SelrinexTextInputLayout, plus an email
 * description text and a password strength view. Callers create it through inflate, which builds
 * the views from view_enrollment_profile_entry_form and returns the binding. The three-argument
 * form passes DataBindingUtil's default component to the four-argument one. The constructor only
 * stores the views it is handed, so every public field is fixed once the binding is built.
 */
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

public abstract class EnrollmentProfileEntryFormBinding extends ViewDataBinding {
  @NonNull
  public final SelrinexTextInputLayout emailAddressInput;

  @NonNull
  public final SelrinexEditText enrollmentEmailAddress;

  @NonNull
  public final TextView emailDescription;

  @NonNull
  public final PasswordStrengthView updateAccountPasswordStrength;

  @NonNull
  public final SelrinexTextInputLayout firstNameInputLayout;

  @NonNull
  public final SelrinexEditText firstName;

  @NonNull
  public final SelrinexTextInputLayout lastNameInputLayout;

  @NonNull
  public final SelrinexEditText lastName;

  @NonNull
  public final SelrinexTextInputLayout zipCodeInputLayout;

  @NonNull
  public final SelrinexEditText zipcode;

  /**
   * Views are matched to fields by argument position. Swapping two arguments of the same type,
   * such as firstName and lastName or two input layouts, would still compile but would put the
   * views in the wrong fields.
   */
  protected EnrollmentProfileEntryFormBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SelrinexTextInputLayout emailAddressInput,
      SelrinexEditText enrollmentEmailAddress, TextView emailDescription,
      PasswordStrengthView updateAccountPasswordStrength, SelrinexTextInputLayout firstNameInputLayout,
      SelrinexEditText firstName, SelrinexTextInputLayout lastNameInputLayout, SelrinexEditText lastName,
      SelrinexTextInputLayout zipCodeInputLayout, SelrinexEditText zipcode) {
    // Java requires the base constructor to run first, so the component, root and _localFieldCount
    // reach ViewDataBinding before any field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.emailAddressInput = emailAddressInput;
    this.enrollmentEmailAddress = enrollmentEmailAddress;
    this.emailDescription = emailDescription;
    this.updateAccountPasswordStrength = updateAccountPasswordStrength;
    this.firstNameInputLayout = firstNameInputLayout;
    this.firstName = firstName;
    this.lastNameInputLayout = lastNameInputLayout;
    this.lastName = lastName;
    this.zipCodeInputLayout = zipCodeInputLayout;
    this.zipcode = zipcode;
  }

  @NonNull
  public static EnrollmentProfileEntryFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated root is added to root. With a null root there is
    // nothing to attach to.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EnrollmentProfileEntryFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects which binding the base inflation builds, and the explicit type
    // argument lets the result come back as this class without a cast.
    return ViewDataBinding.<EnrollmentProfileEntryFormBinding>inflateInternal(inflater, R.layout.view_enrollment_profile_entry_form, root, attachToRoot, component);
  }
}
