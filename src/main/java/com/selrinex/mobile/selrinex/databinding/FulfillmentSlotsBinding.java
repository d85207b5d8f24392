/*
 * Abstract binding for the fulfillment slot picker screen. It holds the toolbar, sticky scroll
 * view, slot and summary lists, continue button, progress view and several nested bindings for
 * included sections. A subclass maps the views and passes them to the constructor. Callers get an
 * instance through the static inflate methods, which use the activity_fulfillment_slots layout.
 */
package com.selrinex.mobile.selrinex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.selrinex.mobile.selrinex.R;
import com.selrinex.mobile.selrinex.activity.checkout.fulfillmentslots.StickyNestedScrollView;
import com.selrinex.mobile.widget.ProgressView;

public abstract class FulfillmentSlotsBinding extends ViewDataBinding {

    @NonNull
    public final MaterialButton continueButton;
    /**
     * Fields typed as bindings, like this one and the other section fields, belong to included
     * layouts. Their own views are reached through these objects rather than directly.
     */
    @NonNull
    public final ConstraintImageTextBinding headerBinding;
    @NonNull
    public final ProgressIndicatorBinding progressIndicatorSection;
    @NonNull
    public final ProgressView progressView;
    @NonNull
    public final RecyclerView slotsList;
    @NonNull
    public final LinearLayout slotsContainer;
    @NonNull
    public final CheckBoxRowBinding timeSlotsEarlyDeliverySection;
    @NonNull
    public final CalloutBinding timeSlotsHeaderSection;
    @NonNull
    public final RecyclerView summaryList;
    @NonNull
    public final DualListLayoutBinding actionBarBinding;
    @NonNull
    public final StickyNestedScrollView scrollView;
    @NonNull
    public final MaterialToolbar toolbar;

    /**
     * Each argument is assigned to the field of the same name, and the parameter order differs
     * from the field order. A subclass must pass views in exactly this order; swapping two views
     * of the same type, such as the two RecyclerViews, would still compile.
     */
    protected FulfillmentSlotsBinding(Object _bindingComponent, View _root, int _localFieldCount, AppBarLayout appBarLayout, ConstraintImageTextBinding headerBinding, LinearLayout slotsContainer, MaterialButton continueButton, ProgressIndicatorBinding progressIndicatorSection, ProgressView progressView, RecyclerView slotsList, CheckBoxRowBinding timeSlotsEarlyDeliverySection, CalloutBinding timeSlotsHeaderSection, StickyNestedScrollView scrollView, DualListLayoutBinding actionBarBinding, RecyclerView summaryList, MaterialToolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerBinding = headerBinding;
        this.slotsContainer = slotsContainer;
        this.continueButton = continueButton;
        this.progressIndicatorSection = progressIndicatorSection;
        this.progressView = progressView;
        this.slotsList = slotsList;
        this.timeSlotsEarlyDeliverySection = timeSlotsEarlyDeliverySection;
        this.timeSlotsHeaderSection = timeSlotsHeaderSection;
        this.scrollView = scrollView;
        this.actionBarBinding = actionBarBinding;
        this.summaryList = summaryList;
        this.toolbar = toolbar;
    }

    @NonNull
    public static FulfillmentSlotsBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates to the two-argument overload with the default binding component from
        // DataBindingUtil.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FulfillmentSlotsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Uses no parent and does not attach, so the returned binding's root stays detached until
        // the caller places it, for example as an activity's content view.
        return (FulfillmentSlotsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_fulfillment_slots, null, false, component);
    }
}
