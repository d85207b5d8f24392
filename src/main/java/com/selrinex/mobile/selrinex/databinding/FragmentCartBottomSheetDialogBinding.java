/*
 * Inflates the cart bottom sheet dialog and exposes three table rows and the ConstraintLayout
 * named content. The two inflateView overloads follow LayoutInflater.inflate. The short one fills
 * in the default binding component, and the deprecated long one inflates
 * fragment_cart_bottom_sheet_dialog and casts the resulting binding to this type.
 */
package com.selrinex.mobile.selrinex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TableRow;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.selrinex.mobile.selrinex.R;

public abstract class FragmentCartBottomSheetDialogBinding extends ViewDataBinding {
    @NonNull
    public final TableRow row1;
    @NonNull
    public final TableRow row2;
    @NonNull
    public final ConstraintLayout content;
    @NonNull
    public final TableRow row3;

    /**
     * row1, row2 and row3 take the editButton, itemDetails and orderTotalPayable rows, in that
     * order. content takes the ConstraintLayout passed as image.
     */
    protected FragmentCartBottomSheetDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView cartButton, TableRow editButton, MaterialTextView itemDetailsLabel, ImageView productImage, TableRow itemDetails, MaterialTextView productDetailSize, ConstraintLayout image, ImageView doneButton, TableRow orderTotalPayable, MaterialTextView orderTotal) {
        super(_bindingComponent, _root, _localFieldCount);
        this.row1 = editButton;
        this.row2 = itemDetails;
        this.content = image;
        this.row3 = orderTotalPayable;
    }

    @NonNull
    public static FragmentCartBottomSheetDialogBinding inflateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateView(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentCartBottomSheetDialogBinding inflateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
        // With attachToRoot true the inflated layout is added to root. With it false, a non-null
        // root only supplies layout parameters for the returned view.
        return (FragmentCartBottomSheetDialogBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_cart_bottom_sheet_dialog, root, attachToRoot, _bindingComponent);
    }
}
