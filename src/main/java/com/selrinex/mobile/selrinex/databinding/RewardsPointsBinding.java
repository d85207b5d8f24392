/*
 * Exposes the views of a reward points card, including the binding of an included header layout,
 * and three bindable slots. Subclasses must implement setViewModel and setListener to store the
 * view model and click listener and apply them; the included binding slot has no setter declared
 * here.
 */
package com.selrinex.mobile.selrinex.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.selrinex.mobile.selrinex.activity.rewards.view.PointProgressView;
import com.selrinex.mobile.widget.FullWordEllipsisTextView;

public abstract class RewardsPointsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final MaterialCardView card;

  @NonNull
  public final RewardsBinding7 headerBinding;

  @NonNull
  public final FullWordEllipsisTextView titleText;

  @NonNull
  public final FullWordEllipsisTextView subtitleText;

  @NonNull
  public final ImageView badgeImage;

  @NonNull
  public final PointProgressView progressView;

  @Bindable
  protected ViewDataBinding includedBinding;

  @Bindable
  protected com.selrinex.mobile.selrinex.activity.rewards.viewmodel.RewardViewModel viewModel;

  @Bindable
  protected com.selrinex.mobile.selrinex.activity.rewards.listeners.RewardsClickListener listener;

  /**
   * Arguments are stored by position, so the icon and badge images, both ImageView, and the title
   * and subtitle texts must not be swapped by a caller.
   */
  protected RewardsPointsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, MaterialCardView card, RewardsBinding7 headerBinding,
      FullWordEllipsisTextView titleText, FullWordEllipsisTextView subtitleText,
      ImageView badgeImage, PointProgressView progressView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.card = card;
    // headerBinding is a child binding object, not a view; its views are reached through it.
    this.headerBinding = headerBinding;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.badgeImage = badgeImage;
    this.progressView = progressView;
  }

  public abstract void setViewModel(@Nullable
      com.selrinex.mobile.selrinex.activity.rewards.viewmodel.RewardViewModel viewModel);

  public abstract void setListener(@Nullable
      com.selrinex.mobile.selrinex.activity.rewards.listeners.RewardsClickListener listener);
}
