/*
 * Holds every view of the phone-and-PIN enrollment entry layout as a public field. That includes
 * the phone and PIN inputs with their SelrinexTextInputLayouts, the labels, the consent text with
 * two consent checkboxes, and the title, subtitle and footer. The three-argument inflate adds the
 * default binding component, and the four-argument form inflates
 * view_new_enrollment_phone_and_pin_entry through ViewDataBinding.inflateInternal. Callers read
 * input and consent state directly from these fields.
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

import com.google.android.material.checkbox.MaterialCheckBox;
import com.selrinex.mobile.selrinex.R;
import com.selrinex.mobile.widget.SelrinexEditText;
import com.selrinex.mobile.widget.SelrinexTextInputLayout;
import com.selrinex.mobile.widget.PINEditText;

public abstract class ViewNewEnrollmentPhoneAndPinEntryBinding extends ViewDataBinding {
    /**
     * The PIN input is a PINEditText, while the phone input is a SelrinexEditText. Each sits
     * inside its own SelrinexTextInputLayout.
     */
    @NonNull
    public final PINEditText pinEditText;

    @NonNull
    public final SelrinexTextInputLayout phoneLayout;

    @NonNull
    public final SelrinexEditText phoneEditText;

    @NonNull
    public final SelrinexTextInputLayout pinLayout;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView phoneLabel;

    @NonNull
    public final TextView pinLabel;

    @NonNull
    public final TextView consentText;

    /**
     * There is one checkbox for phone consent and one for PIN consent. They share a type, so they
     * are told apart only by field name.
     */
    @NonNull
    public final MaterialCheckBox phoneConsentCheckBox;

    @NonNull
    public final TextView consentLabel;

    @NonNull
    public final MaterialCheckBox pinConsentCheckBox;

    @NonNull
    public final TextView footerText;

    /**
     * Thirteen views in a fixed order. Many of them share a type (TextView, SelrinexTextInputLayout,
     * MaterialCheckBox), so a swap still compiles.
     */
    protected ViewNewEnrollmentPhoneAndPinEntryBinding(Object _bindingComponent, View _root,
            int _localFieldCount, PINEditText pinEditText, SelrinexTextInputLayout phoneLayout,
            SelrinexEditText phoneEditText, SelrinexTextInputLayout pinLayout, TextView titleText,
            TextView subtitleText, TextView phoneLabel, TextView pinLabel, TextView consentText,
            MaterialCheckBox phoneConsentCheckBox, TextView consentLabel,
            MaterialCheckBox pinConsentCheckBox, TextView footerText) {
        super(_bindingComponent, _root, _localFieldCount);
        // Each argument is stored in the field of the same name, so the argument order and the
        // field order match one to one.
        this.pinEditText = pinEditText;
        this.phoneLayout = phoneLayout;
        this.phoneEditText = phoneEditText;
        this.pinLayout = pinLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.phoneLabel = phoneLabel;
        this.pinLabel = pinLabel;
        this.consentText = consentText;
        this.phoneConsentCheckBox = phoneConsentCheckBox;
        this.consentLabel = consentLabel;
        this.pinConsentCheckBox = pinConsentCheckBox;
        this.footerText = footerText;
    }

    @NonNull
    public static ViewNewEnrollmentPhoneAndPinEntryBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default binding component, which is null unless one was set through
        // DataBindingUtil.setDefaultComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewNewEnrollmentPhoneAndPinEntryBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // The layout is added to root only when attachToRoot is true. The binding for the layout's
        // root view is returned either way.
        return ViewDataBinding.<ViewNewEnrollmentPhoneAndPinEntryBinding>inflateInternal(inflater, R.layout.view_new_enrollment_phone_and_pin_entry, root, attachToRoot, component);
    }
}
