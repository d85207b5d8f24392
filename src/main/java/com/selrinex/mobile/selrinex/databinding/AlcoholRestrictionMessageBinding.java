package com.selrinex.mobile.selrinex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binding of alcohol_restriction_message (included in activity_cart): AlcoholWarningBinding under the name the cart's
 * binding casts to; the card telling that alcohol needs an adult with an ID is its root.
 */
public class AlcoholRestrictionMessageBinding extends AlcoholWarningBinding {
    @NonNull
    public final android.view.View alcoholRestrictionCard;

    public AlcoholRestrictionMessageBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
        this.alcoholRestrictionCard = rootLayout;
    }
}
