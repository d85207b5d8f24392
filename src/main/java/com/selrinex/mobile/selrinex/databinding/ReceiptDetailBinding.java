/*
 * Abstract binding for the receipt detail screen, keeping the progress view, the title text, a
 * ConstraintLayout Group and the WebView that shows the receipt. inflate creates it from
 * activity_receipt_detail with the default component. The dividers, icon and status text passed to
 * the constructor are not stored.
 */
package com.selrinex.mobile.selrinex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selrinex.mobile.selrinex.R;
import com.selrinex.mobile.widget.ProgressView;

public abstract class ReceiptDetailBinding extends ViewDataBinding {
  @NonNull
  public final ProgressView progressView;

  @NonNull
  public final TextView titleText;

  /**
   * A change to the Group's visibility applies to every view the layout lists in it, so hiding
   * detailGroup hides all of those views at once.
   */
  @NonNull
  public final Group detailGroup;

  @NonNull
  public final WebView receiptWebView;

  protected ReceiptDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, View bottomDivider, ProgressView progressView, TextView titleText,
      Group detailGroup, ImageView iconImage, TextView statusText, WebView receiptWebView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressView = progressView;
    this.titleText = titleText;
    this.detailGroup = detailGroup;
    this.receiptWebView = receiptWebView;
  }

  @NonNull
  public static ReceiptDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ReceiptDetailBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ReceiptDetailBinding>inflateInternal(inflater, R.layout.activity_receipt_detail, null, false, component);
  }
}
