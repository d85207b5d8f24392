/*
 * Holds the views of a rewards opt-in layout and a bindable RefreshListener. The views are a
 * checkbox, title and body texts and a confirm button. The constructor forwards the component,
 * root and local field count to ViewDataBinding, and a listener is supplied through
 * setRewardsListener.
 */
package com.selrinex.mobile.selrinex.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.selrinex.mobile.selrinex.activity.rewards.listeners.RefreshListener;

public abstract class RewardsOptInBinding extends ViewDataBinding {

  @NonNull
  public final CheckBox optInCheckBox;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView bodyText;

  @NonNull
  public final Button confirmButton;

  @Bindable
  protected RefreshListener mRewardsListener;

  protected RewardsOptInBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View headerDivider, CheckBox optInCheckBox, TextView titleText, TextView bodyDivider1,
      TextView bodyDivider2, TextView confirmDivider, TextView bodyText,
      FrameLayout confirmButtonBackground, Button confirmButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.optInCheckBox = optInCheckBox;
    this.titleText = titleText;
    this.bodyText = bodyText;
    this.confirmButton = confirmButton;
  }

  /**
   * Because this method is abstract, a concrete subclass stores the listener. The annotation
   * allows null.
   */
  public abstract void setRewardsListener(@Nullable RefreshListener rewardsListener);
}
