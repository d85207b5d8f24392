/*
 * Exposes a web content layout's WebView and ProgressBar along with a TextView; contentContainer
 * is that TextView, filled from the titleText argument, so it holds text rather than child views.
 */
package com.selrinex.mobile.selrinex.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class WebViewProgressBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView contentContainer;

  @NonNull
  public final WebView contentView;

  protected WebViewProgressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, ProgressBar progressBar, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentContainer = titleText;
    this.progress = progressBar;
    this.contentView = webView;
  }
}
