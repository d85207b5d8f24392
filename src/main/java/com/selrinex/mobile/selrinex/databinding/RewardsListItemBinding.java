/*
 * Gives typed access to the views of one rewards list row: logo and badge images, title, subtitle,
 * price, points, status, date and detail text, the card and a progress bar. Rows are attached to
 * already inflated views through bind. The one-argument bind supplies the default binding
 * component and delegates to the two-argument form.
 */
package com.selrinex.mobile.selrinex.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.selrinex.mobile.selrinex.R;

public abstract class RewardsListItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final TextView pointsText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final ImageView badgeImage;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView detailText;

  /**
   * Twelve views arrive by position. The progress argument fills the progressBar field, so
   * parameter names and field names differ, and statusIcon sits between statusText and badgeImage
   * in the order.
   */
  protected RewardsListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView logoImage, TextView titleText, TextView subtitleText, TextView priceText,
      MaterialCardView cardView, TextView pointsText, TextView statusText, ImageView statusIcon,
      ImageView badgeImage, ProgressBar progress, TextView dateText, TextView detailText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.logoImage = logoImage;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.priceText = priceText;
    this.cardView = cardView;
    this.pointsText = pointsText;
    this.statusText = statusText;
    this.badgeImage = badgeImage;
    this.progressBar = progress;
    this.dateText = dateText;
    this.detailText = detailText;
  }

  public static RewardsListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RewardsListItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Binds using the rewards_list_item layout id. The cast relies on the view having been
    // inflated from that layout, so passing a view from a different layout fails here.
    return (RewardsListItemBinding)bind(bindingComponent, view, R.layout.rewards_list_item);
  }
}
