/*
 * Holds the views of a rewards card: a card view, title, subtitle, description and value texts, an
 * icon and a container layout. It also holds three bindable values: an AvailableRewardViewModel, a
 * SelrinexCreditCardListener and another ViewDataBinding. It has no bind or inflate, so it is
 * created through a concrete subclass.
 */
package com.selrinex.mobile.selrinex.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.selrinex.mobile.selrinex.activity.rewards.listeners.SelrinexCreditCardListener;
import com.selrinex.mobile.selrinex.activity.rewards.viewmodel.AvailableRewardViewModel;
import com.selrinex.mobile.widget.FullWordEllipsisTextView;

public abstract class RewardsCardBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final FullWordEllipsisTextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView valueText;

  @NonNull
  public final FrameLayout containerLayout;

  @NonNull
  public final FullWordEllipsisTextView descriptionText;

  @Bindable
  protected AvailableRewardViewModel rewardsViewModel;

  @Bindable
  protected SelrinexCreditCardListener rewardsListener;

  /**
   * It is typed as the ViewDataBinding base, so it can hold a binding for any layout.
   */
  @Bindable
  protected ViewDataBinding rewardsBinding;

  /**
   * backgroundImage comes first among the views. titleText and descriptionText share a type, so
   * they depend on argument order.
   */
  protected RewardsCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backgroundImage, CardView cardView, FullWordEllipsisTextView titleText,
      TextView subtitleText, ImageView iconImage, TextView valueText, FrameLayout containerLayout,
      FullWordEllipsisTextView descriptionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.iconImage = iconImage;
    this.valueText = valueText;
    this.containerLayout = containerLayout;
    this.descriptionText = descriptionText;
  }
}
