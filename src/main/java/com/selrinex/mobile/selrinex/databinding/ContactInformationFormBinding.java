package com.selrinex.mobile.selrinex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Base binding for the contact information form. Only views that code needs are kept as fields;
 * appBar, dividerView, container and footerText are passed but dropped.
 */
public abstract class ContactInformationFormBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final com.google.android.material.textview.MaterialTextView titleText;
    @NonNull
    public final android.widget.TextView errorText;
    @NonNull
    public final android.widget.ScrollView scrollView;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText firstNameInput;
    @NonNull
    public final com.selrinex.mobile.core.design.widget.enhancedtextinputlayoutview.EnhancedTextInputLayoutView firstNameLayout;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText lastNameInput;
    @NonNull
    public final com.selrinex.mobile.core.design.widget.enhancedtextinputlayoutview.EnhancedTextInputLayoutView lastNameLayout;
    @NonNull
    public final com.google.android.material.button.MaterialButton saveButton;
    @NonNull
    public final com.selrinex.mobile.selrinex.databinding.FilterBarBinding filterBar;
    @NonNull
    public final com.selrinex.mobile.widget.ProgressView progressView;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView termsText;
    @NonNull
    public final com.google.android.material.checkbox.MaterialCheckBox agreeCheckBox;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView disclaimerText;
    @NonNull
    public final com.google.android.material.appbar.MaterialToolbar toolbar;

    protected ContactInformationFormBinding(Object _bindingComponent, View _root, int _localFieldCount
 , com.google.android.material.appbar.AppBarLayout appBar
 , com.google.android.material.textview.MaterialTextView titleText
 , android.widget.TextView errorText
 , android.widget.ScrollView scrollView
 , android.view.View dividerView
 , com.google.android.material.textfield.TextInputEditText firstNameInput
 , com.selrinex.mobile.core.design.widget.enhancedtextinputlayoutview.EnhancedTextInputLayoutView firstNameLayout
 , com.google.android.material.textfield.TextInputEditText lastNameInput
 , com.selrinex.mobile.core.design.widget.enhancedtextinputlayoutview.EnhancedTextInputLayoutView lastNameLayout
 , com.google.android.material.button.MaterialButton saveButton
 , com.selrinex.mobile.selrinex.databinding.FilterBarBinding filterBar
 , com.selrinex.mobile.widget.ProgressView progressView
 , androidx.constraintlayout.widget.ConstraintLayout container
 , com.google.android.material.textview.MaterialTextView termsText
 , com.google.android.material.checkbox.MaterialCheckBox agreeCheckBox
 , com.google.android.material.textview.MaterialTextView disclaimerText
 , com.google.android.material.textview.MaterialTextView footerText
 , com.google.android.material.appbar.MaterialToolbar toolbar
) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.errorText = errorText;
        this.scrollView = scrollView;
        this.firstNameInput = firstNameInput;
        this.firstNameLayout = firstNameLayout;
        this.lastNameInput = lastNameInput;
        this.lastNameLayout = lastNameLayout;
        this.saveButton = saveButton;
        this.filterBar = filterBar;
        this.progressView = progressView;
        this.termsText = termsText;
        this.agreeCheckBox = agreeCheckBox;
        this.disclaimerText = disclaimerText;
        this.toolbar = toolbar;
    }

    /**
     * Inflates with the default component and with no parent, so the caller must attach the root
     * view.
     */
    @NonNull
    public static ContactInformationFormBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Deprecated overload taking an explicit component. The root is inflated with a null parent
     * and attachToRoot false.
     */
    @Deprecated
    @NonNull
    public static ContactInformationFormBinding inflate(@NonNull android.view.LayoutInflater inflater,
            @Nullable Object dataBindingComponent) {
        return (ContactInformationFormBinding)androidx.databinding.ViewDataBinding.<ContactInformationFormBinding>inflateInternal(inflater, com.selrinex.mobile.selrinex.R.layout.activity_contact_information_form, null, false, dataBindingComponent);
    }
}
