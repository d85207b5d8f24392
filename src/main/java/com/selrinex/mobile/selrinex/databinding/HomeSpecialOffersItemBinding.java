/*
 * Exposes the image and title of a home special-offers item, with bindable slots for a
 * SpecialOffersViewModel and a HomeItemListener.
 */
package com.selrinex.mobile.selrinex.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.selrinex.mobile.selrinex.activity.home.legacy.listener.HomeItemListener;
import com.selrinex.mobile.selrinex.activity.home.legacy.viewmodel.SpecialOffersViewModel;

public abstract class HomeSpecialOffersItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView titleText;

  @Bindable
  protected SpecialOffersViewModel viewModel;

  @Bindable
  protected HomeItemListener listener;

  /**
   * Only imageView and titleText are kept. The descriptionText, gasImage and discountText
   * parameters are accepted and dropped.
   */
  protected HomeSpecialOffersItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageView, TextView titleText, TextView descriptionText,
      ImageView gasImage, TextView discountText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.titleText = titleText;
  }
}
