/*
 * Declares the binding type for the weekly ad detail screen. It holds public references to the
 * views callers work with directly, plus the observable WeeklyAdDetailViewModel slot. Construction
 * receives every view already located in the layout. setViewModel is left to the implementation,
 * which pushes the model's values into these views.
 */
package com.selrinex.mobile.weeklyad.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.selrinex.mobile.weeklyad.viewmodel.WeeklyAdDetailViewModel;
import com.selrinex.mobile.widget.ProgressView;

public abstract class ActivityWeeklyAdDetailViewBinding extends ViewDataBinding {

  @Bindable
  protected WeeklyAdDetailViewModel viewModel;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final TextView backLabel;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ProgressView progressView;

  @NonNull
  public final Button actionButton;

  @NonNull
  public final LinearLayout bottomBar;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final ImageView heroImage;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final CardView relatedCouponsCard;

  @NonNull
  public final TextView couponsTitle;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final CardView detailCard;

  @NonNull
  public final ImageView videoImage;

  @NonNull
  public final TextView videoOverlayText;

  /**
   * The view arguments arrive positionally from the implementation's constructor, so adding or
   * reordering a view means changing both signatures together.
   */
  protected ActivityWeeklyAdDetailViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backButton, TextView backLabel, View appBar, View blueView, View divider,
      NestedScrollView scrollView, ProgressView progressView, FrameLayout relatedCouponsContainer,
      View relatedCouponsDivider, ImageView relatedCouponsIcon, Button actionButton,
      LinearLayout bottomBar, CardView weeklyAdDetailCard, TextView descriptionText, TextView subtitleText,
      ImageView heroImage, TextView priceText, CardView relatedCouponsCard, TextView couponsTitle,
      TextView titleText, TextView dateText, CardView detailCard, ImageView videoImage,
      TextView videoOverlayText, View weeklyAdVideoOverlay) {
    // _localFieldCount is how many observable fields the binding watches; the implementation
    // passes 1, for the view model.
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.backLabel = backLabel;
    this.scrollView = scrollView;
    this.progressView = progressView;
    this.actionButton = actionButton;
    this.bottomBar = bottomBar;
    this.descriptionText = descriptionText;
    this.subtitleText = subtitleText;
    this.heroImage = heroImage;
    this.priceText = priceText;
    this.relatedCouponsCard = relatedCouponsCard;
    this.couponsTitle = couponsTitle;
    this.titleText = titleText;
    this.dateText = dateText;
    this.detailCard = detailCard;
    this.videoImage = videoImage;
    this.videoOverlayText = videoOverlayText;
  }

  /**
   * In the implementation shown, this stores the model, starts observing it and schedules a
   * rebind. A null model leaves every bound view with default values: zero, null text or false.
   */
  public abstract void setViewModel(@Nullable WeeklyAdDetailViewModel viewModel);

}
