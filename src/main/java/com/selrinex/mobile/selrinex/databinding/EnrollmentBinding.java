/*
 * Base binding for the enrollment screen's layout, activity_enrollment, exposing its progress
 * overlay, swipeable pager and step indicator. Instances come from the inflate methods rather than
 * the protected constructor.
 */
package com.selrinex.mobile.selrinex.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selrinex.mobile.selrinex.R;
import com.selrinex.mobile.selrinex.activity.enrollment.view.StepProgressView;
import com.selrinex.mobile.widget.ProgressView;
import com.selrinex.mobile.widget.SwipeViewPager;

public abstract class EnrollmentBinding extends ViewDataBinding {
  @NonNull
  public final ProgressView progressView;

  @NonNull
  public final SwipeViewPager pager;

  @NonNull
  public final StepProgressView stepProgress;

  protected EnrollmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressView progressView, SwipeViewPager pager, StepProgressView stepProgress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressView = progressView;
    this.pager = pager;
    this.stepProgress = stepProgress;
  }

  @NonNull
  public static EnrollmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the app-wide default binding component, so callers need not know whether one is set.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EnrollmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root is detached and must be placed by the caller.
    return (EnrollmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_enrollment, null, false, component);
  }
}
