/*
 * Abstract binding for the view_out_of_stock_list_item layout that keeps a card, an action button,
 * title, subtitle and description texts, and an image. inflate creates the concrete binding from
 * the layout, either with the default binding component or with one supplied to the deprecated
 * overload.
 */
package com.selrinex.mobile.selrinex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.selrinex.mobile.widget.FullWordEllipsisTextView;

public abstract class OutOfStockListItemBinding extends ViewDataBinding {

    @NonNull
    public final MaterialCardView cardView;

    @NonNull
    public final MaterialButton actionButton;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final FullWordEllipsisTextView descriptionText;

    protected OutOfStockListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
          Guideline guideline, MaterialCardView cardView, Guideline guideline2,
          MaterialButton actionButton, TextView titleText, TextView subtitleText,
          ImageView imageView, FullWordEllipsisTextView descriptionText, Guideline guideline3,
          Guideline guideline4) {
        super(_bindingComponent, _root, _localFieldCount);
        // Each kept view goes to the field of the same name. All of these fields are @NonNull, so
        // callers can use them without null checks.
        this.cardView = cardView;
        this.actionButton = actionButton;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.imageView = imageView;
        this.descriptionText = descriptionText;
    }

    @NonNull
    public static OutOfStockListItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with DataBindingUtil's default component, so callers need only the inflater,
        // the parent and the attach flag.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static OutOfStockListItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates this layout id and returns its binding. With attachToRoot false
        // and a parent given, the parent only supplies layout params.
        return ViewDataBinding.<OutOfStockListItemBinding>inflateInternal(inflater, com.selrinex.mobile.selrinex.R.layout.view_out_of_stock_list_item, root, attachToRoot, component);
    }

}
