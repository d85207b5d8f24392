/*
 * Exposes the views of a summary card as public final fields and declares three bindable slots, an
 * included binding, a pharmacy reward view model and a click listener, for a subclass to fill and
 * bind.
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

import com.selrinex.mobile.widget.FullWordEllipsisTextView;

public abstract class CardSummaryBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final FullWordEllipsisTextView subtitleText;

  @NonNull
  public final TextView valueText;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final FullWordEllipsisTextView titleText;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final ImageView arrowImage;

  /**
   * No setters for these three slots are declared here, so a subclass supplies them.
   */
  @Bindable
  protected ViewDataBinding includedBinding;

  @Bindable
  protected com.selrinex.mobile.selrinex.activity.rewards.viewmodel.pharmacy.PharmacyRewardViewModel viewModel;

  @Bindable
  protected com.selrinex.mobile.selrinex.activity.rewards.listeners.PharmacyRewardBindingListener listener;

  /**
   * View arguments are stored by position into the matching fields, so a caller swapping two
   * arguments of the same type, such as the two title views or the icon images, would bind the
   * wrong view.
   */
  protected CardSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View topView, FrameLayout layout, CardView cardView, FullWordEllipsisTextView titleText,
      ImageView iconImage, ImageView arrowImage, View divider,
      FullWordEllipsisTextView subtitleText, TextView valueText,
      ImageView imageView2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.subtitleText = subtitleText;
    this.valueText = valueText;
    this.cardView = cardView;
    this.titleText = titleText;
    this.iconImage = iconImage;
    this.arrowImage = arrowImage;
  }
}
