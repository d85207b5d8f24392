/*
 * Binds a rewards points card: title, subtitle and points texts, a badge icon and a point-progress
 * view. It carries a PharmacyProgramViewModel for the layout's data and a RewardsClickListener for
 * its click handling, both as bindable properties.
 */
package com.selrinex.mobile.selrinex.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.selrinex.mobile.selrinex.activity.rewards.listeners.RewardsClickListener;
import com.selrinex.mobile.selrinex.activity.rewards.view.PointProgressView;
import com.selrinex.mobile.selrinex.activity.rewards.viewmodel.PharmacyProgramViewModel;
import com.selrinex.mobile.widget.FullWordEllipsisTextView;

public abstract class RewardsPointsBinding2 extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView pointsText;

  @NonNull
  public final ImageView badgeIcon;

  @NonNull
  public final PointProgressView progressView;

  @Bindable
  protected PharmacyProgramViewModel mPointsViewModel;

  /**
   * Handler the layout's click expressions call; while it is null, those click bindings have no
   * target.
   */
  @Bindable
  protected RewardsClickListener mPointsListener;

  /**
   * Two ImageView arguments arrive, badgeIconView and badgeIcon; only badgeIcon is stored, so
   * passing them in swapped positions would put the wrong view in the field.
   */
  protected RewardsPointsBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, ImageView badgeIconView, RelativeLayout containerInfo,
      View progressBarBackBone, TextView subtitleText, TextView pointsText,
      FullWordEllipsisTextView nextBadgeTitle, ImageView badgeIcon, PointProgressView progressView,
      FullWordEllipsisTextView nextBadgePoints) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.pointsText = pointsText;
    this.badgeIcon = badgeIcon;
    this.progressView = progressView;
  }
}
