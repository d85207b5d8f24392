/*
 * Abstract binding base for an earned-reward card that keeps the card, title, icon, description
 * and value views. It declares bindable fields for a view model, a click listener and a nested
 * binding, but no setters for them. Callers get an instance from the static inflate methods, which
 * inflate view_earned_reward_card through data binding and cast the result to this type.
 */
package com.selrinex.mobile.selrinex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selrinex.mobile.selrinex.R;
import com.selrinex.mobile.selrinex.activity.rewards.listeners.RewardsClickListener;
import com.selrinex.mobile.selrinex.activity.rewards.viewmodel.EarnedRewardViewModel;
import com.selrinex.mobile.widget.FullWordEllipsisTextView;

public abstract class ViewEarnedRewardCardBinding extends ViewDataBinding {

  @NonNull
  public final CardView cardView;

  @NonNull
  public final FullWordEllipsisTextView titleText;

  @NonNull
  public final ImageView rewardIcon;

  @NonNull
  public final FullWordEllipsisTextView descriptionText;

  @NonNull
  public final TextView valueText;

  /**
   * Bindable, with no setter declared in this class.
   */
  @Bindable
  protected EarnedRewardViewModel rewardsViewModel;

  @Bindable
  protected RewardsClickListener rewardsListener;

  @Bindable
  protected ViewDataBinding includedBinding;

  /**
   * Mapping by position: title becomes titleText, image becomes rewardIcon, description becomes
   * descriptionText and itemCount becomes valueText.
   */
  protected ViewEarnedRewardCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, FullWordEllipsisTextView title, ImageView image,
      ImageView descriptionIcon, FullWordEllipsisTextView description, TextView itemCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.titleText = title;
    this.rewardIcon = image;
    this.descriptionText = description;
    this.valueText = itemCount;
  }

  /**
   * Convenience overload that supplies DataBindingUtil's default component.
   */
  @NonNull
  public static ViewEarnedRewardCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root, if given, supplies layout parameters; attachToRoot decides whether the new view is
    // also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewEarnedRewardCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates view_earned_reward_card through data binding and returns the binding cast to this
    // type.
    return ViewDataBinding.<ViewEarnedRewardCardBinding>inflateInternal(inflater, R.layout.view_earned_reward_card, root, attachToRoot, component);
  }
}
