/*
 * Keeps the login entry form's buttons, entry field and progress view as typed fields and declares
 * one bindable variable, a LoginLandingEntryFormData. Callers reach the views directly and hand
 * the form data to setViewModel, which the concrete subclass implements. The constructor only
 * stores the views it is passed, and there are no inflate helpers here, so instances come from
 * that subclass.
 */
package com.selrinex.mobile.selrinex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

/**
 * Base binding for the login entry form. The concrete subclass owns dirty tracking for viewModel;
 * logoImage, headerText and contentScrollView are not stored.
 */
public abstract class LoginFormBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final com.google.android.material.button.MaterialButton createAccountButton;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText entryText;
    @NonNull
    public final com.selrinex.mobile.core.design.widget.enhancedtextinputlayoutview.EnhancedTextInputLayoutView entryLayout;
    @NonNull
    public final com.selrinex.mobile.widget.ProgressView progress;
    @NonNull
    public final com.google.android.material.button.MaterialButton signInButton;

    /**
     * The subclass's call depends on this parameter order. createAccountButton and signInButton
     * share the MaterialButton type, so swapping them compiles without error.
     */
    protected LoginFormBinding(Object _bindingComponent, View _root, int _localFieldCount
 , com.google.android.material.button.MaterialButton createAccountButton
 , com.google.android.material.textfield.TextInputEditText entryText
 , com.selrinex.mobile.core.design.widget.enhancedtextinputlayoutview.EnhancedTextInputLayoutView entryLayout
 , android.widget.ImageView logoImage
 , android.widget.TextView headerText
 , com.selrinex.mobile.widget.ProgressView progress
 , android.widget.ScrollView contentScrollView
 , com.google.android.material.button.MaterialButton signInButton
) {
        super(_bindingComponent, _root, _localFieldCount);
        this.createAccountButton = createAccountButton;
        this.entryText = entryText;
        this.entryLayout = entryLayout;
        this.progress = progress;
        this.signInButton = signInButton;
    }

    /**
     * Subclasses must store the value in viewModel and request a rebind.
     */
    public abstract void setViewModel(@Nullable com.selrinex.mobile.selrinex.activity.login.viewmodel.LoginLandingEntryFormData viewModel);

    @Bindable
    protected com.selrinex.mobile.selrinex.activity.login.viewmodel.LoginLandingEntryFormData viewModel;
}
