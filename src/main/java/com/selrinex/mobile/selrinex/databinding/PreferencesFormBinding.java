package com.selrinex.mobile.selrinex.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;
import com.selrinex.mobile.core.design.widget.enhancedtextinputlayoutview.EnhancedTextInputLayoutView;
import com.selrinex.mobile.selrinex.R;

/**
 * The card part of the payment card form (view_billing_info), included by BillingDetailsBinding:
 * the views the form reads, by their ids; the layout binds no variables.
 */
public class PreferencesFormBinding extends ViewDataBinding {
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.first_name, 1);
        sViewsWithIds.put(R.id.first_name_edittext, 2);
        sViewsWithIds.put(R.id.last_name, 3);
        sViewsWithIds.put(R.id.last_name_edittext, 4);
        sViewsWithIds.put(R.id.card_number, 5);
        sViewsWithIds.put(R.id.card_number_editText, 6);
        sViewsWithIds.put(R.id.expiration_month_layout, 7);
        sViewsWithIds.put(R.id.expiration_month_dropdown, 8);
        sViewsWithIds.put(R.id.expiration_year_layout, 9);
        sViewsWithIds.put(R.id.expiration_year_dropdown, 10);
        sViewsWithIds.put(R.id.cvv_layout, 11);
        sViewsWithIds.put(R.id.cvv_edittext, 12);
        sViewsWithIds.put(R.id.terms_checkbox, 13);
        sViewsWithIds.put(R.id.terms_button, 14);
        sViewsWithIds.put(R.id.terms_error_message, 15);
        sViewsWithIds.put(R.id.default_card_switch, 16);
        sViewsWithIds.put(R.id.save_card_checkbox, 17);
        sViewsWithIds.put(R.id.save_card_text, 18);
    }

    @NonNull public final EnhancedTextInputLayoutView firstName;
    @NonNull public final TextInputEditText firstNameEditText;
    @NonNull public final EnhancedTextInputLayoutView lastName;
    @NonNull public final TextInputEditText lastNameEditText;
    @NonNull public final EnhancedTextInputLayoutView cardNumber;
    @NonNull public final TextInputEditText cardNumberEditText;
    @NonNull public final EnhancedTextInputLayoutView expirationMonthLayout;
    @NonNull public final MaterialAutoCompleteTextView expirationMonthDropdown;
    @NonNull public final EnhancedTextInputLayoutView expirationYearLayout;
    @NonNull public final MaterialAutoCompleteTextView expirationYearDropdown;
    @NonNull public final EnhancedTextInputLayoutView cvvLayout;
    @NonNull public final TextInputEditText cvvEditText;
    @NonNull public final MaterialCheckBox termsCheckbox;
    @NonNull public final MaterialButton termsButton;
    @NonNull public final TextView termsErrorMessage;
    @NonNull public final SwitchMaterial defaultCardSwitch;
    @NonNull public final MaterialCheckBox saveCardCheckbox;
    @NonNull public final TextView saveCardText;

    public PreferencesFormBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, null, sViewsWithIds));
    }

    private PreferencesFormBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        firstName = (EnhancedTextInputLayoutView) bindings[1];
        firstNameEditText = (TextInputEditText) bindings[2];
        lastName = (EnhancedTextInputLayoutView) bindings[3];
        lastNameEditText = (TextInputEditText) bindings[4];
        cardNumber = (EnhancedTextInputLayoutView) bindings[5];
        cardNumberEditText = (TextInputEditText) bindings[6];
        expirationMonthLayout = (EnhancedTextInputLayoutView) bindings[7];
        expirationMonthDropdown = (MaterialAutoCompleteTextView) bindings[8];
        expirationYearLayout = (EnhancedTextInputLayoutView) bindings[9];
        expirationYearDropdown = (MaterialAutoCompleteTextView) bindings[10];
        cvvLayout = (EnhancedTextInputLayoutView) bindings[11];
        cvvEditText = (TextInputEditText) bindings[12];
        termsCheckbox = (MaterialCheckBox) bindings[13];
        termsButton = (MaterialButton) bindings[14];
        termsErrorMessage = (TextView) bindings[15];
        defaultCardSwitch = (SwitchMaterial) bindings[16];
        saveCardCheckbox = (MaterialCheckBox) bindings[17];
        saveCardText = (TextView) bindings[18];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
