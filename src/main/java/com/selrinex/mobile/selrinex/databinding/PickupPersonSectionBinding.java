package com.selrinex.mobile.selrinex.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.selrinex.mobile.core.design.widget.calloutview.ListCardView;

/**
 * Base binding of the checkout's pickup person card: four lines (name, email, phone, vehicle) and the error text.
 */
public abstract class PickupPersonSectionBinding extends ViewDataBinding {
    @NonNull
    public final ListCardView calloutView;
    @NonNull
    public final TextView errorText;
    @NonNull
    public final TextView firstLineText;
    @NonNull
    public final TextView fourthLineText;
    @NonNull
    public final TextView secondLineText;
    @NonNull
    public final TextView thirdLineText;

    protected PickupPersonSectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ListCardView calloutView, TextView errorText, TextView firstLineText, TextView fourthLineText,
            TextView secondLineText, TextView thirdLineText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.calloutView = calloutView;
        this.errorText = errorText;
        this.firstLineText = firstLineText;
        this.fourthLineText = fourthLineText;
        this.secondLineText = secondLineText;
        this.thirdLineText = thirdLineText;
    }
}
