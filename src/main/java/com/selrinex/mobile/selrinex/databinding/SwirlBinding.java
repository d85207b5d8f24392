package com.selrinex.mobile.selrinex.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.mattprecious.swirl.SwirlView;

/**
 * Base binding for a title, a subtitle and a swirl view.
 */
public abstract class SwirlBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final SwirlView swirlView;

  /**
   * All three view arguments are stored as fields.
   */
  protected SwirlBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, TextView subtitleText, SwirlView swirlView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.swirlView = swirlView;
  }
}
