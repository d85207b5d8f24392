/*
 * Holds two @Bindable, protected values for one rewards row: a RewardsClickListener and a
 * PharmacyProgramItem view model. The row's views are passed to the constructor, but none is kept
 * as a field.
 */
package com.selrinex.mobile.selrinex.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.selrinex.mobile.selrinex.activity.rewards.listeners.RewardsClickListener;
import com.selrinex.mobile.selrinex.activity.rewards.viewmodel.PharmacyProgramItem;
import com.selrinex.mobile.widget.FullWordEllipsisTextView;

public abstract class RewardsItemBinding extends ViewDataBinding {
    /**
     * Protected, so only subclasses in this hierarchy assign or read it.
     */
    @Bindable
    protected RewardsClickListener listener;

    @Bindable
    protected PharmacyProgramItem viewModel;

    protected RewardsItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            View root, ImageView imageView, FullWordEllipsisTextView nameTextView,
            TextView programTextView, ImageView imageView2, FullWordEllipsisTextView pharmacyTextView) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
