/*
 * Holds a footer layout's views and keeps the header, subtitle and footer text plus the
 * UnauthFooterView as fields.
 */
package com.selrinex.mobile.selrinex.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.selrinex.mobile.widget.UnauthFooterView;

public abstract class HomeFooterBinding extends ViewDataBinding {
  @NonNull
  public final TextView headerText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final UnauthFooterView footerView;

  /**
   * Twelve views arrive by position, and four of them back the public fields. The order here must
   * match every call that constructs this binding.
   */
  protected HomeFooterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView askImage, TextView askText, TextView askTitle, ImageView appstoreLogo,
      TextView headerText, TextView subtitleText, TextView downloadTitle, ImageView qrImage,
      TextView footerText, View divider, ScrollView footerBackground, UnauthFooterView footerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerText = headerText;
    this.subtitleText = subtitleText;
    this.footerText = footerText;
    this.footerView = footerView;
  }
}
