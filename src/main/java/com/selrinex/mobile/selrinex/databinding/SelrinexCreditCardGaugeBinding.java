/*
 * Binds a credit-card reward card with a circular progress gauge. It exposes the card, gauge, an
 * image and the root RelativeLayout, and carries three @Bindable protected values: a click
 * listener, a nested binding and a PurgatoryMccViewModel.
 */
package com.selrinex.mobile.selrinex.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.selrinex.mobile.selrinex.activity.rewards.listeners.RewardsClickListener;
import com.selrinex.mobile.selrinex.activity.rewards.view.CircleProgressGauge;
import com.selrinex.mobile.selrinex.activity.rewards.viewmodel.meijercreditcard.PurgatoryMccViewModel;
import com.selrinex.mobile.widget.FullWordEllipsisTextView;

public abstract class SelrinexCreditCardGaugeBinding extends ViewDataBinding {
    @NonNull
    public final CardView cardView;

    @NonNull
    public final CircleProgressGauge progressGauge;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final RelativeLayout rootLayout;

    @Bindable
    protected RewardsClickListener listener;

    /**
     * Typed as the base ViewDataBinding, so a binding of any layout type can be assigned.
     */
    @Bindable
    protected ViewDataBinding nestedBinding;

    @Bindable
    protected PurgatoryMccViewModel creditCardViewModel;

    protected SelrinexCreditCardGaugeBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ImageView iconImage, CardView cardView,
            FrameLayout iconContainer, FullWordEllipsisTextView rewardsSubTitleTextView, View view5,
            View view6, CircleProgressGauge progressGauge, ImageView thirdImageView,
            RelativeLayout root, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.progressGauge = progressGauge;
        // imageView holds thirdImageView, not iconImage, which is the first ImageView argument.
        // Both have the same type, so the compiler cannot catch a mix-up.
        this.imageView = thirdImageView;
        // The root argument, the RelativeLayout, is stored as rootLayout. It is distinct from the
        // _root view passed to super.
        this.rootLayout = root;
    }
}
