/*
 * Inflates the rate-and-tip dialog layout and exposes its confirm button, rate text, tip icon and
 * tip text. inflateView takes only an inflater and builds a fresh, unattached view tree from
 * dialog_rate_and_tip, then returns the matching binding.
 */
package com.selrinex.mobile.selrinex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.selrinex.mobile.selrinex.R;

public abstract class DialogRateAndTipBinding extends ViewDataBinding {
    @NonNull
    public final MaterialButton confirmButton;
    @NonNull
    public final TextView rateText;
    @NonNull
    public final ImageView tipIcon;
    @NonNull
    public final TextView tipText;

    /**
     * rateText is taken from gifTextView and tipIcon from dotRealTimeNotification, so each field
     * depends on argument position rather than on names.
     */
    protected DialogRateAndTipBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton confirmButton, TextView gifTextView, ImageView dotRealTimeNotification, TextView payRateText, TextView tipText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.confirmButton = confirmButton;
        this.rateText = gifTextView;
        this.tipIcon = dotRealTimeNotification;
        this.tipText = tipText;
    }

    @NonNull
    public static DialogRateAndTipBinding inflateView(@NonNull LayoutInflater inflater) {
        return inflateView(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogRateAndTipBinding inflateView(@NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
        // A null parent with attachToRoot false yields a detached root. Layout parameters on the
        // XML root element are therefore not resolved until the caller adds the view to a parent.
        return (DialogRateAndTipBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_rate_and_tip, null, false, _bindingComponent);
    }
}
