/*
 * Inflates view_navigation_mperks_barcode and keeps typed references to its barcode image and
 * progress bar. The three-argument inflate passes DataBindingUtil's default component to the
 * four-argument form, which calls inflateInternal.
 */
package com.selrinex.mobile.selrinex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selrinex.mobile.selrinex.R;

public abstract class NavigationMperksBarcodeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView barcodeImage;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Views are taken by position, so the order of the two TextView arguments has to match the
   * caller's.
   */
  protected NavigationMperksBarcodeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView availableOffersText, ImageView barcodeImage,
      TextView cardNumberText, ProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barcodeImage = barcodeImage;
    this.progressBar = progressBar;
  }

  @NonNull
  public static NavigationMperksBarcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Prefer this overload, since the form that takes a component is deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NavigationMperksBarcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id and the type argument must agree, because the returned object is typed as this
    // class.
    return ViewDataBinding.<NavigationMperksBarcodeBinding>inflateInternal(inflater, R.layout.view_navigation_mperks_barcode, root, attachToRoot, component);
  }
}
