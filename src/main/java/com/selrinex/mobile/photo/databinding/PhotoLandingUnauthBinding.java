/*
 * Abstract data-bound holder for the signed-out photo landing layout; of the fourteen views the
 * constructor receives, only the footer view is kept as a field. Two static inflate methods create
 * it. The three-argument form supplies the default binding component and delegates to the
 * four-argument form. That form inflates the fixed layout resource through ViewDataBinding and
 * casts the result to this type.
 */
package com.selrinex.mobile.photo.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selrinex.mobile.selrinex.photo.R;

/**
 * A {@link ViewDataBinding} implementation for R.layout.fragment_photo_landing_unauth.
 */
public abstract class PhotoLandingUnauthBinding extends ViewDataBinding {

  @androidx.annotation.NonNull
  public final com.selrinex.mobile.widget.UnauthFooterView footerView;

  /**
   * The other thirteen view arguments are accepted but not stored, so code needing them has to
   * look them up from the root view.
   */
  protected PhotoLandingUnauthBinding(@Nullable java.lang.Object _bindingComponent,
      @androidx.annotation.NonNull View _root, int _localFieldCount,
      @androidx.annotation.NonNull android.widget.TextView feature21Title,
      @androidx.annotation.NonNull android.widget.ImageView feature21_checkIcon,
      @androidx.annotation.NonNull android.widget.TextView feature21_textView,
      @androidx.annotation.NonNull View feature21_top,
      @androidx.annotation.NonNull com.selrinex.mobile.widget.UnauthFooterView footerView,
      @androidx.annotation.NonNull android.widget.TextView photoLandingUnauthBody1,
      @androidx.annotation.NonNull android.widget.ImageView photoLandingUnauthBody2,
      @androidx.annotation.NonNull android.widget.TextView photoLandingUnauthBody3,
      @androidx.annotation.NonNull android.widget.ImageView photoLandingUnauthContact,
      @androidx.annotation.NonNull com.selrinex.mobile.widget.UnauthContentView photoLandingUnauthContentContainer,
      @androidx.annotation.NonNull android.widget.TextView photoLandingUnauthEmail,
      @androidx.annotation.NonNull android.widget.ImageView photoLandingUnauthImageViewLogo,
      @androidx.annotation.NonNull android.widget.TextView photoLandingUnauthSubtitle,
      @androidx.annotation.NonNull android.widget.ScrollView photoLandingUnauthView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.footerView = footerView;
  }

  @androidx.annotation.NonNull
  public static PhotoLandingUnauthBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable android.view.ViewGroup root,
      boolean attachToRoot
  ) {
    // Uses whatever component is set as the default in DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static PhotoLandingUnauthBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable android.view.ViewGroup root,
      boolean attachToRoot,
      @androidx.annotation.Nullable java.lang.Object dataBindingComponent
  ) {
    // The layout is fixed, so the caller only chooses the parent and whether the result is
    // attached to it; the returned binding is cast to this abstract type.
    return (PhotoLandingUnauthBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_photo_landing_unauth, root, attachToRoot, dataBindingComponent);
  }
}
