/*
 * Holds typed references to the views of the activity_contact_information_form layout, so a screen
 * can reach its email and phone inputs, terms checkbox, continue button and progress views without
 * lookups. The static inflate methods build the layout through ViewDataBinding.inflateInternal,
 * which returns the concrete subclass for this layout. That subclass calls the constructor, which
 * only stores the views it is given. No binding variables are declared, so all state lives in the
 * views and callers read and write them directly.
 */
package com.selrinex.mobile.selrinex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class ContactInformationFormBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final com.google.android.material.textview.MaterialTextView contactInformationFormHeaderMessage;
    @NonNull
    public final android.widget.TextView contactInformationFormHeaderTitle;
    @NonNull
    public final android.widget.ScrollView scrollView;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText emailAddressEditText;
    /**
     * Each input has two fields: the TextInputEditText holds the typed value and the
     * EnhancedTextInputLayoutView is the wrapper around it, so read text from the edit text, not
     * the layout.
     */
    @NonNull
    public final com.selrinex.mobile.core.design.widget.enhancedtextinputlayoutview.EnhancedTextInputLayoutView emailAddressLayout;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText phoneNumberEdittext;
    @NonNull
    public final com.selrinex.mobile.core.design.widget.enhancedtextinputlayoutview.EnhancedTextInputLayoutView phoneNumberLayout;
    @NonNull
    public final com.google.android.material.button.MaterialButton continueButton;
    /**
     * A nested binding for an included layout; its own views are reached through its fields and
     * getRoot(), not directly on this class.
     */
    @NonNull
    public final com.selrinex.mobile.selrinex.databinding.ProgressIndicatorBinding progressIndicatorSection;
    /**
     * Typed as ProgressView, not as a button.
     */
    @NonNull
    public final com.selrinex.mobile.widget.ProgressView loadingButton;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView termsButton;
    @NonNull
    public final com.google.android.material.checkbox.MaterialCheckBox termsCheckBox;
    /**
     * A separate view from termsCheckBox; nothing here links the two, so showing or hiding this
     * message is the caller's job.
     */
    @NonNull
    public final com.google.android.material.textview.MaterialTextView termsErrorMessage;
    @NonNull
    public final com.google.android.material.appbar.MaterialToolbar toolbar;

    /**
     * The subclass passes views in this exact order, so reordering or removing a parameter breaks
     * that call; several parameters share MaterialTextView, so a shift would still compile but
     * route views to the wrong fields. appBar, dividerView, container and footerText are received
     * but no field keeps them.
     */
    protected ContactInformationFormBinding(Object _bindingComponent, View _root, int _localFieldCount
 , com.google.android.material.appbar.AppBarLayout appBar
 , com.google.android.material.textview.MaterialTextView contactInformationFormHeaderMessage
 , android.widget.TextView contactInformationFormHeaderTitle
 , android.widget.ScrollView scrollView
 , android.view.View dividerView
 , com.google.android.material.textfield.TextInputEditText emailAddressEditText
 , com.selrinex.mobile.core.design.widget.enhancedtextinputlayoutview.EnhancedTextInputLayoutView emailAddressLayout
 , com.google.android.material.textfield.TextInputEditText phoneNumberEdittext
 , com.selrinex.mobile.core.design.widget.enhancedtextinputlayoutview.EnhancedTextInputLayoutView phoneNumberLayout
 , com.google.android.material.button.MaterialButton continueButton
 , com.selrinex.mobile.selrinex.databinding.ProgressIndicatorBinding progressIndicatorSection
 , com.selrinex.mobile.widget.ProgressView loadingButton
 , androidx.constraintlayout.widget.ConstraintLayout container
 , com.google.android.material.textview.MaterialTextView termsButton
 , com.google.android.material.checkbox.MaterialCheckBox termsCheckBox
 , com.google.android.material.textview.MaterialTextView termsErrorMessage
 , com.google.android.material.textview.MaterialTextView footerText
 , com.google.android.material.appbar.MaterialToolbar toolbar
) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contactInformationFormHeaderMessage = contactInformationFormHeaderMessage;
        this.contactInformationFormHeaderTitle = contactInformationFormHeaderTitle;
        this.scrollView = scrollView;
        this.emailAddressEditText = emailAddressEditText;
        this.emailAddressLayout = emailAddressLayout;
        this.phoneNumberEdittext = phoneNumberEdittext;
        this.phoneNumberLayout = phoneNumberLayout;
        this.continueButton = continueButton;
        this.progressIndicatorSection = progressIndicatorSection;
        this.loadingButton = loadingButton;
        this.termsButton = termsButton;
        this.termsCheckBox = termsCheckBox;
        this.termsErrorMessage = termsErrorMessage;
        this.toolbar = toolbar;
    }

    /**
     * Supplies DataBindingUtil's default component, so callers that have no component of their own
     * use this overload.
     */
    @NonNull
    public static ContactInformationFormBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with a null parent and attachToRoot false, so the returned root is detached and
     * carries no parent layout params; the caller must attach it, for example with
     * setContentView(binding.getRoot()).
     */
    @Deprecated
    @NonNull
    public static ContactInformationFormBinding inflate(@NonNull android.view.LayoutInflater inflater,
            @Nullable Object dataBindingComponent) {
        return (ContactInformationFormBinding)androidx.databinding.ViewDataBinding.<ContactInformationFormBinding>inflateInternal(inflater, com.selrinex.mobile.selrinex.R.layout.activity_contact_information_form, null, false, dataBindingComponent);
    }
}
