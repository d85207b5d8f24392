/*
 * Abstract binding base for a settings form layout that exposes its buttons, edit texts, input
 * layouts, spinners, account headers and labels as public final fields. A subclass constructor
 * receives every view positionally and this constructor copies them into fields. Many field names
 * are generic ordinals, so the constructor's assignments are the only record of which view each
 * field holds. Callers create an instance through the static inflate methods, which inflate the
 * settings_general_page layout and return the binding cast to this type.
 */
package com.selrinex.mobile.selrinex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selrinex.mobile.selrinex.R;
import com.selrinex.mobile.selrinex.activity.settings.widget.AccountHeaderTextView;
import com.selrinex.mobile.widget.BirthdaySpinnerView;
import com.selrinex.mobile.widget.FullWordEllipsisTextView;
import com.selrinex.mobile.widget.MPerksCardEditText;
import com.selrinex.mobile.widget.SelrinexTextInputLayout;
import com.selrinex.mobile.widget.PasswordStrengthView;
import com.selrinex.mobile.widget.SpannableTextView;

public abstract class SettingsGeneralPageBinding extends ViewDataBinding {

  @NonNull
  public final Button saveButton;

  @NonNull
  public final TextView accountLabel;

  @NonNull
  public final AccountHeaderTextView accountHeader;

  @NonNull
  public final BirthdaySpinnerView birthdaySpinner;

  @NonNull
  public final Button firstActionButton;

  @NonNull
  public final Button secondActionButton;

  @NonNull
  public final Button thirdActionButton;

  /**
   * Holds the view passed as firstDangerActionButton.
   */
  @NonNull
  public final Button fourthActionButton;

  /**
   * Holds the view passed as lastDangerActionButton.
   */
  @NonNull
  public final Button fifthActionButton;

  @NonNull
  public final TextView sixthLabel;

  @NonNull
  public final Button seventhActionButton;

  @NonNull
  public final EditText firstEditText;

  @NonNull
  public final EditText secondEditText;

  @NonNull
  public final EditText thirdEditText;

  @NonNull
  public final EditText fourthEditText;

  @NonNull
  public final EditText fifthEditText;

  @NonNull
  public final TextView seventhLabel;

  @NonNull
  public final Button eighthActionButton;

  @NonNull
  public final TextView eighthLabel;

  @NonNull
  public final Spinner countrySpinner;

  @NonNull
  public final TextView ninthLabel;

  @NonNull
  public final TextView tenthLabel;

  @NonNull
  public final SelrinexTextInputLayout firstInputLayout;

  @NonNull
  public final SelrinexTextInputLayout secondInputLayout;

  @NonNull
  public final SelrinexTextInputLayout thirdInputLayout;

  @NonNull
  public final SelrinexTextInputLayout fourthInputLayout;

  @NonNull
  public final SelrinexTextInputLayout fifthInputLayout;

  @NonNull
  public final SelrinexTextInputLayout sixthInputLayout;

  @NonNull
  public final SpannableTextView spannableText;

  @NonNull
  public final MPerksCardEditText phoneNumberView;

  @NonNull
  public final TextView eleventhLabel;

  @NonNull
  public final TextView twelfthLabel;

  @NonNull
  public final TextView thirteenthLabel;

  /**
   * Set from the contentLayout parameter.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final Button fourteenthButton;

  @NonNull
  public final AccountHeaderTextView secondAccountHeader;

  @NonNull
  public final Button fifteenthButton;

  @NonNull
  public final EditText sixthEditText;

  @NonNull
  public final PasswordStrengthView passwordStrength;

  @NonNull
  public final TextView fifteenthLabel;

  @NonNull
  public final FullWordEllipsisTextView ellipsisText;

  /**
   * Arguments are positional and must follow this exact order, because several adjacent parameters
   * share a type. For example, swapping two Button arguments would silently put the wrong view in
   * a field. Only the assigned parameters below become fields.
   */
  protected SettingsGeneralPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button saveButton, ImageView avatarImage, TextView accountLabel,
      AccountHeaderTextView accountHeader, BirthdaySpinnerView birthdaySpinner,
      Button firstActionButton, Button secondActionButton, Button thirdActionButton,
      Button firstDangerActionButton, Button lastDangerActionButton, TextView sixthLabel,
      Button seventhActionButton, EditText firstEditText, EditText secondEditText,
      EditText thirdEditText, EditText fourthEditText, EditText fifthEditText,
      TextView seventhLabel, Button eighthActionButton, TextView eighthLabel,
      Spinner countrySpinner, TextView ninthLabel, TextView tenthLabel,
      SelrinexTextInputLayout firstInputLayout, SelrinexTextInputLayout secondInputLayout,
      SelrinexTextInputLayout thirdInputLayout, SelrinexTextInputLayout fourthInputLayout,
      SelrinexTextInputLayout fifthInputLayout, SelrinexTextInputLayout sixthInputLayout,
      SpannableTextView spannableText, MPerksCardEditText phoneNumberView, TextView eleventhLabel,
      ImageView accountFooterImage, TextView twelfthLabel, TextView thirteenthLabel,
      ConstraintLayout contentLayout, Button fourteenthButton,
      ConstraintLayout accountFooterLayout, TextView accountDeactivationLabel,
      AccountHeaderTextView secondAccountHeader, Button fifteenthButton,
      EditText sixthEditText, PasswordStrengthView passwordStrength,
      TextView fifteenthLabel, View lastDangerActionSpace,
      FullWordEllipsisTextView ellipsisText) {
    // Forwards the binding component, root view and observed-field count before any field is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.saveButton = saveButton;
    this.accountLabel = accountLabel;
    this.accountHeader = accountHeader;
    this.birthdaySpinner = birthdaySpinner;
    this.firstActionButton = firstActionButton;
    this.secondActionButton = secondActionButton;
    this.thirdActionButton = thirdActionButton;
    // The ordinal name differs from the parameter: this is the first danger action button.
    this.fourthActionButton = firstDangerActionButton;
    this.fifthActionButton = lastDangerActionButton;
    this.sixthLabel = sixthLabel;
    this.seventhActionButton = seventhActionButton;
    this.firstEditText = firstEditText;
    this.secondEditText = secondEditText;
    this.thirdEditText = thirdEditText;
    this.fourthEditText = fourthEditText;
    this.fifthEditText = fifthEditText;
    this.seventhLabel = seventhLabel;
    this.eighthActionButton = eighthActionButton;
    this.eighthLabel = eighthLabel;
    this.countrySpinner = countrySpinner;
    this.ninthLabel = ninthLabel;
    this.tenthLabel = tenthLabel;
    this.firstInputLayout = firstInputLayout;
    this.secondInputLayout = secondInputLayout;
    this.thirdInputLayout = thirdInputLayout;
    this.fourthInputLayout = fourthInputLayout;
    this.fifthInputLayout = fifthInputLayout;
    this.sixthInputLayout = sixthInputLayout;
    this.spannableText = spannableText;
    this.phoneNumberView = phoneNumberView;
    this.eleventhLabel = eleventhLabel;
    this.twelfthLabel = twelfthLabel;
    this.thirteenthLabel = thirteenthLabel;
    this.contentLayout = contentLayout;
    this.fourteenthButton = fourteenthButton;
    this.secondAccountHeader = secondAccountHeader;
    this.fifteenthButton = fifteenthButton;
    this.sixthEditText = sixthEditText;
    this.passwordStrength = passwordStrength;
    this.fifteenthLabel = fifteenthLabel;
    this.ellipsisText = ellipsisText;
  }

  /**
   * Convenience overload that supplies DataBindingUtil's default component.
   */
  @NonNull
  public static SettingsGeneralPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root, if given, supplies layout parameters to the inflated view; attachToRoot decides
    // whether that view is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SettingsGeneralPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates settings_general_page through data binding, and the result is
    // returned as this type.
    return ViewDataBinding.<SettingsGeneralPageBinding>inflateInternal(inflater, R.layout.settings_general_page, root, attachToRoot, component);
  }
}
