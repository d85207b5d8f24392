/*
 * Abstract data binding base for a coupon list screen made of a toolbar, an add button, a
 * RecyclerView, a progress view, two switches and several ConstraintLayout sections. It exposes
 * eleven of the constructor's twenty-two views as final fields and holds a bindable
 * CouponListViewModel. A concrete subclass passes every view by position and implements
 * setViewModel to store and apply the model.
 */
package com.selrinex.mobile.selrinex.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.selrinex.mobile.selrinex.activity.coupons.viewmodel.CouponListViewModel;
import com.selrinex.mobile.widget.ProgressView;

public abstract class CouponsBinding extends ViewDataBinding {
    @NonNull
    public final MaterialButton addButton;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final ProgressView progressView;
    @NonNull
    public final ConstraintLayout summaryLayout;
    @NonNull
    public final SwitchCompat notifySwitch;
    @NonNull
    public final ConstraintLayout detailLayout;
    @NonNull
    public final SwitchCompat autoApplySwitch;
    @NonNull
    public final ConstraintLayout footerLayout;
    @NonNull
    public final TextView totalText;
    @Bindable
    protected CouponListViewModel viewModel;

    /**
     * toolbar, group, scrollView, headerClickable, guideline, footerBarrier, notifyText,
     * dividerHeader, autoApplyText, dividerDetail and totalTitle have no field, so they can only
     * be reached through the root view. notifySwitch and autoApplySwitch are both SwitchCompat,
     * and several TextViews are adjacent, so a misordered call compiles but swaps those views.
     */
    protected CouponsBinding(Object _bindingComponent, View _root, int _localFieldCount,
                             MaterialToolbar toolbar, MaterialButton addButton, Group group,
                             RecyclerView recyclerView, TextView titleText, NestedScrollView scrollView,
                             View headerClickable, TextView subtitleText, Guideline guideline,
                             ProgressView progressView, Barrier footerBarrier, ConstraintLayout summaryLayout,
                             SwitchCompat notifySwitch, TextView notifyText, ConstraintLayout detailLayout,
                             View dividerHeader, SwitchCompat autoApplySwitch, TextView autoApplyText,
                             ConstraintLayout footerLayout, View dividerDetail, TextView totalText, TextView totalTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addButton = addButton;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.progressView = progressView;
        this.summaryLayout = summaryLayout;
        this.notifySwitch = notifySwitch;
        this.detailLayout = detailLayout;
        this.autoApplySwitch = autoApplySwitch;
        this.footerLayout = footerLayout;
        this.totalText = totalText;
    }

    /**
     * Implemented by the subclass; the annotation allows null, which clears the model.
     */
    public abstract void setViewModel(@Nullable CouponListViewModel viewModel);
}
