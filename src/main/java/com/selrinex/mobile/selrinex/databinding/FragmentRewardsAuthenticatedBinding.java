/*
 * Holds typed references to the progress indicator and swipe pager of the authenticated rewards
 * layout, and inflates that layout into a new binding. Both inflate overloads end in
 * ViewDataBinding.inflateInternal with R.layout.fragment_rewards_authenticated; the shorter one
 * only adds the default binding component.
 */
package com.selrinex.mobile.selrinex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selrinex.mobile.selrinex.R;
import com.selrinex.mobile.widget.ProgressView;
import com.selrinex.mobile.widget.SwipeViewPager;

public abstract class FragmentRewardsAuthenticatedBinding extends ViewDataBinding {
  @NonNull
  public final ProgressView progressView;

  @NonNull
  public final SwipeViewPager swipeViewPager;

  /**
   * A subclass passes in the views found during binding, and both fields are final, so they stay
   * fixed for the life of the binding.
   */
  protected FragmentRewardsAuthenticatedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ProgressView progressView, SwipeViewPager swipeViewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressView = progressView;
    this.swipeViewPager = swipeViewPager;
  }

  @NonNull
  public static FragmentRewardsAuthenticatedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component registered through DataBindingUtil, which may be null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRewardsAuthenticatedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<FragmentRewardsAuthenticatedBinding>inflateInternal(inflater, R.layout.fragment_rewards_authenticated, root, attachToRoot, bindingComponent);
  }
}
