/*
 * Holds typed references to the six views of the SSO forgot-password layout, an email field with
 * its layout wrapper, two cards and submit and cancel buttons, for a concrete subclass to fill in.
 * The constructor passes the binding component, root and observed-field count to ViewDataBinding
 * and stores each view. The static inflate methods inflate R.layout.view_sso_forgot_password
 * through inflateInternal and return the result as this type.
 */
package com.selrinex.mobile.selrinex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.selrinex.mobile.core.design.widget.enhancedtextinputlayoutview.EnhancedTextInputLayoutView;
import com.selrinex.mobile.selrinex.R;

public abstract class SsoForgotPasswordBinding extends ViewDataBinding {
    @NonNull
    public final TextInputEditText emailInput;
    @NonNull
    public final EnhancedTextInputLayoutView emailInputLayout;
    @NonNull
    public final MaterialCardView topCard;
    @NonNull
    public final MaterialCardView bottomCard;
    @NonNull
    public final MaterialButton submitButton;
    @NonNull
    public final Button cancelButton;

    /**
     * Subclasses pass in views already found in the tree; this constructor only stores them, and
     * _localFieldCount tells ViewDataBinding how many observed fields to track.
     */
    protected SsoForgotPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                       TextInputEditText emailInput, EnhancedTextInputLayoutView emailInputLayout,
                                       MaterialCardView topCard, MaterialCardView bottomCard,
                                       MaterialButton submitButton, Button cancelButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emailInput = emailInput;
        this.emailInputLayout = emailInputLayout;
        this.topCard = topCard;
        this.bottomCard = bottomCard;
        this.submitButton = submitButton;
        this.cancelButton = cancelButton;
    }

    /**
     * Delegates to the four-argument form with the component registered as DataBindingUtil's
     * default.
     */
    @NonNull
    public static SsoForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SsoForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast requires that the binding created for view_sso_forgot_password is a
        // SsoForgotPasswordBinding; attachToRoot keeps LayoutInflater's meaning, adding the
        // inflated view to root when true.
        return (SsoForgotPasswordBinding) inflateInternal(inflater, R.layout.view_sso_forgot_password, root,
                attachToRoot, component);
    }
}
