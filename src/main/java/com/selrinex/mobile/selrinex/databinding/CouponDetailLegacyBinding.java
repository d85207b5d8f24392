/*
 * Inflates the legacy coupon detail layout and exposes its card, title, code, expiry, image,
 * value, description, terms, clip and share buttons, status and footer as typed fields. The static
 * inflate methods chain together. The three-argument form fills in DataBindingUtil's default
 * component, and the four-argument form calls ViewDataBinding.inflateInternal with
 * R.layout.activity_coupon_detail_legacy. A CouponPresenter is attached afterwards through
 * setCouponManager.
 */
package com.selrinex.mobile.selrinex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.card.MaterialCardView;
import com.selrinex.mobile.selrinex.R;
import com.selrinex.mobile.selrinex.activity.coupons.manager.CouponPresenter;
import com.selrinex.mobile.widget.FullWordEllipsisTextView;

public abstract class CouponDetailLegacyBinding extends ViewDataBinding {

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final FullWordEllipsisTextView titleText;

  @NonNull
  public final LinearLayout actionsLayout;

  @NonNull
  public final TextView codeText;

  @NonNull
  public final TextView expiryText;

  @NonNull
  public final ImageView couponImage;

  @NonNull
  public final TextView valueText;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final TextView termsText;

  @NonNull
  public final Button clipButton;

  @NonNull
  public final Button shareButton;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView footerText;

  @Bindable
  protected CouponPresenter mCouponManager;

  protected CouponDetailLegacyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialToolbar headerToolbar, View headerDivider, RelativeLayout contentLayout,
      MaterialCardView cardView, FullWordEllipsisTextView titleText,
      MaterialCardView cardTitleDivider, LinearLayout actionsLayout, TextView codeText,
      MaterialCardView codeBlockDivider, TextView expiryText, ImageView couponImage,
      TextView valueText, TextView descriptionText, TextView termsText, Button clipButton,
      Button shareButton, TextView statusText, MaterialCardView descriptionViewDivider,
      TextView footerText, TextView couponDivider) {
    // ViewDataBinding keeps the root view and uses _localFieldCount to size its table of observed
    // local fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.cardView = cardView;
    this.titleText = titleText;
    this.actionsLayout = actionsLayout;
    this.codeText = codeText;
    this.expiryText = expiryText;
    this.couponImage = couponImage;
    this.valueText = valueText;
    this.descriptionText = descriptionText;
    this.termsText = termsText;
    this.clipButton = clipButton;
    this.shareButton = shareButton;
    this.statusText = statusText;
    this.footerText = footerText;
  }

  public abstract void setCouponManager(@Nullable CouponPresenter couponManager);

  @NonNull
  public static CouponDetailLegacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Under LayoutInflater rules, attachToRoot true adds the inflated view to root. With false,
    // root only supplies layout parameters, and a null root leaves the view unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CouponDetailLegacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component argument supplies the DataBindingComponent used for this one inflation.
    // inflateInternal returns the binding typed as this class.
    return ViewDataBinding.<CouponDetailLegacyBinding>inflateInternal(inflater, R.layout.activity_coupon_detail_legacy, root, attachToRoot, component);
  }
}
