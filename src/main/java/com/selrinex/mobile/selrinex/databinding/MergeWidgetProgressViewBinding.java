/*
 * Binds the progress widget's loading bar, retry button and title, action, footer and message
 * texts. inflate inflates merge_widget_progress_view and returns the binding, with the
 * three-argument overload adding the default binding component. Callers toggle between loading and
 * message states by changing these views' visibility and text.
 */
package com.selrinex.mobile.selrinex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selrinex.mobile.selrinex.R;

public abstract class MergeWidgetProgressViewBinding extends ViewDataBinding {
  /**
   * ContentLoadingProgressBar waits a short minimum time before showing and stays visible a
   * minimum time once shown, which avoids a flash on fast loads.
   */
  @NonNull
  public final ContentLoadingProgressBar loadingBar;

  @NonNull
  public final Button retryButton;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView actionText;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final TextView messageText;

  protected MergeWidgetProgressViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ContentLoadingProgressBar loadingBar, Button retryButton, TextView titleText,
      TextView actionText, TextView footerText, TextView messageText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadingBar = loadingBar;
    this.retryButton = retryButton;
    this.titleText = titleText;
    this.actionText = actionText;
    this.footerText = footerText;
    this.messageText = messageText;
  }

  /**
   * With attachToParent true the inflated views are added to parent right away; false returns them
   * for the caller to add.
   */
  @NonNull
  public static MergeWidgetProgressViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MergeWidgetProgressViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The layout id is fixed, so the returned fields always point into merge_widget_progress_view.
    return ViewDataBinding.<MergeWidgetProgressViewBinding>inflateInternal(inflater, R.layout.merge_widget_progress_view, parent, attachToParent, component);
  }
}
