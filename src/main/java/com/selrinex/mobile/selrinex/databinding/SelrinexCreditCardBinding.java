/*
 * Exposes a rewards credit card progress card: the CardView, a header RelativeLayout, a
 * CircleProgressGauge, an icon and a label. It also holds three layout variables as protected
 * fields: a view model, a nested binding and a click listener. No setters or helpers are declared
 * here, so these are set by a concrete subclass.
 */
package com.selrinex.mobile.selrinex.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.selrinex.mobile.selrinex.activity.rewards.listeners.RewardsClickListener;
import com.selrinex.mobile.selrinex.activity.rewards.view.CircleProgressGauge;
import com.selrinex.mobile.selrinex.activity.rewards.viewmodel.meijercreditcard.InProgressMccViewModel;
import com.selrinex.mobile.widget.FullWordEllipsisTextView;

public abstract class SelrinexCreditCardBinding extends ViewDataBinding {
    @Bindable
    protected InProgressMccViewModel viewModel;
    /**
     * Typed as the base ViewDataBinding, so the binding of any included layout fits here.
     */
    @Bindable
    protected ViewDataBinding includedLayout;
    @NonNull
    public final CardView card;
    @NonNull
    public final RelativeLayout header;
    @NonNull
    public final CircleProgressGauge gauge;
    @NonNull
    public final TextView label;

    @Bindable
    protected RewardsClickListener listener;
    @NonNull
    public final ImageView icon;

    /**
     * Fourteen views arrive and five are kept. header takes the RelativeLayout passed as
     * leftSection, while card, gauge, icon and label keep their own names.
     */
    protected SelrinexCreditCardBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView image, CardView card, FrameLayout current, FullWordEllipsisTextView goal, View current2, RelativeLayout leftSection, View goal2, CircleProgressGauge gauge, ConstraintLayout tierRow, ImageView icon, TextView label, TextView moreDetails, TextView learnMore, TextView description) {
        super(_bindingComponent, _root, _localFieldCount);
        this.card = card;
        this.header = leftSection;
        this.gauge = gauge;
        this.icon = icon;
        this.label = label;
    }
}
