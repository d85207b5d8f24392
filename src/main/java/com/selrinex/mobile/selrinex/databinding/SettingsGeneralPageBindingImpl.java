package com.selrinex.mobile.selrinex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.selrinex.mobile.selrinex.R;

/** The account settings form (settings_general_page): binds no variables, only the views its base names; the root is contentLayout. */
public class SettingsGeneralPageBindingImpl extends SettingsGeneralPageBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.save_button, 1);
        sViewsWithIds.put(R.id.avatar_image, 2);
        sViewsWithIds.put(R.id.account_label, 3);
        sViewsWithIds.put(R.id.account_header, 4);
        sViewsWithIds.put(R.id.birthday_spinner, 5);
        sViewsWithIds.put(R.id.first_action_button, 6);
        sViewsWithIds.put(R.id.second_action_button, 7);
        sViewsWithIds.put(R.id.third_action_button, 8);
        sViewsWithIds.put(R.id.first_danger_action_button, 9);
        sViewsWithIds.put(R.id.last_danger_action_button, 10);
        sViewsWithIds.put(R.id.sixth_label, 11);
        sViewsWithIds.put(R.id.seventh_action_button, 12);
        sViewsWithIds.put(R.id.first_edit_text, 13);
        sViewsWithIds.put(R.id.second_edit_text, 14);
        sViewsWithIds.put(R.id.third_edit_text, 15);
        sViewsWithIds.put(R.id.fourth_edit_text, 16);
        sViewsWithIds.put(R.id.fifth_edit_text, 17);
        sViewsWithIds.put(R.id.seventh_label, 18);
        sViewsWithIds.put(R.id.eighth_action_button, 19);
        sViewsWithIds.put(R.id.eighth_label, 20);
        sViewsWithIds.put(R.id.country_spinner, 21);
        sViewsWithIds.put(R.id.ninth_label, 22);
        sViewsWithIds.put(R.id.tenth_label, 23);
        sViewsWithIds.put(R.id.first_input_layout, 24);
        sViewsWithIds.put(R.id.second_input_layout, 25);
        sViewsWithIds.put(R.id.third_input_layout, 26);
        sViewsWithIds.put(R.id.fourth_input_layout, 27);
        sViewsWithIds.put(R.id.fifth_input_layout, 28);
        sViewsWithIds.put(R.id.sixth_input_layout, 29);
        sViewsWithIds.put(R.id.spannable_text, 30);
        sViewsWithIds.put(R.id.phone_number_view, 31);
        sViewsWithIds.put(R.id.eleventh_label, 32);
        sViewsWithIds.put(R.id.account_footer_image, 33);
        sViewsWithIds.put(R.id.twelfth_label, 34);
        sViewsWithIds.put(R.id.thirteenth_label, 35);
        sViewsWithIds.put(R.id.fourteenth_button, 36);
        sViewsWithIds.put(R.id.account_footer_layout, 37);
        sViewsWithIds.put(R.id.account_deactivation_label, 38);
        sViewsWithIds.put(R.id.second_account_header, 39);
        sViewsWithIds.put(R.id.fifteenth_button, 40);
        sViewsWithIds.put(R.id.sixth_edit_text, 41);
        sViewsWithIds.put(R.id.password_strength, 42);
        sViewsWithIds.put(R.id.fifteenth_label, 43);
        sViewsWithIds.put(R.id.last_danger_action_space, 44);
        sViewsWithIds.put(R.id.ellipsis_text, 45);
    }

    public SettingsGeneralPageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 46, null, sViewsWithIds));
    }

    private SettingsGeneralPageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
            (android.widget.Button) bindings[1],
            (android.widget.ImageView) bindings[2],
            (android.widget.TextView) bindings[3],
            (com.selrinex.mobile.selrinex.activity.settings.widget.AccountHeaderTextView) bindings[4],
            (com.selrinex.mobile.widget.BirthdaySpinnerView) bindings[5],
            (android.widget.Button) bindings[6],
            (android.widget.Button) bindings[7],
            (android.widget.Button) bindings[8],
            (android.widget.Button) bindings[9],
            (android.widget.Button) bindings[10],
            (android.widget.TextView) bindings[11],
            (android.widget.Button) bindings[12],
            (android.widget.EditText) bindings[13],
            (android.widget.EditText) bindings[14],
            (android.widget.EditText) bindings[15],
            (android.widget.EditText) bindings[16],
            (android.widget.EditText) bindings[17],
            (android.widget.TextView) bindings[18],
            (android.widget.Button) bindings[19],
            (android.widget.TextView) bindings[20],
            (android.widget.Spinner) bindings[21],
            (android.widget.TextView) bindings[22],
            (android.widget.TextView) bindings[23],
            (com.selrinex.mobile.widget.SelrinexTextInputLayout) bindings[24],
            (com.selrinex.mobile.widget.SelrinexTextInputLayout) bindings[25],
            (com.selrinex.mobile.widget.SelrinexTextInputLayout) bindings[26],
            (com.selrinex.mobile.widget.SelrinexTextInputLayout) bindings[27],
            (com.selrinex.mobile.widget.SelrinexTextInputLayout) bindings[28],
            (com.selrinex.mobile.widget.SelrinexTextInputLayout) bindings[29],
            (com.selrinex.mobile.widget.SpannableTextView) bindings[30],
            (com.selrinex.mobile.widget.MPerksCardEditText) bindings[31],
            (android.widget.TextView) bindings[32],
            (android.widget.ImageView) bindings[33],
            (android.widget.TextView) bindings[34],
            (android.widget.TextView) bindings[35],
            (androidx.constraintlayout.widget.ConstraintLayout) bindings[0],
            (android.widget.Button) bindings[36],
            (androidx.constraintlayout.widget.ConstraintLayout) bindings[37],
            (android.widget.TextView) bindings[38],
            (com.selrinex.mobile.selrinex.activity.settings.widget.AccountHeaderTextView) bindings[39],
            (android.widget.Button) bindings[40],
            (android.widget.EditText) bindings[41],
            (com.selrinex.mobile.widget.PasswordStrengthView) bindings[42],
            (android.widget.TextView) bindings[43],
            (android.view.View) bindings[44],
            (com.selrinex.mobile.widget.FullWordEllipsisTextView) bindings[45]);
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
