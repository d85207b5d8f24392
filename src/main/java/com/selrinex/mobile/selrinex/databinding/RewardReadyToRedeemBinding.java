/*
 * Declares the action button, title, description and divider of a ready-to-redeem reward item,
 * along with a bindable slot for its RewardReadyToRedeemViewModel. The class is abstract, and a
 * subclass supplies the views.
 */
package com.selrinex.mobile.selrinex.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.selrinex.mobile.selrinex.activity.home.legacy.viewmodel.RewardReadyToRedeemViewModel;
import com.selrinex.mobile.widget.FullWordEllipsisTextView;

public abstract class RewardReadyToRedeemBinding extends ViewDataBinding {
    @NonNull
    public final Button actionButton;
    @NonNull
    public final FullWordEllipsisTextView descriptionText;


    @NonNull
    public final View divider;


    @NonNull
    public final TextView titleText;

    @Bindable
    protected RewardReadyToRedeemViewModel viewModel;

    /**
     * Position decides the mapping. The Button becomes actionButton, the first TextView becomes
     * titleText, the first FullWordEllipsisTextView becomes descriptionText and the last View
     * becomes divider.
     */
    protected RewardReadyToRedeemBinding(Object o, View view, int i, Button button, TextView textView, TextView textView2, FullWordEllipsisTextView fullWordEllipsisTextView, FullWordEllipsisTextView fullWordEllipsisTextView2, View view2) {
        super(o, view, i);
        this.actionButton = button;
        this.titleText = textView;
        this.descriptionText = fullWordEllipsisTextView;
        this.divider = view2;
    }
}
