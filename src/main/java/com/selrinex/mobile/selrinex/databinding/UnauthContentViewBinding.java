package com.selrinex.mobile.selrinex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selrinex.mobile.selrinex.R;

/**
 * Binding for unauth_content_view: an icon with two lines of text, as UnauthContentView fills
 * them.
 */
public abstract class UnauthContentViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final TextView titleText;

  protected UnauthContentViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconImage, TextView messageText, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconImage = iconImage;
    this.messageText = messageText;
    this.titleText = titleText;
  }

  @NonNull
  public static UnauthContentViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UnauthContentViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<UnauthContentViewBinding>inflateInternal(inflater, R.layout.unauth_content_view, parent, attachToParent, component);
  }
}
