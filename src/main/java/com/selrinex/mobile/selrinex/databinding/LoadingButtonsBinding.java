package com.selrinex.mobile.selrinex.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

/**
 * Exposes the three action buttons, the progress bar and the texts of a loading dialog layout;
 * loadingInclude is a nested binding.
 */
public abstract class LoadingButtonsBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton firstButton;

  @NonNull
  public final MaterialButton secondButton;

  @NonNull
  public final MaterialButton thirdButton;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final MaterialTextBinding loadingInclude;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView messageText;

  /**
   * All eight view references are assigned once here and never change afterwards.
   */
  protected LoadingButtonsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton firstButton, MaterialButton secondButton, MaterialButton thirdButton,
      ConstraintLayout rootLayout, MaterialTextBinding loadingInclude, ProgressBar progressBar,
      TextView titleText, TextView messageText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.thirdButton = thirdButton;
    this.rootLayout = rootLayout;
    this.loadingInclude = loadingInclude;
    this.progressBar = progressBar;
    this.titleText = titleText;
    this.messageText = messageText;
  }
}
