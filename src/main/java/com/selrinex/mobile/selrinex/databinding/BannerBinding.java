/*
 * Holds the banner image view and two bindable variables, a banner view model and a home item
 * listener, which the layout's expressions read.
 */
package com.selrinex.mobile.selrinex.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.selrinex.mobile.selrinex.activity.home.legacy.listener.HomeItemListener;
import com.selrinex.mobile.selrinex.activity.home.legacy.viewmodel.BannerViewModel;

public abstract class BannerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView banner;

  @Bindable
  protected BannerViewModel bannerViewModel;

  @Bindable
  protected HomeItemListener itemListener;

  protected BannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView banner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
  }
}
