/*
 * Holds the address form's input fields and the EnhancedTextInputLayoutView sections that wrap
 * them as public fields, so screens that include the form can read and validate it directly. All
 * values arrive through the constructor, which passes the binding component, root and local field
 * count to ViewDataBinding before storing each view once. There is no inflate or bind helper, so
 * the including screen's binding supplies the instance.
 */
package com.selrinex.mobile.selrinex.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;
import com.selrinex.mobile.core.design.widget.enhancedtextinputlayoutview.EnhancedTextInputLayoutView;

/**
 * The views of the address form (address_details_form), named after their ids; the billing and
 * address screens include it.
 */
public abstract class EnrollmentFormBinding2 extends ViewDataBinding {
    /**
     * Each address part pairs an InputField with its Section: line one, line two, city, state and
     * zip code.
     */
    @NonNull
    public final TextInputEditText addressAddressLineOneInputField;

    @NonNull
    public final EnhancedTextInputLayoutView addressAddressLineOneSection;

    @NonNull
    public final TextInputEditText addressAddressLineTwoInputField;

    @NonNull
    public final EnhancedTextInputLayoutView addressAddressLineTwoSection;

    @NonNull
    public final TextInputEditText addressCityInputField;

    @NonNull
    public final EnhancedTextInputLayoutView addressCitySection;

    /**
     * The last-name input is wrapped by rowAddressLastName, and the first-name input by
     * rowAddressFirstName, not by a Section field.
     */
    @NonNull
    public final TextInputEditText addressFieldLastNameInputField;

    @NonNull
    public final TextInputEditText addressFirstNameInputField;

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final EnhancedTextInputLayoutView addressPhoneNumberSection;

    @NonNull
    public final MaterialAutoCompleteTextView addressStateInputField;

    @NonNull
    public final EnhancedTextInputLayoutView addressStateSection;

    @NonNull
    public final TextInputEditText addressZipCodeInputField;

    @NonNull
    public final EnhancedTextInputLayoutView addressZipCodeSection;

    /**
     * The two name wrappers use the row prefix, while every other wrapper uses the Section suffix.
     * Searches by suffix will miss them.
     */
    @NonNull
    public final EnhancedTextInputLayoutView rowAddressFirstName;

    @NonNull
    public final EnhancedTextInputLayoutView rowAddressLastName;

    /**
     * Arguments follow the layout's order rather than the field order. The last name comes before
     * the first name, and lastNameInput, firstNameInput and zipCodeInput map to the
     * address-prefixed fields. Many arguments share the TextInputEditText or
     * EnhancedTextInputLayoutView type, so swapping two of them still compiles and binds the wrong
     * view.
     */
    protected EnrollmentFormBinding2(Object _bindingComponent, View _root, int _localFieldCount,
            TextInputEditText addressAddressLineOneInputField, EnhancedTextInputLayoutView addressAddressLineOneSection,
            TextInputEditText addressAddressLineTwoInputField, EnhancedTextInputLayoutView addressAddressLineTwoSection,
            TextInputEditText addressCityInputField, EnhancedTextInputLayoutView addressCitySection,
            TextInputEditText lastNameInput, TextInputEditText firstNameInput, LinearLayout container,
            TextInputEditText phoneNumberInput, EnhancedTextInputLayoutView addressPhoneNumberSection,
            MaterialAutoCompleteTextView addressStateInputField, EnhancedTextInputLayoutView addressStateSection,
            TextInputEditText zipCodeInput, EnhancedTextInputLayoutView addressZipCodeSection,
            EnhancedTextInputLayoutView rowAddressFirstName,
            EnhancedTextInputLayoutView rowAddressLastName, ConstraintLayout rowCityAndState,
            ConstraintLayout rowZipCode) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addressAddressLineOneInputField = addressAddressLineOneInputField;
        this.addressAddressLineOneSection = addressAddressLineOneSection;
        this.addressAddressLineTwoInputField = addressAddressLineTwoInputField;
        this.addressAddressLineTwoSection = addressAddressLineTwoSection;
        this.addressCityInputField = addressCityInputField;
        this.addressCitySection = addressCitySection;
        // The phone number input and the two ConstraintLayout rows are taken but not stored.
        this.addressFieldLastNameInputField = lastNameInput;
        // The first-name input follows the last-name input here, matching the argument order.
        this.addressFirstNameInputField = firstNameInput;
        this.container = container;
        this.addressPhoneNumberSection = addressPhoneNumberSection;
        // The state is the only dropdown on the form: a MaterialAutoCompleteTextView, not a
        // TextInputEditText.
        this.addressStateInputField = addressStateInputField;
        this.addressStateSection = addressStateSection;
        // The zipCodeInput argument lands in addressZipCodeInputField, the only zip input field.
        this.addressZipCodeInputField = zipCodeInput;
        this.addressZipCodeSection = addressZipCodeSection;
        this.rowAddressFirstName = rowAddressFirstName;
        this.rowAddressLastName = rowAddressLastName;
    }
}
