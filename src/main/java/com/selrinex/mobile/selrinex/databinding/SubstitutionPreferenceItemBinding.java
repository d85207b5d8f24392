/*
 * Wraps an inflated substitution_preference_item row and exposes its container, icon and title for
 * the caller to fill. bind(view) adds the default binding component, and the two-argument bind
 * casts the result of ViewDataBinding.bind for that layout id.
 */
package com.selrinex.mobile.selrinex.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selrinex.mobile.selrinex.R;

/**
 * Row for one substitution choice: its container (the root), an icon and a title.
 */
public abstract class SubstitutionPreferenceItemBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout itemContainer;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final TextView titleText;

    protected SubstitutionPreferenceItemBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ConstraintLayout itemContainer, ImageView iconImage, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        // itemContainer is the row's root, so a click listener set on it covers the whole row.
        this.itemContainer = itemContainer;
        this.iconImage = iconImage;
        this.titleText = titleText;
    }

    public static SubstitutionPreferenceItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SubstitutionPreferenceItemBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The view must be the root of substitution_preference_item. A view from another layout
        // fails the bind or the cast.
        return (SubstitutionPreferenceItemBinding)bind(component, view, R.layout.substitution_preference_item);
    }
}
