package com.selrinex.mobile.selrinex.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;
import com.selrinex.mobile.core.design.widget.enhancedtextinputlayoutview.EnhancedTextInputLayoutView;
import com.selrinex.mobile.widget.ProgressView;

/**
 * The pickup person form's views under the names the form reads (base of PickupPersonFormBinding): the fields and
 * their layouts (email first, then first name, last name and phone), the terms box and its texts, the step indicator
 * (bottomSection), submit and progress.
 */
public abstract class PickupPersonFormBinding1 extends ViewDataBinding {
    @NonNull public final AppBarLayout appBarLayout;
    @NonNull public final TextInputEditText carDescriptionEdittext;
    @NonNull public final EnhancedTextInputLayoutView carDescriptionInputLayout;
    @NonNull public final View divider;
    @NonNull public final TextInputEditText emailAddressEditText;
    @NonNull public final EnhancedTextInputLayoutView firstInputLayout;
    @NonNull public final TextInputEditText firstNameEdittext;
    @NonNull public final EnhancedTextInputLayoutView secondInputLayout;
    @NonNull public final TextInputEditText lastNameEdittext;
    @NonNull public final EnhancedTextInputLayoutView thirdInputLayout;
    @NonNull public final TextInputEditText phoneNumberEdittext;
    @NonNull public final EnhancedTextInputLayoutView fourthInputLayout;
    @NonNull public final MaterialTextView pickupPersonFormHeader;
    @NonNull public final TextView pickupPersonFormHeaderTitle;
    @NonNull public final NestedScrollView scrollView;
    @NonNull public final MaterialButton submitButton;
    @NonNull public final ProgressIndicatorBinding bottomSection;
    @NonNull public final ProgressView progressView;
    @NonNull public final LinearLayout screenFormSection;
    @NonNull public final MaterialTextView termsAndConditionsErrorMessage;
    @NonNull public final MaterialTextView subtitleText;
    @NonNull public final MaterialCheckBox agreeCheckBox;
    @NonNull public final MaterialTextView termsMessage;
    @NonNull public final MaterialToolbar toolbar;

    protected PickupPersonFormBinding1(Object bindingComponent, View root, int localFieldCount, AppBarLayout appBarLayout,
            TextInputEditText carDescriptionEdittext, EnhancedTextInputLayoutView carDescriptionInputLayout, View divider,
            TextInputEditText emailAddressEditText, EnhancedTextInputLayoutView firstInputLayout,
            TextInputEditText firstNameEdittext, EnhancedTextInputLayoutView secondInputLayout,
            TextInputEditText lastNameEdittext, EnhancedTextInputLayoutView thirdInputLayout,
            TextInputEditText phoneNumberEdittext, EnhancedTextInputLayoutView fourthInputLayout,
            MaterialTextView pickupPersonFormHeader, TextView pickupPersonFormHeaderTitle, NestedScrollView scrollView,
            MaterialButton submitButton, ProgressIndicatorBinding bottomSection, ProgressView progressView,
            LinearLayout screenFormSection, MaterialTextView termsAndConditionsErrorMessage, MaterialTextView subtitleText,
            MaterialCheckBox agreeCheckBox, MaterialTextView termsMessage, MaterialToolbar toolbar) {
        super(bindingComponent, root, localFieldCount);
        this.appBarLayout = appBarLayout;
        this.carDescriptionEdittext = carDescriptionEdittext;
        this.carDescriptionInputLayout = carDescriptionInputLayout;
        this.divider = divider;
        this.emailAddressEditText = emailAddressEditText;
        this.firstInputLayout = firstInputLayout;
        this.firstNameEdittext = firstNameEdittext;
        this.secondInputLayout = secondInputLayout;
        this.lastNameEdittext = lastNameEdittext;
        this.thirdInputLayout = thirdInputLayout;
        this.phoneNumberEdittext = phoneNumberEdittext;
        this.fourthInputLayout = fourthInputLayout;
        this.pickupPersonFormHeader = pickupPersonFormHeader;
        this.pickupPersonFormHeaderTitle = pickupPersonFormHeaderTitle;
        this.scrollView = scrollView;
        this.submitButton = submitButton;
        this.bottomSection = bottomSection;
        this.progressView = progressView;
        this.screenFormSection = screenFormSection;
        this.termsAndConditionsErrorMessage = termsAndConditionsErrorMessage;
        this.subtitleText = subtitleText;
        this.agreeCheckBox = agreeCheckBox;
        this.termsMessage = termsMessage;
        this.toolbar = toolbar;
    }
}
