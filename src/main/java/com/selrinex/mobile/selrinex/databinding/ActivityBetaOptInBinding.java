package com.selrinex.mobile.selrinex.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.selrinex.mobile.widget.ProgressView;

/**
 * Binding for activity_beta_opt_in: the beta opt-in screen's texts, switch, confirm button and
 * loading view (BetaOptInActivity); BetaPageBinding binds it.
 */
public abstract class ActivityBetaOptInBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final SwitchMaterial toggleSwitch;

  @NonNull
  public final Button actionButton;

  @NonNull
  public final ProgressView progressView;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  protected ActivityBetaOptInBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, ScrollView betaPageContent, CoordinatorLayout coordinatorLayout, Button actionButton,
      SwitchMaterial toggleSwitch, TextView subtitleText, TextView titleText, ProgressView progressView, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coordinatorLayout = coordinatorLayout;
    this.toolbar = toolbar;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.toggleSwitch = toggleSwitch;
    this.actionButton = actionButton;
    this.progressView = progressView;
  }
}
