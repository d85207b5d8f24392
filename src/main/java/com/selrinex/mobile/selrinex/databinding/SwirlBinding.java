package com.selrinex.mobile.selrinex.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.mattprecious.swirl.SwirlView;

/**
 * Base binding for the fingerprint prompt's header (swirl.xml): a message, a status and a swirl view.
 */
public abstract class SwirlBinding extends ViewDataBinding {
  @NonNull
  public final TextView messageText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final SwirlView swirlView;

  /**
   * All three view arguments are stored as fields.
   */
  protected SwirlBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView messageText, TextView statusText, SwirlView swirlView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.messageText = messageText;
    this.statusText = statusText;
    this.swirlView = swirlView;
  }
}
