/*
 * Exposes the shopper image, rating bar and rating text of a rating layout. Its inflate overloads
 * take a parent and an attach flag, so the layout can be inflated inside a container such as a
 * fragment's view hierarchy.
 */
package com.selrinex.mobile.selrinex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selrinex.mobile.selrinex.R;

public abstract class RateShopperBinding extends ViewDataBinding {
  @NonNull
  public final ImageView shopperImage;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final TextView ratingText;

  protected RateShopperBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView shopperCard, ImageView shopperImage, RatingBar ratingBar, TextView titleText,
      TextView ratingText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.shopperImage = shopperImage;
    this.ratingBar = ratingBar;
    this.ratingText = ratingText;
  }

  @NonNull
  public static RateShopperBinding inflate(@NonNull LayoutInflater layoutInflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component, which can be null when none has been set.
    return inflate(layoutInflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RateShopperBinding inflate(@NonNull LayoutInflater layoutInflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With a non-null root and attachToRoot false, the view takes layout params from root but is
    // not added to it. With attachToRoot true, it is added to root during inflation.
    return (RateShopperBinding)ViewDataBinding.<RateShopperBinding>inflateInternal(layoutInflater, R.layout.fragment_rate_shopper, root, attachToRoot, bindingComponent);
  }
}
