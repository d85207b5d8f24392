/*
 * Exposes the views of the order status panel as public final fields: three action buttons, the
 * root layout, an included message binding, a progress bar and two text views.
 */
package com.selrinex.mobile.selrinex.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class ViewOrderDetailsStatusBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton onMyWayButton;

  @NonNull
  public final MaterialButton hereButton;

  @NonNull
  public final MaterialButton changeSpotButton;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final MaterialTextBinding orderSubstitutionMessageLayout;

  @NonNull
  public final ProgressBar progressBarOrderProgress;

  @NonNull
  public final TextView orderId;

  @NonNull
  public final TextView description;

  protected ViewOrderDetailsStatusBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton firstButton, MaterialButton secondButton, MaterialButton thirdButton,
      ConstraintLayout rootLayout, MaterialTextBinding loadingInclude, ProgressBar progressBar,
      TextView titleText, TextView messageText) {
    // Parameter names differ from field names, so mapping is by position only: firstButton becomes
    // onMyWayButton, secondButton hereButton, thirdButton changeSpotButton, loadingInclude
    // orderSubstitutionMessageLayout, titleText orderId and messageText description; a caller must
    // keep this order.
    super(_bindingComponent, _root, _localFieldCount);
    this.onMyWayButton = firstButton;
    this.hereButton = secondButton;
    this.changeSpotButton = thirdButton;
    this.rootLayout = rootLayout;
    this.orderSubstitutionMessageLayout = loadingInclude;
    this.progressBarOrderProgress = progressBar;
    this.orderId = titleText;
    this.description = messageText;
  }
}
