/*
 * Gathers the views of a store detail screen. These include the name, address, hours, phone,
 * distance, status, price and services texts, the store, logo, badge and arrow images, and the
 * call and action buttons. It also holds a fuel TableLayout and five FuelView fields named for
 * regular, premium, diesel, ethanol and E85 fuel. The class also holds the StoreDetailViewModel
 * slot that a subclass fills through setViewModel. The constructor takes its views in one fixed
 * order and assigns them to fields by position.
 */
package com.selrinex.mobile.selrinex.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import mobile.selrinex.com.mfuel.views.FuelView;
import com.selrinex.mobile.selrinex.activity.store.viewmodel.StoreDetailViewModel;
import com.selrinex.mobile.widget.FullWordEllipsisTextView;

public abstract class StoreFragmentBinding extends ViewDataBinding {
    @NonNull
    public final TextView addressText;
    @NonNull
    public final ImageView arrowImage;
    @NonNull
    public final ImageView badgeImage;
    @NonNull

    public final Button callButton;
    @NonNull
    public final Button actionButton;


    @NonNull
    public final FuelView dieselFuelView;


    @NonNull
    public final TextView distanceText;

    @NonNull
    public final FuelView e85FuelView;

    @NonNull
    public final FuelView ethanolFuelView;
    /**
     * A ConstraintLayout Group, so a visibility change on it applies to every view it references.
     */
    @NonNull
    public final Group detailsGroup;
    @NonNull
    public final TextView hoursText;
    @NonNull
    public final TextView labelText;
    @NonNull
    public final ImageView logoImage;
    @NonNull
    public final FullWordEllipsisTextView nameText;
    @NonNull
    public final ImageView storeImage;
    @NonNull
    public final TextView phoneText;

    @NonNull
    public final FuelView premiumFuelView;

    @NonNull
    public final TextView priceText;
    @NonNull
    public final View separator;

    @NonNull
    public final TextView servicesText;
    @NonNull
    public final TextView statusText;
    @NonNull
    public final TableLayout fuelTable;
    @NonNull
    public final View divider;

    @NonNull
    public final FuelView regularFuelView;
    /**
     * Protected, so subclasses write it, normally from their setViewModel.
     */
    @Bindable

    protected StoreDetailViewModel viewModel;

    /**
     * Many arguments share a type, including five FuelViews, six ImageViews and ten TextViews, so
     * the caller must pass them in exactly this order. For example, the first through fifth
     * FuelViews become the regular, premium, diesel, ethanol and e85 views.
     */
    protected StoreFragmentBinding(Object o, View view, int i, Button button, View view2, ImageView imageView, ImageView imageView2, FuelView fuelView, Button button2, TextView textView, ImageView imageView3, FuelView fuelView2, LinearLayout linearLayout, HorizontalScrollView horizontalScrollView, Group group, TableLayout tableLayout, Barrier barrier, View view3, ImageView imageView4, FuelView fuelView3, TextView textView2, TextView textView3, TextView textView4, TextView textView5, View view4, FuelView fuelView4, TextView textView6, FuelView fuelView5, FullWordEllipsisTextView fullWordEllipsisTextView, TextView textView7, View view5, TextView textView8, View view6, TextView textView9, ImageView imageView5, TextView textView10, ImageView imageView6, FragmentContainerView fragmentContainerView) {
        super(o, view, i);
        this.actionButton = button;
        this.logoImage = imageView;
        this.storeImage = imageView2;
        // The first FuelView comes right after the two leading images and becomes the regular fuel
        // view.
        this.regularFuelView = fuelView;

        this.callButton = button2;
        this.premiumFuelView = fuelView2;

        this.detailsGroup = group;
        this.fuelTable = tableLayout;


        this.dieselFuelView = fuelView3;


        // textView2 through textView5 go to address, hours, phone and distance, in that order.
        this.addressText = textView2;
        this.hoursText = textView3;
        this.phoneText = textView4;
        this.distanceText = textView5;


        this.ethanolFuelView = fuelView4;


        this.e85FuelView = fuelView5;
        // The only FullWordEllipsisTextView argument, so it cannot be confused with the plain
        // TextViews around it.
        this.nameText = fullWordEllipsisTextView;
        this.statusText = textView7;

        this.separator = view5;
        this.priceText = textView8;
        this.divider = view6;
        this.servicesText = textView9;
        // The last two ImageViews become badgeImage and arrowImage, with textView10 between them
        // becoming labelText.
        this.badgeImage = imageView5;
        this.labelText = textView10;
        this.arrowImage = imageView6;
    }

    /**
     * Marked nullable, so an implementation must handle the model being cleared.
     */
    public abstract void setViewModel(@Nullable StoreDetailViewModel viewModel);
}
