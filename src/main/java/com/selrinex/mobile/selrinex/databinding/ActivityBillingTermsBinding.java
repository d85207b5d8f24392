package com.selrinex.mobile.selrinex.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

/**
 * The card terms screen (activity_billing_terms_and_conditions): the card's picture and label, the
 * terms' title and bullet list, and the agree button.
 */
public abstract class ActivityBillingTermsBinding extends ViewDataBinding {
    @NonNull public final MaterialButton btnAgreeTerms;
    @NonNull public final TextView cardLabel;
    @NonNull public final TextView termsDetails;
    @NonNull public final ImageView creditCardImage;
    @NonNull public final View divider;
    @NonNull public final TextView termsTitle;
    @NonNull public final MaterialToolbar toolbar;

    protected ActivityBillingTermsBinding(Object bindingComponent, View root, int localFieldCount,
            MaterialButton btnAgreeTerms, TextView cardLabel, TextView termsDetails, ImageView creditCardImage,
            View divider, TextView termsTitle, MaterialToolbar toolbar) {
        super(bindingComponent, root, localFieldCount);
        this.btnAgreeTerms = btnAgreeTerms;
        this.cardLabel = cardLabel;
        this.termsDetails = termsDetails;
        this.creditCardImage = creditCardImage;
        this.divider = divider;
        this.termsTitle = termsTitle;
        this.toolbar = toolbar;
    }
}
