/*
 * Inflates a coupon savings countdown made of a ProgressBar and two TextViews. inflateView builds
 * view_coupon_savings_countdown, optionally attaching it to root, and returns this binding. The
 * three-argument overload only adds DataBindingUtil's default component.
 */
package com.selrinex.mobile.selrinex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selrinex.mobile.selrinex.R;

public abstract class ViewCouponSavingsCountdownBinding extends ViewDataBinding {
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final TextView daysText;
    @NonNull
    public final TextView labelText;

    /**
     * Fields are filled by position: progressBar from spaceView, daysText from labelText, and
     * labelText from nameText. The labelText field is therefore not the labelText argument.
     */
    protected ViewCouponSavingsCountdownBinding(Object _bindingComponent, View _root, int _localFieldCount, ProgressBar spaceView, TextView labelText, TextView nameText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressBar = spaceView;
        this.daysText = labelText;
        this.labelText = nameText;
    }

    @NonNull
    public static ViewCouponSavingsCountdownBinding inflateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateView(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewCouponSavingsCountdownBinding inflateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
        // attachToRoot true adds the view to root at once. false returns it detached, with layout
        // parameters taken from root when root is not null.
        return (ViewCouponSavingsCountdownBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_coupon_savings_countdown, root, attachToRoot, _bindingComponent);
    }
}
