/*
 * Abstract binding that exposes the FrameLayout container from its layout and carries a bindable
 * RewardsClickListener for a subclass to use when binding.
 */
package com.selrinex.mobile.selrinex.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.selrinex.mobile.selrinex.activity.rewards.listeners.RewardsClickListener;
import com.selrinex.mobile.widget.FullWordEllipsisTextView;

public abstract class RewardsContainerBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout container;

    @Bindable
    protected RewardsClickListener clickListener;

    protected RewardsContainerBinding(Object _bindingComponent, View _root, int _localFieldCount,
          ImageView image, FullWordEllipsisTextView subtitleText, ImageView imageView3,
          FullWordEllipsisTextView subtitleText2, FrameLayout container) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
    }
}
