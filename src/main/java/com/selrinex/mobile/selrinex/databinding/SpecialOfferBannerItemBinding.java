/*
 * Binds an already inflated special offer banner row from list_item_special_offer_banner, exposing
 * its ConstraintLayout, image and text. The one-argument bind supplies DataBindingUtil's default
 * component, and the two-argument form casts what the base bind returns.
 */
package com.selrinex.mobile.selrinex.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selrinex.mobile.selrinex.R;

public abstract class SpecialOfferBannerItemBinding extends ViewDataBinding {
  /**
   * The layout is kept as a field next to the image and text, so callers can act on the whole
   * banner, such as setting a click listener on it.
   */
  @NonNull
  public final ConstraintLayout bannerLayout;

  @NonNull
  public final ImageView bannerImage;

  @NonNull
  public final TextView bannerText;

  protected SpecialOfferBannerItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout bannerLayout, ImageView bannerImage,
      TextView bannerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerLayout = bannerLayout;
    this.bannerImage = bannerImage;
    this.bannerText = bannerText;
  }

  public static SpecialOfferBannerItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SpecialOfferBannerItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from this layout.
    return (SpecialOfferBannerItemBinding)bind(component, view, R.layout.list_item_special_offer_banner);
  }
}
