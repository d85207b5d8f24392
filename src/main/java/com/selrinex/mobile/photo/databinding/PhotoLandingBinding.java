/*
 * Abstract data-bound holder for the photo landing screen that keeps typed references to seven of
 * its views and a bindable view model. Pushing model values into the views is left to a subclass
 * through setViewModel. The constructor receives more views than it stores: the add-photo label,
 * plus icon, order history icon and main content frame are accepted but not kept, so code that
 * needs them must find them from the root view.
 */
package com.selrinex.mobile.photo.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selrinex.mobile.photo.viewmodel.PhotoLandingViewModel;

public abstract class PhotoLandingBinding extends ViewDataBinding {

  @androidx.annotation.NonNull
  public final FrameLayout topFrame;

  @androidx.annotation.NonNull
  public final ConstraintLayout bodyLayout;

  @androidx.annotation.NonNull
  public final RecyclerView orderHistoryList;

  @androidx.annotation.NonNull
  public final TextView statusLabel;

  @androidx.annotation.NonNull
  public final ConstraintLayout footerLayout;

  @androidx.annotation.NonNull
  public final com.selrinex.mobile.widget.ProgressView progressView;

  @androidx.annotation.NonNull
  public final android.widget.ImageView iconView;


  /**
   * The data bound view model for this binding.
   */
  @Bindable
  protected PhotoLandingViewModel viewModel;

  /**
   * _localFieldCount is the number of observable objects the base class tracks for change
   * callbacks; subclasses supply it together with views already found in the layout, in this
   * parameter order.
   */
  protected PhotoLandingBinding(@Nullable java.lang.Object _bindingComponent,
      @androidx.annotation.NonNull View _root, int _localFieldCount,
      @androidx.annotation.NonNull TextView addPhoto,
      @androidx.annotation.NonNull FrameLayout topFrame,
      @androidx.annotation.NonNull ImageView imgPlus,
      @androidx.annotation.NonNull ConstraintLayout bodyLayout,
      @androidx.annotation.NonNull ImageView orderHistoryIcon,
      @androidx.annotation.NonNull RecyclerView orderHistoryList,
      @androidx.annotation.NonNull TextView statusLabel,
      @androidx.annotation.NonNull ConstraintLayout footerLayout,
      @androidx.annotation.NonNull FrameLayout photoLandingMainContent,
      @androidx.annotation.NonNull com.selrinex.mobile.widget.ProgressView progressView,
      @androidx.annotation.NonNull android.widget.ImageView iconView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topFrame = topFrame;
    this.bodyLayout = bodyLayout;
    this.orderHistoryList = orderHistoryList;
    this.statusLabel = statusLabel;
    this.footerLayout = footerLayout;
    this.progressView = progressView;
    this.iconView = iconView;
  }

  /**
   * In PhotoLandingBindingImpl this stores the model, registers for its property changes and
   * schedules a rebind; a null model leads the next pass to write default values (null text,
   * visibility 0, not expanded).
   */
  public abstract void setViewModel(@Nullable PhotoLandingViewModel viewModel);
}
