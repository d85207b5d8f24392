package com.selrinex.mobile.selrinex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

/**
 * Base binding for the login entry form. The concrete subclass owns dirty tracking for mViewModel;
 * logoImage, headerText and contentScrollView are not stored.
 */
public abstract class LoginFormBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final com.google.android.material.button.MaterialButton submitButton;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText entryInput;
    @NonNull
    public final com.selrinex.mobile.core.design.widget.enhancedtextinputlayoutview.EnhancedTextInputLayoutView entryLayout;
    @NonNull
    public final com.selrinex.mobile.widget.ProgressView progressView;
    @NonNull
    public final com.google.android.material.button.MaterialButton cancelButton;

    protected LoginFormBinding(Object _bindingComponent, View _root, int _localFieldCount
 , com.google.android.material.button.MaterialButton submitButton
 , com.google.android.material.textfield.TextInputEditText entryInput
 , com.selrinex.mobile.core.design.widget.enhancedtextinputlayoutview.EnhancedTextInputLayoutView entryLayout
 , android.widget.ImageView logoImage
 , android.widget.TextView headerText
 , com.selrinex.mobile.widget.ProgressView progressView
 , android.widget.ScrollView contentScrollView
 , com.google.android.material.button.MaterialButton cancelButton
) {
        super(_bindingComponent, _root, _localFieldCount);
        this.submitButton = submitButton;
        this.entryInput = entryInput;
        this.entryLayout = entryLayout;
        this.progressView = progressView;
        this.cancelButton = cancelButton;
    }

    /**
     * Subclasses must store the value in mViewModel and request a rebind.
     */
    public abstract void setViewModel(@Nullable com.selrinex.mobile.selrinex.activity.login.viewmodel.LoginLandingEntryFormData viewModel);

    @Bindable
    protected com.selrinex.mobile.selrinex.activity.login.viewmodel.LoginLandingEntryFormData mViewModel;
}
