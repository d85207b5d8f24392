/*
 * Abstract binding base for a nested coupon item: a concrete subclass passes an image and two
 * FullWordEllipsisTextViews through the protected constructor. The bindable couponItem holds a
 * CouponNestedItem for the layout.
 */
package com.selrinex.mobile.selrinex.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.selrinex.mobile.selrinex.activity.home.legacy.viewmodel.nestedviewmodel.CouponNestedItem;
import com.selrinex.mobile.widget.FullWordEllipsisTextView;

public abstract class CouponNestedItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView couponImage;
    @NonNull
    public final FullWordEllipsisTextView titleText;
    @NonNull
    public final FullWordEllipsisTextView descriptionText;
    /**
     * There is no setter in this class; the field stays null until a subclass assigns it.
     */
    @Bindable
    protected CouponNestedItem couponItem;

    /**
     * titleText and descriptionText have the same type, so swapping them in the subclass call
     * compiles but binds each text to the other view.
     */
    protected CouponNestedItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                      ImageView couponImage,
                                      FullWordEllipsisTextView titleText,
                                      FullWordEllipsisTextView descriptionText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.couponImage = couponImage;
        this.titleText = titleText;
        this.descriptionText = descriptionText;
    }
}
