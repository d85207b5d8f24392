/*
 * Binds the enrollment-complete view: close, done and secondary buttons, title, message, detail,
 * footer and error texts, an icon container and the button row. inflate creates it from
 * view_enrollment_accept_complete with no parent, so the caller must add the returned root to a
 * container itself. The one-argument inflate adds the default binding component and forwards to
 * the two-argument form.
 */
package com.selrinex.mobile.selrinex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selrinex.mobile.selrinex.R;

public abstract class ViewEnrollmentAcceptCompleteBinding extends ViewDataBinding {
  @NonNull
  public final Button closeButton;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final FrameLayout iconContainer;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final TextView detailText;

  @NonNull
  public final LinearLayout buttonRow;

  @NonNull
  public final Button doneButton;

  @NonNull
  public final Button secondaryButton;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final TextView errorMessage;

  /**
   * The arguments follow field order one to one, so each field gets the view passed in its own
   * position.
   */
  protected ViewEnrollmentAcceptCompleteBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button closeButton, TextView titleText, FrameLayout iconContainer,
      TextView messageText, TextView detailText, LinearLayout buttonRow, Button doneButton,
      Button secondaryButton, TextView footerText, TextView errorMessage) {
    // The base class takes the root first; all ten views are then stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.titleText = titleText;
    this.iconContainer = iconContainer;
    this.messageText = messageText;
    this.detailText = detailText;
    this.buttonRow = buttonRow;
    this.doneButton = doneButton;
    this.secondaryButton = secondaryButton;
    this.footerText = footerText;
    this.errorMessage = errorMessage;
  }

  /**
   * Unlike the other inflate methods, takes no parent, so the root gets no layout parameters from
   * a container until the caller adds it.
   */
  @NonNull
  public static ViewEnrollmentAcceptCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewEnrollmentAcceptCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false makes the inflater return a detached root; layout attributes that
    // rely on a parent's layout parameters are not applied at this point.
    return ViewDataBinding.<ViewEnrollmentAcceptCompleteBinding>inflateInternal(inflater, R.layout.view_enrollment_accept_complete, null, false, component);
  }
}
