/*
 * Binds a banner layout whose action button is exposed directly and whose content comes from a
 * CustomerActionBannerViewModel held in the viewModel field.
 */
package com.selrinex.mobile.selrinex.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.selrinex.mobile.selrinex.activity.home.legacy.viewmodel.CustomerActionBannerViewModel;

public abstract class CustomerActionBannerBinding extends ViewDataBinding {
  @NonNull
  public final Button actionButton;

  @Bindable
  protected CustomerActionBannerViewModel viewModel;

  protected CustomerActionBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button actionButton, ImageView iconImage, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
  }
}
