/*
 * Binding for the view_redeemed_reward_card layout. It holds the card, image and text views plus
 * three bindable variables: a selection listener, a nested binding and an earned-reward item. The
 * inflate methods create the view tree under an optional parent.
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
import com.selrinex.mobile.selrinex.activity.rewards.listeners.RewardSelectionListener;
import com.selrinex.mobile.selrinex.activity.rewards.viewmodel.EarnedRewardItem;
import com.selrinex.mobile.widget.FullWordEllipsisTextView;

public abstract class RedeemedRewardCardBinding extends ViewDataBinding {
  /**
   * The three bindable fields are protected and have no setters in this class.
   */
  @Bindable
  protected RewardSelectionListener mRewardListener;

  @Bindable
  protected ViewDataBinding mAlertBanner;

  @Bindable
  protected EarnedRewardItem mRewardViewModel;

  @NonNull
  public final ImageView rewardImage;

  @NonNull
  public final CardView rewardCard;

  @NonNull
  public final FullWordEllipsisTextView titleText;

  @NonNull
  public final FullWordEllipsisTextView descriptionText;

  @NonNull
  public final TextView pointsText;

  /**
   * Stores five of the view arguments in the final fields of the same name, and passes the
   * component, root and local field count to the base class.
   */
  protected RedeemedRewardCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView rewardImage, CardView rewardCard, FullWordEllipsisTextView titleText,
      ImageView shortDescriptionText, FullWordEllipsisTextView descriptionText,
      TextView pointsText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rewardImage = rewardImage;
    this.rewardCard = rewardCard;
    this.titleText = titleText;
    this.descriptionText = descriptionText;
    this.pointsText = pointsText;
  }

  @NonNull
  public static RedeemedRewardCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. root, when given, supplies the layout parameters, and with
    // attachToRoot true the view is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RedeemedRewardCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates view_redeemed_reward_card and returns its binding, which is cast to
    // this type.
    return (RedeemedRewardCardBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_redeemed_reward_card, root, attachToRoot, component);
  }
}
