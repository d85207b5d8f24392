/*
 * Abstract binding for the log-in screen, exposing the form inputs, buttons, texts, call link and
 * progress view, plus a bindable LoginEntryFormData view model. inflate builds it from
 * activity_log_in with the default component, and the concrete subclass implements setViewModel
 * and evaluates the layout's expressions. The constructor receives some views twice under suffixed
 * names and keeps only the suffixed ones, and it drops the default icon.
 */
package com.selrinex.mobile.selrinex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.selrinex.mobile.core.design.widget.enhancedtextinputlayoutview.EnhancedTextInputLayoutView;
import com.selrinex.mobile.selrinex.R;
import com.selrinex.mobile.selrinex.activity.login.viewmodel.LoginEntryFormData;
import com.selrinex.mobile.widget.CallLink;
import com.selrinex.mobile.widget.ProgressView;

public abstract class LogInBinding extends ViewDataBinding {
  @NonNull
  public final TextView forgotPasswordText;

  @NonNull
  public final CallLink callLink;

  @NonNull
  public final MaterialButton loginButton;

  @NonNull
  public final TextView registerText;

  @NonNull
  public final TextInputEditText passwordInput;

  @NonNull
  public final EnhancedTextInputLayoutView usernameInput;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final ProgressView progressView;

  @NonNull
  public final MaterialButton scrollContainerButton;

  @Bindable
  protected LoginEntryFormData viewModel;

  protected LogInBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView forgotPasswordText, TextView forgotPasswordText0, CallLink callLink,
      MaterialButton loginButton, TextView registerText, ImageView defaultIcon,
      TextInputEditText passwordInput, EnhancedTextInputLayoutView usernameInput,
      TextView titleText, TextView subtitleText, ProgressView progressView,
      ScrollView scrollContainerButton, MaterialButton scrollContainerButton0) {
    super(_bindingComponent, _root, _localFieldCount);
    // The field takes the second argument, forgotPasswordText0; the first forgotPasswordText
    // argument is discarded.
    this.forgotPasswordText = forgotPasswordText0;
    this.callLink = callLink;
    this.loginButton = loginButton;
    this.registerText = registerText;
    this.passwordInput = passwordInput;
    this.usernameInput = usernameInput;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.progressView = progressView;
    // Same pattern: the ScrollView argument named scrollContainerButton is dropped, and the field
    // holds the MaterialButton scrollContainerButton0.
    this.scrollContainerButton = scrollContainerButton0;
  }

  @NonNull
  public static LogInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LogInBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LogInBinding>inflateInternal(inflater, R.layout.activity_log_in, null, false, component);
  }

  /**
   * Null is accepted, as the annotation allows; how a null view model shows up in the views is up
   * to the implementing subclass.
   */
  public abstract void setViewModel(@Nullable LoginEntryFormData viewModel);
}
