/*
 * Abstract binding for the coupon feature screen that exposes the toolbar and coupon image. The
 * static inflate methods build a concrete instance from the activity_coupon_feature layout.
 */
package com.selrinex.mobile.selrinex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.selrinex.mobile.selrinex.R;

public abstract class CouponFeatureBinding extends ViewDataBinding {

    @NonNull
    public final ImageView couponImage;
    @NonNull
    public final MaterialToolbar toolbar;

    protected CouponFeatureBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialToolbar toolbar, FrameLayout couponImageOverlay, ImageView couponImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        this.couponImage = couponImage;
    }

    @NonNull
    public static CouponFeatureBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates to the two-argument overload with the app-wide default binding component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CouponFeatureBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must place the returned
        // root itself.
        return (CouponFeatureBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_coupon_feature, null, false, component);
    }
}
