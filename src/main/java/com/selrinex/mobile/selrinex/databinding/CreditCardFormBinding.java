/*
 * Declares typed view references for a form layout with name and email inputs, a birthday picker,
 * an agreement checkbox, terms and disclaimer text, and a submit button. It also declares two
 * @Bindable slots, a RewardsViewListener and a RewardDetails model, that a concrete subclass fills
 * through the abstract setters. The view fields are fixed when the constructor runs. The two
 * bindable fields change only through those setters and start out null.
 */
package com.selrinex.mobile.selrinex.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.selrinex.mobile.selrinex.activity.rewards.listeners.RewardsViewListener;
import com.selrinex.mobile.selrinex.activity.rewards.viewmodel.meijercreditcard.RewardDetails;
import com.selrinex.mobile.widget.BirthdaySpinnerView;
import com.selrinex.mobile.widget.CallLink;
import com.selrinex.mobile.widget.ProgressView;
import com.selrinex.mobile.widget.SpannableTextView;

public abstract class CreditCardFormBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final ProgressView progressView;

  @NonNull
  public final SpannableTextView termsText;

  @NonNull
  public final Button submitButton;

  @NonNull
  public final BirthdaySpinnerView birthdayPicker;

  @NonNull
  public final TextInputEditText firstNameInput;

  @NonNull
  public final TextInputEditText lastNameInput;

  @NonNull
  public final TextInputEditText emailInput;

  @NonNull
  public final CheckBox agreeCheckBox;

  @NonNull
  public final SpannableTextView disclaimerText;

  /**
   * It is protected so the implementing subclass can read it when evaluating bindings. It stays
   * null until setRewardsListener stores a value.
   */
  @Bindable
  protected RewardsViewListener mRewardsListener;

  /**
   * This model is kept apart from the listener, so each can be replaced without touching the
   * other.
   */
  @Bindable
  protected RewardDetails mCreditCardViewModel;

  /**
   * The contactUsText and contentScrollView views are accepted but not kept, so they can be
   * reached only by looking them up from the root view.
   */
  protected CreditCardFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CallLink contactUsText, ScrollView contentScrollView, TextView titleText,
      ProgressView progressView, SpannableTextView termsText, Button submitButton,
      BirthdaySpinnerView birthdayPicker, TextInputEditText firstNameInput,
      TextInputEditText lastNameInput, TextInputEditText emailInput, CheckBox agreeCheckBox,
      SpannableTextView disclaimerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.progressView = progressView;
    this.termsText = termsText;
    this.submitButton = submitButton;
    this.birthdayPicker = birthdayPicker;
    this.firstNameInput = firstNameInput;
    this.lastNameInput = lastNameInput;
    this.emailInput = emailInput;
    this.agreeCheckBox = agreeCheckBox;
    this.disclaimerText = disclaimerText;
  }

  /**
   * The annotation allows null, so a caller can clear the listener; how the value is stored and
   * rebound is left to the subclass.
   */
  public abstract void setRewardsListener(@Nullable RewardsViewListener rewardsListener);

  /**
   * Like setRewardsListener, this takes null, which leaves the form with no model to read from.
   */
  public abstract void setCreditCardViewModel(@Nullable RewardDetails creditCardViewModel);
}
