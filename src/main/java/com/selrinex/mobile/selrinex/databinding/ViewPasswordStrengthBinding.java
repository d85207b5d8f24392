/*
 * Inflates a password-plus-confirmation form: two SelrinexTextInputLayout wrappers, two
 * SelrinexEditText fields, a requirements TextView and a PasswordValidationBar. inflateView
 * inflates view_password_strength and returns this binding. The short overload forwards to the
 * deprecated form with DataBindingUtil's default component.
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
import com.selrinex.mobile.widget.PasswordValidationBar;

public abstract class ViewPasswordStrengthBinding extends ViewDataBinding {
    @NonNull
    public final SelrinexTextInputLayout newPasswordLayout;
    @NonNull
    public final SelrinexTextInputLayout confirmLayout;
    @NonNull
    public final TextView requirementsText;
    @NonNull
    public final PasswordValidationBar strengthBar;
    @NonNull
    public final SelrinexEditText passwordInput;
    @NonNull
    public final SelrinexEditText confirmInput;

    /**
     * passwordInput receives the fifth view argument, named confirmInputLayout, and confirmInput
     * the sixth, named passwordEditText. requirementsText comes from promo and strengthBar from
     * labels, so callers must pass the views in exactly this order.
     */
    protected ViewPasswordStrengthBinding(Object _bindingComponent, View _root, int _localFieldCount, SelrinexTextInputLayout newPassword, SelrinexTextInputLayout confirmPassword, TextView promo, PasswordValidationBar labels, SelrinexEditText confirmInputLayout, SelrinexEditText passwordEditText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.newPasswordLayout = newPassword;
        this.confirmLayout = confirmPassword;
        this.requirementsText = promo;
        this.strengthBar = labels;
        this.passwordInput = confirmInputLayout;
        this.confirmInput = passwordEditText;
    }

    @NonNull
    public static ViewPasswordStrengthBinding inflateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards to the deprecated four-argument form with the default component.
        return inflateView(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewPasswordStrengthBinding inflateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
        return (ViewPasswordStrengthBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_password_strength, root, attachToRoot, _bindingComponent);
    }
}
