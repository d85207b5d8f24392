/*
 * Binds a coupon list section header whose title and subtitle are both non-null TextViews.
 * bindView attaches to a view already inflated from list_item_coupon_section_header, and the
 * one-argument form uses the default component.
 */
package com.selrinex.mobile.selrinex.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selrinex.mobile.selrinex.R;

public abstract class ListItemCouponSectionHeaderBinding extends ViewDataBinding {
    @NonNull
    public final TextView title;
    @NonNull
    public final TextView subtitle;

    /**
     * Each field is filled from the argument of the same name.
     */
    protected ListItemCouponSectionHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView title, TextView subtitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.title = title;
        this.subtitle = subtitle;
    }

    /**
     * Forwards to the two-argument form with DataBindingUtil's default component.
     */
    public static ListItemCouponSectionHeaderBinding bindView(@NonNull View view) {
        return bindView(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ListItemCouponSectionHeaderBinding bindView(@NonNull View view, @Nullable Object _bindingComponent) {
        return (ListItemCouponSectionHeaderBinding) ViewDataBinding.bind(_bindingComponent, view, R.layout.list_item_coupon_section_header);
    }
}
