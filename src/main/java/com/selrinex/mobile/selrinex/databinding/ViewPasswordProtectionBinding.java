/*
 * Binds the password protection view, with its password input and layout, save and cancel buttons,
 * a CallLink and a description text. The three-argument inflate adds the default binding
 * component, and the four-argument form inflates view_password_protection through
 * ViewDataBinding.inflateInternal.
 */
package com.selrinex.mobile.selrinex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.selrinex.mobile.core.design.widget.enhancedtextinputlayoutview.EnhancedTextInputLayoutView;
import com.selrinex.mobile.selrinex.R;
import com.selrinex.mobile.widget.CallLink;

public abstract class ViewPasswordProtectionBinding extends ViewDataBinding {
    @NonNull
    public final Button cancelButton;

    @NonNull
    public final EnhancedTextInputLayoutView passwordLayout;

    @NonNull
    public final CallLink callLink;

    @NonNull
    public final Button saveButton;

    @NonNull
    public final TextInputEditText passwordEditText;

    @NonNull
    public final TextView descriptionText;

    /**
     * The two Buttons, cancel first and save fourth, share a type, so swapping them still compiles
     * and wires each action to the other button.
     */
    protected ViewPasswordProtectionBinding(Object _bindingComponent, View _root,
            int _localFieldCount, Button cancelButton, EnhancedTextInputLayoutView passwordLayout,
            CallLink callLink, Button saveButton, TextInputEditText passwordEditText,
            TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelButton = cancelButton;
        this.passwordLayout = passwordLayout;
        this.callLink = callLink;
        this.saveButton = saveButton;
        this.passwordEditText = passwordEditText;
        // The argument named titleText is stored as descriptionText. Code searching for a title
        // field will not find one.
        this.descriptionText = titleText;
    }

    @NonNull
    public static ViewPasswordProtectionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewPasswordProtectionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root and attachToRoot are passed through unchanged, so the caller decides whether the
        // view joins the parent now or later.
        return ViewDataBinding.<ViewPasswordProtectionBinding>inflateInternal(inflater, R.layout.view_password_protection, root, attachToRoot, component);
    }
}
