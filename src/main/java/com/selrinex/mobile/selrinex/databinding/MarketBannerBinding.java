/*
 * Wraps the card and image views of the view_market_banner layout, and binds to a view that has
 * already been inflated from it.
 */
package com.selrinex.mobile.selrinex.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.selrinex.mobile.selrinex.R;

public abstract class MarketBannerBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView bannerCard;

  @NonNull
  public final ImageView bannerImage;

  protected MarketBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView bannerCard, ImageView bannerImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerCard = bannerCard;
    this.bannerImage = bannerImage;
  }

  /**
   * Delegates to the two-argument form with the default data-binding component.
   */
  public static MarketBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MarketBannerBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the base bind pick the binding for this view, and the result is cast to
    // this abstract type.
    return (MarketBannerBinding)bind(component, view, R.layout.view_market_banner);
  }
}
