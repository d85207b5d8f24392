/*
 * Binds a web-based promotion card: a WebView for the content, a ProgressView and a retry Button.
 * Its state comes from a WebPromotionCardViewModel set through setPromotionViewModel.
 */
package com.selrinex.mobile.selrinex.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.selrinex.mobile.selrinex.activity.promotion.viewmodel.WebPromotionCardViewModel;
import com.selrinex.mobile.widget.ProgressView;

public abstract class PromotionWebBinding extends ViewDataBinding {
  @NonNull
  public final WebView webView;

  @NonNull
  public final ProgressView progressView;

  @NonNull
  public final Button retryButton;

  @Bindable
  protected WebPromotionCardViewModel promotionViewModel;

  /**
   * Views arrive by position after the base arguments. bannerHeader comes first, followed by the
   * web view, progress view and retry button that the fields hold.
   */
  protected PromotionWebBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bannerHeader, WebView webView, ProgressView progressView, Button retryButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.webView = webView;
    this.progressView = progressView;
    this.retryButton = retryButton;
  }

  public abstract void setPromotionViewModel(
      @Nullable WebPromotionCardViewModel promotionViewModel);
}
