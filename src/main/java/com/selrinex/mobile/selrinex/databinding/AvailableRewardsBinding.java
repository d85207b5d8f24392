/*
 * Holds direct references to the views of an available-rewards row and a bindable view model slot
 * of type AvailableRewardsViewModel. The base ViewDataBinding keeps the root view, and the
 * constructor copies the child views it receives into public final fields so callers can reach
 * them without a lookup.
 */
package com.selrinex.mobile.selrinex.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.selrinex.mobile.selrinex.activity.home.legacy.viewmodel.AvailableRewardsViewModel;
import com.selrinex.mobile.widget.FullWordEllipsisTextView;

public abstract class AvailableRewardsBinding extends ViewDataBinding {
  @NonNull
  public final Button actionButton;

  @NonNull
  public final FullWordEllipsisTextView subtitleText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final FullWordEllipsisTextView descriptionText;

  @NonNull
  public final FullWordEllipsisTextView valueText;

  @NonNull
  public final View separator;

  @Bindable
  protected AvailableRewardsViewModel viewModel;

  /**
   * Of the thirteen parameters, container, overlay and longDescriptionText are not stored, so
   * callers cannot reach those views through this binding.
   */
  protected AvailableRewardsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button actionButton, ConstraintLayout container, View overlay,
      FullWordEllipsisTextView subtitleText, TextView titleText, ImageView iconImage,
      FullWordEllipsisTextView descriptionText, FullWordEllipsisTextView valueText,
      FullWordEllipsisTextView longDescriptionText, View separator) {
    // The base constructor has to run first; it keeps the root and uses _localFieldCount to size
    // the slots it uses to watch observable values.
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
    this.iconImage = iconImage;
    this.descriptionText = descriptionText;
    this.valueText = valueText;
    this.separator = separator;
  }
}
