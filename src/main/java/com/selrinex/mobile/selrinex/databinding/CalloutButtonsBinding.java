/*
 * Abstract typed holder for the views of a callout layout: three text views, an icon image, a
 * CalloutView and two Material buttons. A concrete subclass passes the views in constructor order,
 * and ViewDataBinding keeps the root view and the count of observed fields.
 */
package com.selrinex.mobile.selrinex.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.selrinex.mobile.core.design.widget.calloutview.CalloutView;

public abstract class CalloutButtonsBinding extends ViewDataBinding {

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView priceText;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final CalloutView calloutView;

    @NonNull
    public final MaterialButton primaryButton;

    @NonNull
    public final MaterialButton secondaryButton;

    protected CalloutButtonsBinding(Object _bindingComponent, View _root, int _localFieldCount,
          TextView titleText, TextView subtitleText, TextView priceText, ImageView iconImage,
          CalloutView calloutView, MaterialButton primaryButton,
          MaterialButton secondaryButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.priceText = priceText;
        this.iconImage = iconImage;
        this.calloutView = calloutView;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
    }
}
