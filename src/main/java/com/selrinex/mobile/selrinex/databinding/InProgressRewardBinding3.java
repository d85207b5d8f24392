/*
 * Declares the view fields of an in-progress reward item: an action button, a content frame, a
 * title, a divider, and two nested bindings for a points header and a progress-card footer. It
 * also has a bindable view model slot. The class is abstract, so a concrete subclass builds it and
 * supplies the views through the constructor in a fixed order.
 */
package com.selrinex.mobile.selrinex.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.selrinex.mobile.selrinex.activity.home.legacy.viewmodel.InProgressRewardViewModel;
import com.selrinex.mobile.widget.FullWordEllipsisTextView;

public abstract class InProgressRewardBinding3 extends ViewDataBinding {
    @NonNull
    public final Button actionButton;
    @NonNull
    public final FrameLayout contentFrame;
    @NonNull
    public final View divider;
    @NonNull
    public final RewardsPointsBinding includedHeader;

    @NonNull
    public final RewardsProgressCardBinding includedFooter;

    @NonNull
    public final FullWordEllipsisTextView titleText;

    @Bindable
    protected InProgressRewardViewModel viewModel;

    /**
     * Arguments are matched by position, not by name, and several share a type. The first
     * FullWordEllipsisTextView becomes titleText and the last View becomes divider, so a reordered
     * call still compiles but binds the wrong views.
     */
    protected InProgressRewardBinding3(Object o, View view, int i,
                                       Button button,
                                       View view2,
                                       com.selrinex.mobile.selrinex.databinding.RewardsPointsBinding rewardsPointsBinding,
                                       RewardsProgressCardBinding rewardsProgressCardBinding,
                                       FrameLayout frameLayout,
                                       FullWordEllipsisTextView fullWordEllipsisTextView,
                                       FullWordEllipsisTextView fullWordEllipsisTextView2,
                                       View view3) {
        super(o, view, i);
        this.actionButton = button;
        this.includedHeader = rewardsPointsBinding;
        this.includedFooter = rewardsProgressCardBinding;
        this.contentFrame = frameLayout;
        this.titleText = fullWordEllipsisTextView;
        this.divider = view3;
    }
}
